// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.world.server;

import java.util.function.BooleanSupplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;

/**
 * The server's world. A tick advances the time, runs the scheduled block ticks that are due, then
 * ticks each entity (which meets each block whose space it is in) and drops removed entities.
 */
public class ServerWorld extends World {
	private final MinecraftServer server;
	private final ServerTickList<Block> pendingBlockTicks = new ServerTickList<>(this::func_82737_E, this::tickBlock);

	public ServerWorld(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public ITickList<Block> func_205220_G_() {
		return pendingBlockTicks;
	}

	public void func_241114_a_(long time) {
		worldInfo.dayTime = time;
	}

	public void func_241113_a_(int clearWeatherTime, int weatherTime, boolean raining, boolean thundering) {
		worldInfo.raining = raining;
		worldInfo.thundering = thundering;
	}

	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		worldInfo.gameTime++;
		worldInfo.dayTime++;
		pendingBlockTicks.func_205365_a();
		for (Entity entity : getEntities())
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		entities.removeIf(entity -> entity.field_70128_L);
	}

	private void tickBlock(BlockPos pos, Block block) {
		BlockState state = func_180495_p(pos);
		if (state.func_177230_c() == block)
			block.func_225534_a_(state, this, pos, field_73012_v);
	}
}
