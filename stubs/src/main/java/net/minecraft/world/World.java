// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.IWorldInfo;

/**
 * A world that holds block states, tile entities and entities in maps, with its time and weather.
 * Unset positions hold air.
 */
public abstract class World implements IWorld {
	private final boolean isRemote;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	public final Random field_73012_v = new Random();
	protected final Info worldInfo = new Info();

	protected World(boolean isRemote) {
		this.isRemote = isRemote;
	}

	@Override
	public boolean func_201670_d() {
		return isRemote;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * As a chunk sets a state: nothing when it is unchanged; the old tile entity goes when the block
	 * changes; on a server the new state's block gets func_220082_b; a tile entity is made when the
	 * state wants one and has none.
	 */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		if (state.func_196958_f())
			states.remove(pos);
		else
			states.put(pos, state);
		if (old.hasTileEntity() && (old.func_177230_c() != state.func_177230_c() || !state.hasTileEntity())) {
			TileEntity removed = tileEntities.remove(pos);
			if (removed != null)
				removed.func_145843_s();
		}
		if (!isRemote)
			state.func_177230_c().func_220082_b(state, this, pos, old, false);
		if (state.hasTileEntity() && func_175625_s(pos) == null)
			func_175690_a(pos, state.func_177230_c().createTileEntity(state, this));
		return true;
	}

	/**
	 * The tile entity at pos, made on demand for a block that has one. A removed one is dropped
	 * and null answered once, as a chunk does.
	 */
	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		TileEntity tileEntity = tileEntities.get(pos);
		if (tileEntity != null && tileEntity.func_145837_r()) {
			tileEntities.remove(pos);
			return null;
		}
		if (tileEntity == null && func_180495_p(pos).hasTileEntity()) {
			tileEntity = func_180495_p(pos).func_177230_c().createTileEntity(func_180495_p(pos), this);
			func_175690_a(pos, tileEntity);
		}
		return tileEntity;
	}

	public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
		if (tileEntity == null)
			return;
		tileEntity.func_226984_a_(this, pos);
		tileEntity.func_145829_t();
		tileEntities.put(pos, tileEntity);
	}

	@Override
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_196958_f())
			return false;
		if (dropBlock)
			Block.func_220075_c(state, this, pos);
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/** Tells clients of a change; the stand-in has no clients to tell. */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entities.add(entity);
		return true;
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	@Override
	public <T extends Entity> List<T> func_225316_b(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (clazz.isInstance(entity) && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box) && filter.test(clazz.cast(entity)))
				found.add(clazz.cast(entity));
		return found;
	}

	@Override
	public IWorldInfo func_72912_H() {
		return worldInfo;
	}

	public long func_82737_E() {
		return worldInfo.gameTime;
	}

	/** Day is the first half of each 24000-tick day; the stand-in's weather does not darken it. */
	public boolean func_72935_r() {
		return Math.floorMod(worldInfo.dayTime, 24000L) < 12000L;
	}

	protected static final class Info implements IWorldInfo {
		public long gameTime;
		public long dayTime;
		public boolean raining;
		public boolean thundering;

		@Override
		public long func_82573_f() {
			return gameTime;
		}

		@Override
		public long func_76073_f() {
			return dayTime;
		}

		@Override
		public boolean func_76061_m() {
			return thundering;
		}

		@Override
		public boolean func_76059_o() {
			return raining;
		}

		@Override
		public void func_76084_b(boolean raining) {
			this.raining = raining;
		}

	}
}
