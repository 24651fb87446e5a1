/*
 * Every creepypasta renderer passes only a name and a size to this class. The constructor turns
 * the name into a texture path and sets the shadow radius to half the size. Each frame the pose
 * stack is scaled uniformly before the humanoid model is drawn.
 */
package net.mcreator.creepypastaaddon.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.creepypastaaddon.entity.CreepypastaMobEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws a creepypasta mob with the player model and the texture named after its entity id, at the
 * given scale (6 for the giants).
 */
public class CreepypastaMobRenderer extends HumanoidMobRenderer<CreepypastaMobEntity, HumanoidModel<CreepypastaMobEntity>> {
	private final ResourceLocation texture;
	private final float scale;

	public CreepypastaMobRenderer(EntityRendererProvider.Context context, String name, float scale) {
		// The shadow grows with the size: a scale of 6 gives 0.5 * 6 = 3.
		super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER)), 0.5f * scale);
		// The name maps to the file assets/creepypasta_addon/textures/entities/<name>.png, which
		// must exist for the mob to show its skin.
		this.texture = ResourceLocation.fromNamespaceAndPath("creepypasta_addon", "textures/entities/" + name + ".png");
		this.scale = scale;
	}

	@Override
	protected void scale(CreepypastaMobEntity entity, PoseStack poseStack, float partialTick) {
		// Scales the model only. The hitbox comes from the entity type's size, so the two must be
		// kept in step by hand.
		poseStack.scale(scale, scale, scale);
	}

	@Override
	public ResourceLocation getTextureLocation(CreepypastaMobEntity entity) {
		return texture;
	}
}
