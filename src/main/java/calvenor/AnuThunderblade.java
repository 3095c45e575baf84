/*
 * Registers this mod's items, a block with its block item, an armor material and a strike sound
 * under the "ancient_legends" namespace, then adds the items to three creative tabs through
 * ItemGroupEvents callbacks. The sound is registered by a static initializer when the class loads,
 * while the item and block fields are filled in later by onInitialize and stay null until then.
 * The armor material reads ANCIENT_INGOT_ITEM through a supplier, so the ingot is looked up when
 * the repair ingredient is asked for, not when the enum is built. AnuThunderbladeItem reads
 * ANCIENT_HELM_ITEM and STRIKE_SOUND, and the mixin reads ANCIENT_SWORD_ITEM.
 */
package calvenor;

import calvenor.item.AnuThunderbladeItem;

import java.util.function.Supplier;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fabric calls onInitialize once as the mod's common entry point.
 */
public class AnuThunderblade implements ModInitializer {
    /**
     * Serves as the namespace of every identifier built here and as the logger name; the armor
     * material name repeats it as a literal, so both must change together.
     */
    public static final String MOD_ID = "ancient_legends";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // --- ITEMS --- 
    public static class_1792 ANCIENT_SWORD_ITEM;
    /**
     * These fields, like ANCIENT_SWORD_ITEM, are assigned only in onInitialize and hold null
     * before it runs.
     */
    public static class_1792 BROKEN_ANCIENT_SWORD_ITEM;
    public static class_1792 ANCIENT_INGOT_ITEM;
    public static class_1792 BROKEN_ANCIENT_HELM_ITEM;
    public static class_1792 ANCIENT_HELM_ITEM;
    /**
     * The block and its block item are registered under the same id, "block_of_ancient_ingots", in
     * two different registries.
     */
    public static class_2248 BLOCK_OF_ANCIENT_INGOTS;
    public static class_1792 BLOCK_OF_ANCIENT_INGOTS_ITEM;

    // --- ARMOR MATERIAL --- 
    public enum ModArmorMaterials implements class_1741 {
        /**
         * Values bind positionally to the constructor below; for example, a type whose ordinal is
         * 1 gets protection 8 from the array, and every type gets durability 37.
         */
        ANCIENT(
            "ancient_legends:ancient",
            37,
            new int[]{3, 8, 6, 3},
            18,
            class_3417.field_21866,
            3.0f,
            0.1f,
            () -> class_1856.method_8091(AnuThunderblade.ANCIENT_INGOT_ITEM)
        );
        private final String name;
        private final int durability;
        /**
         * Stored as given, not copied, and indexed by the armor type's ordinal, so it needs one
         * entry per class_1738.class_8051 constant.
         */
        private final int[] protectionAmounts;
        private final int enchantability;
        private final class_3414 equipSound;
        private final float toughness;
        private final float knockbackResistance;
        private final Supplier<class_1856> repairIngredientSupplier;
        ModArmorMaterials(String name, int durability, int[] protectionAmounts, int enchantability, class_3414 equipSound, float toughness, float knockbackResistance, Supplier<class_1856> repairIngredientSupplier) {
            this.name = name;
            this.durability = durability;
            this.protectionAmounts = protectionAmounts;
            this.enchantability = enchantability;
            this.equipSound = equipSound;
            this.toughness = toughness;
            this.knockbackResistance = knockbackResistance;
            this.repairIngredientSupplier = repairIngredientSupplier;
        }
        /**
         * The type argument is ignored, so every armor piece gets the same value.
         */
        @Override public int method_48402(class_1738.class_8051 type) { return this.durability; }
        // Protection values are ordered helmet, chestplate, leggings, boots
        @Override public int method_48403(class_1738.class_8051 type) { return this.protectionAmounts[type.ordinal()]; }
        @Override public int method_7699() { return this.enchantability; }
        @Override public class_3414 method_7698() { return this.equipSound; }
        /**
         * Calls the supplier again on each request, building a fresh ingredient from the current
         * ingot field.
         */
        @Override public class_1856 method_7695() { return this.repairIngredientSupplier.get(); }
        /**
         * Returns the namespaced string exactly as passed in.
         */
        @Override public String method_7694() { return this.name; }
        @Override public float method_7700() { return this.toughness; }
        @Override public float method_24355() { return this.knockbackResistance; }
    }

    // Custom sound for sword hit
    public static final class_2960 STRIKE_SOUND_ID = new class_2960(MOD_ID, "anu_thunderblade_strike");
    /**
     * Runs during static initialization, after STRIKE_SOUND_ID; the two declarations must keep
     * this order or the id would still be null here.
     */
    public static final class_3414 STRIKE_SOUND = class_2378.method_10230(class_7923.field_41172, STRIKE_SOUND_ID, class_3414.method_47908(STRIKE_SOUND_ID));

    /**
     * Registration happens before the creative tab callbacks are set up, because those callbacks
     * read the item fields.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing ancient_legends Mod!");
        // Register items
        ANCIENT_SWORD_ITEM = class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "ancient_sword"), new AnuThunderbladeItem(new class_1792.class_1793().method_7895(30000)));
        // The broken sword, the ingot and the broken helm are plain items that share a max stack
        // of 64.
        BROKEN_ANCIENT_SWORD_ITEM = class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "broken_ancient_sword"), new class_1792(new class_1792.class_1793().method_7889(64)));
        ANCIENT_INGOT_ITEM = class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "ancient_ingot"), new class_1792(new class_1792.class_1793().method_7889(64)));
        BROKEN_ANCIENT_HELM_ITEM = class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "broken_ancient_helm"), new class_1792(new class_1792.class_1793().method_7889(64)));
        // The helm is built from the ANCIENT material above with the field_41934 armor type.
        ANCIENT_HELM_ITEM = class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "ancient_helm"), new class_1738(ModArmorMaterials.ANCIENT, class_1738.class_8051.field_41934, new class_1792.class_1793()));

        // Register block and block item
        BLOCK_OF_ANCIENT_INGOTS = class_2378.method_10230(class_7923.field_41175, new class_2960(MOD_ID, "block_of_ancient_ingots"),
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_22108).method_31710(class_3620.field_15994)));
        // Must come after the block registration, because class_1747 wraps
        // BLOCK_OF_ANCIENT_INGOTS.
        BLOCK_OF_ANCIENT_INGOTS_ITEM = class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "block_of_ancient_ingots"),
            new class_1747(BLOCK_OF_ANCIENT_INGOTS, new class_1792.class_1793()));

        // Add items to creative tabs
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            // The callbacks run when the tab contents are built, so they see the assigned fields;
            // each addAfter places the mod item right after the given vanilla item.
            entries.addAfter(class_1802.field_22022, ANCIENT_SWORD_ITEM);
            entries.addAfter(class_1802.field_22027, ANCIENT_HELM_ITEM);
        });
        // method_45421 appends the entry to the end of the tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> entries.method_45421(BLOCK_OF_ANCIENT_INGOTS_ITEM));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(BROKEN_ANCIENT_SWORD_ITEM);
            entries.method_45421(BROKEN_ANCIENT_HELM_ITEM);
            entries.method_45421(ANCIENT_INGOT_ITEM);
        });
    }
}
