// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

/** The packet a tile entity would send its clients; the stand-in has no clients to send it to. */
public class SUpdateTileEntityPacket {
	public SUpdateTileEntityPacket(BlockPos blockPos, int tileEntityType, CompoundNBT nbt) {
	}
}
