/** Stand-in for PlayerInventory. */
package net.minecraft;

public record class_1661(class_1657 player) {
    /**
     * An empty slot gives a stack with a null item here, not the game's ItemStack.EMPTY.
     */
    public class_1799 method_7372(int slot) { return player.equipment.getOrDefault(class_1304.values()[slot], new class_1799(null)); }
}
