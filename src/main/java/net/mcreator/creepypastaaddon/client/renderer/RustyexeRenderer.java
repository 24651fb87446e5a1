/*
 * Draws rustyexe at player size on the player model, using textures/entities/rustyexe.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RustyexeRenderer extends CreepypastaMobRenderer {
	public RustyexeRenderer(EntityRendererProvider.Context context) {
		super(context, "rustyexe", 1.0f);
	}
}
