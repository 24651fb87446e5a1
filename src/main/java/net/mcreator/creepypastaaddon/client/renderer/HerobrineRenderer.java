/*
 * Draws herobrine at player size on the player model, using textures/entities/herobrine.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class HerobrineRenderer extends CreepypastaMobRenderer {
	public HerobrineRenderer(EntityRendererProvider.Context context) {
		super(context, "herobrine", 1.0f);
	}
}
