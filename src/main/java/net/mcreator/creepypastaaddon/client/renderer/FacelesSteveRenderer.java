/*
 * Draws faceles_steve at player size on the player model, using
 * textures/entities/faceles_steve.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class FacelesSteveRenderer extends CreepypastaMobRenderer {
	public FacelesSteveRenderer(EntityRendererProvider.Context context) {
		super(context, "faceles_steve", 1.0f);
	}
}
