/*
 * Draws cozy_glow_770exe at player size on the player model, using
 * textures/entities/cozy_glow_770exe.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class CozyGlow770exeRenderer extends CreepypastaMobRenderer {
	public CozyGlow770exeRenderer(EntityRendererProvider.Context context) {
		super(context, "cozy_glow_770exe", 1.0f);
	}
}
