/** Stand-in for Items. */
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_22022 = of("netherite_sword"), field_22027 = of("netherite_helmet"),
        field_22028 = of("netherite_chestplate"), field_22029 = of("netherite_leggings"), field_22030 = of("netherite_boots"),
        field_8862 = of("golden_helmet");

    /**
     * Plain items here, not the game's sword and armor classes.
     */
    private static class_1792 of(String path) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", path), new class_1792(new class_1792.class_1793()));
    }
}
