/*
 * Draws rusty_brine at player size on the player model, using textures/entities/rusty_brine.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RustyBrineRenderer extends CreepypastaMobRenderer {
	public RustyBrineRenderer(EntityRendererProvider.Context context) {
		super(context, "rusty_brine", 1.0f);
	}
}
