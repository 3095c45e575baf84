/** The start: the game's part (README). */
package standin;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Start {
    public static void main(String[] args) throws Exception {
        Loader.launch(true);
        System.out.println("Combat " + ids(ItemGroupEvents.build(class_7706.field_40202, class_1802.field_22022, class_1802.field_22027, class_1802.field_22028))
            + "\nBuilding Blocks " + ids(ItemGroupEvents.build(class_7706.field_40195)) + "\nIngredients " + ids(ItemGroupEvents.build(class_7706.field_41062)));
        var sword = (class_1829) item("ancient_sword");
        var world = new class_3218();
        var player = new class_1657(world);
        player.method_5673(class_1304.field_6169, new class_1799(item("ancient_helm")));
        var pig = new class_1452(world);
        pig.method_24203(4, 64, -2);
        while (world.played.isEmpty()) sword.method_7873(new class_1799(sword), pig, player);
        var servant = (class_1590) world.spawned.get(1);
        System.out.println(world.played + ", lightning at " + world.spawned.get(0).pos + ", pig removed: " + pig.removed + "\n" + servant.customName
            + " " + servant.tags + ", health " + servant.health + ", armor " + ids(servant.equipment.values().stream().map(class_1799::method_7909).toList())
            + "\nChanneling on the ancient sword: " + new class_1905().method_8192(new class_1799(sword))
            + ", a netherite sword: " + new class_1905().method_8192(new class_1799(class_1802.field_22022)));
    }

    static class_1792 item(String path) { return class_7923.field_41178.method_10223(new class_2960("ancient_legends", path)); }

    static List<class_2960> ids(List<class_1792> items) { return items.stream().map(class_7923.field_41178::method_10221).toList(); }
}
