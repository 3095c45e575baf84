/*
 * Runs the mod's entrypoints once against the stub game classes, then checks registry entries,
 * creative-tab contents, armor material values, and what sword hits play and spawn. load fills the
 * static state that every test reads, and it captures System.err during launch into LOG. Strike
 * tests swing the sword through hit, then read the world's played and spawned lists.
 */
package calvenor;

import static calvenor.AnuThunderblade.*;
import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

import org.junit.jupiter.api.*;

class AnuThunderbladeTest {
    static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    @BeforeAll
    static void load() throws Exception {
        PrintStream err = System.err;
        // Only output from starting the entrypoints lands in LOG, because the saved stream goes
        // back right after launch.
        System.setErr(new PrintStream(LOG, true));
        // Passing true also runs the client entrypoints; without them the client message never
        // appears in LOG.
        standin.Loader.launch(true);
        System.setErr(err);
    }

    static class_1792 item(String path) { return class_7923.field_41178.method_10223(new class_2960(MOD_ID, path)); }

    /**
     * A null helmet stores a stack with no item. field_6169 is class_1304 index 3, the slot that
     * class_1661.method_7372(3) returns.
     */
    static class_1657 hit(class_1792 helmet, class_1309 target, int times) {
        var player = new class_1657(target.world);
        player.method_5673(class_1304.field_6169, new class_1799(helmet));
        // Several hits are needed because only some of them strike, and each hit must still return
        // true.
        for (int i = 0; i < times; i++) assertTrue(((class_1829) ANCIENT_SWORD_ITEM).method_7873(null, target, player));
        return player;
    }

    @Test
    void registers() {
        assertSame(STRIKE_SOUND, class_7923.field_41172.method_10223(STRIKE_SOUND_ID));
        // In the stubs, setting a max damage forces max count to 1, so 64 shows the ingot has no
        // durability.
        assertEquals("30000 64", item("ancient_sword").settings.maxDamage + " " + item("ancient_ingot").settings.maxCount);
        assertSame(ModArmorMaterials.ANCIENT, ((class_1738) item("ancient_helm")).material);
        assertSame(class_7923.field_41175.method_10223(new class_2960(MOD_ID, "block_of_ancient_ingots")), ((class_1747) item("block_of_ancient_ingots")).block);
    }

    @Test
    void fillsCreativeTabs() {
        // The starting contents are field_22022, field_22027 and field_22028, so the sword must
        // land right after field_22022 and the helm right after field_22027.
        assertEquals(List.of(field_22022, ANCIENT_SWORD_ITEM, field_22027, ANCIENT_HELM_ITEM, field_22028), ItemGroupEvents.build(class_7706.field_40202, field_22022, field_22027, field_22028));
        assertEquals(List.of(BLOCK_OF_ANCIENT_INGOTS_ITEM), ItemGroupEvents.build(class_7706.field_40195));
        assertEquals(List.of(BROKEN_ANCIENT_SWORD_ITEM, BROKEN_ANCIENT_HELM_ITEM, ANCIENT_INGOT_ITEM), ItemGroupEvents.build(class_7706.field_41062));
    }

    @Test
    void clientEntrypointLogs() {
        assertTrue(LOG.toString().contains("Client Initializer loaded."));
    }

    @Test
    void ancientArmorMaterial() {
        var ancient = ModArmorMaterials.ANCIENT;
        String values = "";
        for (var type : class_1738.class_8051.values()) values += ancient.method_48402(type) + " " + ancient.method_48403(type) + ", ";
        // The per-type pairs follow class_8051 order (37 with 3, 8, 6 and 3), then come 18, 3.0,
        // 0.1 and the id string.
        assertEquals("37 3, 37 8, 37 6, 37 3, 18 3.0 0.1 ancient_legends:ancient", values + ancient.method_7699() + " " + ancient.method_7700() + " " + ancient.method_24355() + " " + ancient.method_7694());
        assertSame(class_3417.field_21866, ancient.method_7698());
        assertEquals(List.of(ANCIENT_INGOT_ITEM), ancient.method_7695().items());
    }

    @Test
    void strikeSoundsAndLightsAtTheTargetAndSparesNonPigs() {
        var target = new class_1309(new class_3218());
        target.method_24203(1, 2, 3);
        // At a strike chance of about 0.3, 50 straight misses have odds of 0.7^50, about 2 in 100
        // million, so get(0) almost never fails.
        hit(ANCIENT_HELM_ITEM, target, 50);
        assertEquals("ancient_legends:anu_thunderblade_strike field_15248 at 1.0, 2.0, 3.0 1.0, 2.0, 3.0 false", target.world.played.get(0) + " " + target.world.spawned.get(0).pos + " " + target.removed);
        assertTrue(target.world.spawned.stream().allMatch(class_1538.class::isInstance));
    }

    @Test
    void struckPigBecomesServantOfAnu() {
        var pig = new class_1452(new class_3218());
        pig.method_5808(1, 2, 3, 90, 10);
        var player = hit(field_22027, pig, 50);
        // Index 1 is used because the servant is spawned after the entity at index 0.
        var servant = (class_1590) pig.world.spawned.get(1);
        assertEquals("true 1.0, 2.0, 3.0 90.0 10.0 40.0 false true true [anu_servant_of_anu, anu_owner_" + player.uuid + "]", pig.removed + " " + servant.pos + " "
            + servant.yaw + " " + servant.pitch + " " + servant.health + " " + servant.canPickUpLoot + " " + servant.persistent + " " + servant.customNameVisible + " " + servant.tags);
        // The stub equipment map is an EnumMap, so its values follow class_1304 order, with
        // field_6166 first.
        assertEquals(List.of(field_22030, field_22029, field_22028, field_22027), servant.equipment.values().stream().map(class_1799::method_7909).toList());
        assertEquals(new class_2561("Servant of Anu", class_124.field_1065), servant.customName);
    }

    @Test
    void swordGlints() {
        assertTrue(ANCIENT_SWORD_ITEM.method_7886(null));
    }

    @Test
    void noStrikeWithoutQualifyingHelmetOnClientOrForNonPlayer() {
        var world = new class_3218();
        var client = new class_1452(new class_1937(true));
        // Each of these setups must spawn nothing: no helmet, the broken helm, a client-side
        // world, and, in the loop below, an attacker that is not a class_1657.
        hit(null, new class_1452(world), 50);
        hit(BROKEN_ANCIENT_HELM_ITEM, new class_1452(world), 50);
        hit(ANCIENT_HELM_ITEM, client, 50);
        for (int i = 0; i < 50; i++) ((class_1829) ANCIENT_SWORD_ITEM).method_7873(null, new class_1452(world), new class_1309(world));
        assertEquals("[] []", world.spawned + " " + client.world.spawned);
    }

    @Test
    void roughlyThirtyPercentOfHitsStrike() {
        var target = new class_1309(new class_3218());
        hit(field_8862, target, 2000);
        // A field_8862 helmet also qualifies. 2000 hits should give about 600 sounds, and the
        // delta of 100 accepts anything from 500 to 700.
        assertEquals(600, target.world.played.size(), 100);
    }

    @Test
    void channelingAcceptsTheAncientSword() {
        assertTrue(new class_1905().method_8192(new class_1799(ANCIENT_SWORD_ITEM)));
    }

    @Test
    void channelingKeepsOtherRules() {
        // Both checks must be false: class_1905 still refuses field_22022, and the base class_1887
        // still refuses the ancient sword.
        assertFalse(new class_1905().method_8192(new class_1799(field_22022)) || new class_1887().method_8192(new class_1799(ANCIENT_SWORD_ITEM)));
    }
}
