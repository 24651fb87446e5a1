/*
 * Draws nul at player size on the player model, using textures/entities/nul.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class NulRenderer extends CreepypastaMobRenderer {
	public NulRenderer(EntityRendererProvider.Context context) {
		super(context, "nul", 1.0f);
	}
}
