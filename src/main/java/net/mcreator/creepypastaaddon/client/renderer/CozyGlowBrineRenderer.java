/*
 * Draws cozy_glow_brine at player size on the player model, using
 * textures/entities/cozy_glow_brine.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class CozyGlowBrineRenderer extends CreepypastaMobRenderer {
	public CozyGlowBrineRenderer(EntityRendererProvider.Context context) {
		super(context, "cozy_glow_brine", 1.0f);
	}
}
