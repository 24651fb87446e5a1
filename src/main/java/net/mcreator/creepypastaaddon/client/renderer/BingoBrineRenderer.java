/*
 * Draws bingo_brine at player size on the player model, using textures/entities/bingo_brine.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class BingoBrineRenderer extends CreepypastaMobRenderer {
	public BingoBrineRenderer(EntityRendererProvider.Context context) {
		super(context, "bingo_brine", 1.0f);
	}
}
