/** Stand-in for Item and its Settings. */
package net.minecraft;

public class class_1792 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }

    /**
     * This always returns false here; the game gives enchanted stacks a glint.
     */
    public boolean method_7886(class_1799 stack) { return false; }

    public static class class_1793 {
        public int maxCount = 64, maxDamage;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; maxCount = 1; return this; }
    }
}
