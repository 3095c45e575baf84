/** Stand-in for ZombifiedPiglinEntity. */
package net.minecraft;

public class class_1590 extends class_1309 {
    public boolean canPickUpLoot = true, persistent;

    public class_1590(class_1937 world) { super(world); }

    public void method_5952(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
    public void method_5971() { persistent = true; }
    /**
     * These bodies are empty here, unlike the game, which stores the anger values.
     */
    public void method_29513(java.util.UUID angryAt) {}
    public void method_29514(int angerTime) {}
}
