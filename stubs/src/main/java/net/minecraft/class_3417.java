/** Stand-in for SoundEvents. */
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_21866 = class_3414.method_47908(new class_2960("minecraft", "item.armor.equip_netherite"));
}
