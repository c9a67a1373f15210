package com.meltevel.core_utilities;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.ModLoader;

/** The mod as the stand-in's loader joins it, with a fresh server world and a player in it. */
class Game {
	final MinecraftServer server = new MinecraftServer();
	final ServerWorld world = new ServerWorld(server);
	final ServerPlayerEntity player = new ServerPlayerEntity(world);

	Game() {
		ModLoader.loadMods(Dist.CLIENT);
		world.func_217376_c(player);
	}

	void set(BlockPos pos, BlockState state) {
		world.func_180501_a(pos, state, 3);
	}

	/** The Forge energy the tile entity at pos holds, as its capability reports it. */
	int energy(BlockPos pos) {
		return world.func_175625_s(pos).getCapability(CapabilityEnergy.ENERGY, null).orElse(null).getEnergyStored();
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.func_72835_b(() -> true);
	}
}
