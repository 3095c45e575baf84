/** Stand-in for AbstractBlock and its Settings. */
package net.minecraft;

public abstract class class_4970 {
    public static class class_2251 {
        /**
         * Copies nothing here, and the map color is ignored; the game's copies the block's
         * settings.
         */
        public static class_2251 method_9630(class_4970 block) { return new class_2251(); }
        public class_2251 method_31710(class_3620 mapColor) { return this; }
    }
}
