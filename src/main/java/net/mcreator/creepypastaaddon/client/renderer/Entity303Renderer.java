/*
 * Draws entity_303 at player size on the player model, using textures/entities/entity_303.png.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class Entity303Renderer extends CreepypastaMobRenderer {
	public Entity303Renderer(EntityRendererProvider.Context context) {
		super(context, "entity_303", 1.0f);
	}
}
