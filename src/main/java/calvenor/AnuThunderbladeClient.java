/*
 * A client-only Fabric entry point whose one action is to log a line when the client starts, and
 * the @Environment marker keeps it out of server environments.
 */
package calvenor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class AnuThunderbladeClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        AnuThunderblade.LOGGER.info("Anu Thunderblade Mod Client Initializer loaded.");
    }
}
