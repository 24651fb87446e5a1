/*
 * Draws bluey_brine at player size on the player model, using textures/entities/bluey_brine.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class BlueyBrineRenderer extends CreepypastaMobRenderer {
	public BlueyBrineRenderer(EntityRendererProvider.Context context) {
		super(context, "bluey_brine", 1.0f);
	}
}
