/*
 * Draws giant_alex at six times player size, with a shadow radius of 0.5 * 6 = 3, using its own
 * texture.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class GiantAlexRenderer extends CreepypastaMobRenderer {
	public GiantAlexRenderer(EntityRendererProvider.Context context) {
		super(context, "giant_alex", 6.0f);
	}
}
