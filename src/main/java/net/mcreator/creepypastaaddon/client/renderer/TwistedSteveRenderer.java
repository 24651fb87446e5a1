/*
 * Draws twisted_steve at player size on the player model, using
 * textures/entities/twisted_steve.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class TwistedSteveRenderer extends CreepypastaMobRenderer {
	public TwistedSteveRenderer(EntityRendererProvider.Context context) {
		super(context, "twisted_steve", 1.0f);
	}
}
