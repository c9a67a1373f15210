// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.LongSupplier;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;

/** Ticks scheduled at a game time; one per position and target at a time, run in the order due. */
public class ServerTickList<T> implements ITickList<T> {
	private final Map<List<Object>, Long> scheduled = new LinkedHashMap<>();
	private final LongSupplier gameTime;
	private final BiConsumer<BlockPos, T> tickFunction;

	public ServerTickList(LongSupplier gameTime, BiConsumer<BlockPos, T> tickFunction) {
		this.gameTime = gameTime;
		this.tickFunction = tickFunction;
	}

	@Override
	public boolean func_205359_a(BlockPos pos, T target) {
		return scheduled.containsKey(key(pos, target));
	}

	@Override
	public void func_205360_a(BlockPos pos, T target, int delay) {
		scheduled.putIfAbsent(key(pos, target), gameTime.getAsLong() + delay);
	}

	@SuppressWarnings("unchecked")
	public void func_205365_a() {
		long now = gameTime.getAsLong();
		List<List<Object>> due = new ArrayList<>();
		for (long time : new java.util.TreeSet<>(scheduled.values()))
			if (time <= now)
				scheduled.forEach((key, at) -> {
					if (at == time)
						due.add(key);
				});
		due.forEach(scheduled::remove);
		for (List<Object> entry : due)
			tickFunction.accept((BlockPos) entry.get(0), (T) entry.get(1));
	}

	private static List<Object> key(BlockPos pos, Object target) {
		return java.util.Arrays.asList(Objects.requireNonNull(pos), Objects.requireNonNull(target));
	}
}
