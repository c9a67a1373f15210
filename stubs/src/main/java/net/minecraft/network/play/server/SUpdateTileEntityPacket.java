// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket {
	private final BlockPos blockPos;
	private final int tileEntityType;
	private final CompoundNBT nbt;

	public SUpdateTileEntityPacket(BlockPos blockPos, int tileEntityType, CompoundNBT nbt) {
		this.blockPos = blockPos;
		this.tileEntityType = tileEntityType;
		this.nbt = nbt;
	}
}
