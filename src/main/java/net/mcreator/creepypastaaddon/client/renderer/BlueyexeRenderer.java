/*
 * Draws blueyexe at player size on the player model, using textures/entities/blueyexe.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class BlueyexeRenderer extends CreepypastaMobRenderer {
	public BlueyexeRenderer(EntityRendererProvider.Context context) {
		super(context, "blueyexe", 1.0f);
	}
}
