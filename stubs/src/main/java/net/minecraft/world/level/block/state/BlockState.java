// Stand-in for Minecraft's BlockState: the three blocks of the stand-in world.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.FluidState;

public enum BlockState {
    AIR, STONE, WATER;

    public boolean isAir() {
        return this == AIR;
    }

    public boolean isSolid() {
        return this == STONE;
    }

    public FluidState getFluidState() {
        return new FluidState(this == WATER);
    }
}
