/** Stand-in for LivingEntity, and Entity's part. */
package net.minecraft;

import java.util.*;

public class class_1309 {
    public final class_1937 world;
    public final String uuid = UUID.randomUUID().toString();
    public final Set<String> tags = new LinkedHashSet<>();
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public class_243 pos = new class_243(0, 0, 0);
    public float yaw, pitch, health = 20;
    public boolean removed, customNameVisible;
    public class_2561 customName;

    public class_1309(class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }
    public class_243 method_19538() { return pos; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_31472() { removed = true; }
    public void method_24203(double x, double y, double z) { pos = new class_243(x, y, z); }
    public void method_5808(double x, double y, double z, float yaw, float pitch) { method_24203(x, y, z); this.yaw = yaw; this.pitch = pitch; }
    public void method_5665(class_2561 name) { customName = name; }
    public void method_5880(boolean visible) { customNameVisible = visible; }
    /**
     * This stub puts no limit on tags; the game refuses new tags past 1024.
     */
    public boolean method_5780(String tag) { return tags.add(tag); }
    public String method_5845() { return uuid; }
    /**
     * The value is stored as given, whereas the game clamps health between 0 and the entity's max
     * health.
     */
    public void method_6033(float health) { this.health = health; }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
}
