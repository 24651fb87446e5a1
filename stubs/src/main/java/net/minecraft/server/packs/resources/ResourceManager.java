// Stand-in for Minecraft's ResourceManager: assets/<namespace>/<path> on the class path.
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;
import java.net.URL;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    public Resource getResourceOrThrow(ResourceLocation location) throws FileNotFoundException {
        // Searches only the class path, not Minecraft's loaded resource packs.
        URL url = ResourceManager.class.getClassLoader().getResource("assets/" + location.namespace() + "/" + location.path());
        if (url == null) throw new FileNotFoundException(location.toString());
        return url::openStream;
    }
}
