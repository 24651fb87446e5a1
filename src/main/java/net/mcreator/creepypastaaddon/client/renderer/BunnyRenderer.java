/*
 * Draws bunny at player size on the player model, using textures/entities/bunny.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class BunnyRenderer extends CreepypastaMobRenderer {
	public BunnyRenderer(EntityRendererProvider.Context context) {
		super(context, "bunny", 1.0f);
	}
}
