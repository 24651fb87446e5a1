/*
 * Draws villr at player size on the player model, using textures/entities/villr.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class VillrRenderer extends CreepypastaMobRenderer {
	public VillrRenderer(EntityRendererProvider.Context context) {
		super(context, "villr", 1.0f);
	}
}
