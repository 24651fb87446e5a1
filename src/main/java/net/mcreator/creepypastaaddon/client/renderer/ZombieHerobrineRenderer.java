/*
 * Draws zombie_herobrine at player size on the player model, using
 * textures/entities/zombie_herobrine.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ZombieHerobrineRenderer extends CreepypastaMobRenderer {
	public ZombieHerobrineRenderer(EntityRendererProvider.Context context) {
		super(context, "zombie_herobrine", 1.0f);
	}
}
