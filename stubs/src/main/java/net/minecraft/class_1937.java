/** Stand-in for World: keeps what was played and spawned. */
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    public final List<String> played = new ArrayList<>();
    public final List<class_1309> spawned = new ArrayList<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    /**
     * Volume, pitch and the excluded player are dropped here, though the game uses them.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        played.add(sound.id() + " " + category + " at " + new class_243(x, y, z));
    }

    public boolean method_8649(class_1309 entity) { return spawned.add(entity); }
}
