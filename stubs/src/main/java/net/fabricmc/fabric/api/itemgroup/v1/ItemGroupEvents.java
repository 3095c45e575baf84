/** Stand-in for Fabric API's ItemGroupEvents; build is the host's part. */
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

public final class ItemGroupEvents {
    private static final Map<class_2960, List<Consumer<FabricItemGroupEntries>>> LISTENERS = new HashMap<>();

    public static Event modifyEntriesEvent(class_2960 tab) { return LISTENERS.computeIfAbsent(tab, key -> new ArrayList<>())::add; }

    public static List<class_1792> build(class_2960 tab, class_1792... items) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries(new ArrayList<>(List.of(items)));
        LISTENERS.getOrDefault(tab, List.of()).forEach(listener -> listener.accept(entries));
        return entries.items();
    }

    public interface Event {
        void register(Consumer<FabricItemGroupEntries> listener);
    }
}
