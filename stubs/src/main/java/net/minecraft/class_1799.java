/** Stand-in for ItemStack. */
package net.minecraft;

public record class_1799(class_1792 item) {
    /**
     * Only a null item counts as empty here; the game also treats air and a zero count as empty.
     */
    public boolean method_7960() { return item == null; }
    public class_1792 method_7909() { return item; }
    public boolean method_31574(class_1792 other) { return item == other; }
}
