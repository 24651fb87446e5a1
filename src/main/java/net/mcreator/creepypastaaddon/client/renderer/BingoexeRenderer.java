/*
 * Draws bingoexe at player size on the player model, using textures/entities/bingoexe.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class BingoexeRenderer extends CreepypastaMobRenderer {
	public BingoexeRenderer(EntityRendererProvider.Context context) {
		super(context, "bingoexe", 1.0f);
	}
}
