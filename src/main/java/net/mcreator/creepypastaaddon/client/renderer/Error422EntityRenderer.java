/*
 * Draws error_422_entity at player size on the player model, using
 * textures/entities/error_422_entity.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class Error422EntityRenderer extends CreepypastaMobRenderer {
	public Error422EntityRenderer(EntityRendererProvider.Context context) {
		super(context, "error_422_entity", 1.0f);
	}
}
