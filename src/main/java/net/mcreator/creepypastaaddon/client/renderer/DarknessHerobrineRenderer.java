/*
 * Draws darkness_herobrine at player size on the player model, using
 * textures/entities/darkness_herobrine.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class DarknessHerobrineRenderer extends CreepypastaMobRenderer {
	public DarknessHerobrineRenderer(EntityRendererProvider.Context context) {
		super(context, "darkness_herobrine", 1.0f);
	}
}
