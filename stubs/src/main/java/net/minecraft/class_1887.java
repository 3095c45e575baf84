/** Stand-in for Enchantment: it takes no item here. */
package net.minecraft;

public class class_1887 {
    public boolean method_8192(class_1799 stack) { return false; }
}
