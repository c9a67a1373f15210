/*
 * Handles one contact between an entity and a vector plate, choosing a neighbour cell and a push
 * vector from the plate's facing as read by getDirectionFromBlockState. NORTH uses the cell at z+1
 * and pushes along +z, EAST uses x-1 and -x, SOUTH uses z-1 and -z, and any other result uses x+1
 * and +x. An item entity over a cell with slots has its stack spread over those slots in slot
 * order. Only the server shrinks or removes the entity. The four branches are identical apart from
 * the offset and the push direction.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Handles an entity on a vector plate. If the neighbour in the push direction holds any slots, a
 * dropped item is put into it; the entity is removed once all of it fits, and otherwise keeps what
 * did not fit. Otherwise the entity is pushed with the given power.
 */
public class VectorPlateWalksOnTheBlockProcedure {
	/**
	 * A null entity, or one for which m_6144_ is true, is left alone. power is used only for the
	 * push when the neighbour has no slots.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity, double power) {
		if (entity == null)
			return;
		if (!entity.m_6144_()) {
			// The facing is re-read for each comparison. WEST, UP and DOWN (including the UP that
			// a vertical axis yields) fall through to the last, +x branch, while a block with
			// neither property counts as NORTH.
			if (getDirectionFromBlockState(blockstate) == Direction.NORTH) {
				// The anonymous helper reports the neighbour's slot count, doubled for the two
				// tested blocks when their type value is not SINGLE. Only whether the count is
				// above zero matters, so any BaseContainerBlockEntity with at least one slot
				// selects the insert path.
				if (new java.lang.Object() {
					public int getAmount(LevelAccessor world, BlockPos pos) {
						Block block = world.m_8055_(pos).m_60734_();
						if (block == Blocks.f_50087_ || block == Blocks.f_50325_) {
							boolean isSingle = block.m_49965_().m_61081_("type") instanceof EnumProperty _getep5
									? world.m_8055_(pos).m_61143_(_getep5).toString().equals("SINGLE")
									: false;
							if (!isSingle) {
								// For example, a 27-slot entity on a non-single block of the two
								// tested kinds reports 54.
								return getContainerSize(world, pos) * 2;
							}
						}
						return getContainerSize(world, pos);
					}

					public int getContainerSize(LevelAccessor world, BlockPos pos) {
						BlockEntity _ent = world.m_7702_(pos);
						// An empty cell, or any block entity that is not a
						// BaseContainerBlockEntity, reports 0 slots and so sends the entity to the
						// push branch.
						if (_ent != null && _ent instanceof BaseContainerBlockEntity _block)
							return _block.m_6643_();
						return 0;
					}
				}.getAmount(world, new BlockPos(x, y, z + 1)) > 0) {
					// Проверка, является ли entity ItemEntity
					if (entity instanceof ItemEntity) {
						// Получаем ItemStack из ItemEntity
						ItemStack itemStack = ((ItemEntity) entity).m_32055_();
						// insertCount starts at the full stack size and counts down as items are
						// placed; whatever remains after the loop is what did not fit.
						int insertCount = itemStack.m_41613_();
						// Создаем копию ItemStack с количеством 1
						ItemStack stackToInsert = itemStack.m_41777_();
						// The count-1 copy is only a template for item matching and the max stack
						// size; the real amounts come from insertCount.
						stackToInsert.m_41764_(1);

						BlockPos pos = new BlockPos((int) x, (int) y, (int) (z + 1));
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity instanceof BaseContainerBlockEntity blockInv) {
							// size bounds the slot loop, so a container with no slots leaves
							// insertCount at the full count and the entity keeps its whole stack.
							int size = blockInv.m_6643_();
							// Перебираем слоты для решения вопроса о вмещении
							for (int slot = 0; slot < size && insertCount > 0; slot++) {
								// Example: 40 items with a max stack of 64, slot 0 holding 50 of
								// the same item and slot 1 empty. Slot 0 takes 14, leaving 26;
								// slot 1 then takes 26, insertCount reaches 0, the loop stops and
								// the entity is removed.
								ItemStack slotStack = blockInv.m_8020_(slot);

								if (slotStack.m_41619_()) {
									// Заполняем пустой слот
									int amount = Math.min(insertCount, stackToInsert.m_41741_());
									// An empty slot takes at most one full stack: with 100 items
									// of max 64 it gets 64, and 36 carry on to later slots.
									ItemStack toInsert = stackToInsert.m_41777_();
									toInsert.m_41764_(amount);
									blockInv.m_6836_(slot, toInsert);

									insertCount -= amount;

								} else if (ItemStack.m_150942_(slotStack, stackToInsert) && slotStack.m_41613_() < slotStack.m_41741_()) {
									// Заполняем частично заполненный слот
									int room = slotStack.m_41741_() - slotStack.m_41613_();
									// Only a slot holding the same item with equal tags and below
									// its max is topped up, by no more than its remaining room.
									// Slots with a different item, or full ones, are passed over.
									int amountToAdd = Math.min(room, insertCount);

									slotStack.m_41769_(amountToAdd);

									insertCount -= amountToAdd;

								}

							}
							// Вызываем изменения
							blockInv.m_6596_();
							// The container is marked changed and re-sent with the same old and
							// new state even when nothing was placed, so clients refresh its
							// contents.
							if (world instanceof Level _level)
								_level.m_7260_(pos, world.m_8055_(pos), world.m_8055_(pos), 3);

						}
						// Only the server sets the stack to the leftover count or, when everything
						// fit, removes the entity.
						if (!entity.f_19853_.m_5776_()) {
							if (insertCount > 0)
								itemStack.m_41764_(insertCount);
							else
								entity.m_146870_();
						}
					}

				} else {
					// Reached only when the neighbour has no slots. An entity that is not an item,
					// standing where a container is present, gets neither an insert nor a push.
					entity.m_5997_(0, 0, power * 1);
				}
			} else if (getDirectionFromBlockState(blockstate) == Direction.EAST) {
				// EAST mirrors the NORTH branch, with the container at x-1 and the push along -x.
				if (new java.lang.Object() {
					public int getAmount(LevelAccessor world, BlockPos pos) {
						Block block = world.m_8055_(pos).m_60734_();
						if (block == Blocks.f_50087_ || block == Blocks.f_50325_) {
							boolean isSingle = block.m_49965_().m_61081_("type") instanceof EnumProperty _getep5
									? world.m_8055_(pos).m_61143_(_getep5).toString().equals("SINGLE")
									: false;
							if (!isSingle) {
								return getContainerSize(world, pos) * 2;
							}
						}
						return getContainerSize(world, pos);
					}

					public int getContainerSize(LevelAccessor world, BlockPos pos) {
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null && _ent instanceof BaseContainerBlockEntity _block)
							return _block.m_6643_();
						return 0;
					}
				}.getAmount(world, new BlockPos(x - 1, y, z)) > 0) {
					if (entity instanceof ItemEntity) {
						// Получаем ItemStack из ItemEntity
						ItemStack itemStack = ((ItemEntity) entity).m_32055_();
						int insertCount = itemStack.m_41613_();
						// Создаем копию ItemStack с количеством 1
						ItemStack stackToInsert = itemStack.m_41777_();
						stackToInsert.m_41764_(1);

						// The insert target is x-1, the same cell whose slot count was tested
						// above.
						BlockPos pos = new BlockPos((int) (x - 1), (int) y, (int) z);
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity instanceof BaseContainerBlockEntity blockInv) {
							int size = blockInv.m_6643_();
							// Перебираем слоты для решения вопроса о вмещении
							for (int slot = 0; slot < size && insertCount > 0; slot++) {
								ItemStack slotStack = blockInv.m_8020_(slot);

								if (slotStack.m_41619_()) {
									// Заполняем пустой слот
									int amount = Math.min(insertCount, stackToInsert.m_41741_());
									ItemStack toInsert = stackToInsert.m_41777_();
									toInsert.m_41764_(amount);
									blockInv.m_6836_(slot, toInsert);

									insertCount -= amount;

								} else if (ItemStack.m_150942_(slotStack, stackToInsert) && slotStack.m_41613_() < slotStack.m_41741_()) {
									// Заполняем частично заполненный слот
									int room = slotStack.m_41741_() - slotStack.m_41613_();
									int amountToAdd = Math.min(room, insertCount);

									slotStack.m_41769_(amountToAdd);

									insertCount -= amountToAdd;

								}

							}
							// Вызываем изменения
							blockInv.m_6596_();
							if (world instanceof Level _level)
								_level.m_7260_(pos, world.m_8055_(pos), world.m_8055_(pos), 3);

						}
						// As in the NORTH branch, only the server shrinks or removes the item
						// entity.
						if (!entity.f_19853_.m_5776_()) {
							if (insertCount > 0)
								itemStack.m_41764_(insertCount);
							else
								entity.m_146870_();
						}
					}
				} else {
					// Push along -x, scaled by power.
					entity.m_5997_(power * -1, 0, 0);
				}
			} else if (getDirectionFromBlockState(blockstate) == Direction.SOUTH) {
				// SOUTH works the same way, with the container at z-1 and the push along -z.
				if (new java.lang.Object() {
					public int getAmount(LevelAccessor world, BlockPos pos) {
						Block block = world.m_8055_(pos).m_60734_();
						if (block == Blocks.f_50087_ || block == Blocks.f_50325_) {
							boolean isSingle = block.m_49965_().m_61081_("type") instanceof EnumProperty _getep5
									? world.m_8055_(pos).m_61143_(_getep5).toString().equals("SINGLE")
									: false;
							if (!isSingle) {
								return getContainerSize(world, pos) * 2;
							}
						}
						return getContainerSize(world, pos);
					}

					public int getContainerSize(LevelAccessor world, BlockPos pos) {
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null && _ent instanceof BaseContainerBlockEntity _block)
							return _block.m_6643_();
						return 0;
					}
				}.getAmount(world, new BlockPos(x, y, z - 1)) > 0) {
					if (entity instanceof ItemEntity) {
						// Получаем ItemStack из ItemEntity
						ItemStack itemStack = ((ItemEntity) entity).m_32055_();
						int insertCount = itemStack.m_41613_();
						// Создаем копию ItemStack с количеством 1
						ItemStack stackToInsert = itemStack.m_41777_();
						stackToInsert.m_41764_(1);

						// The insert target is z-1, the same cell whose slot count was tested
						// above.
						BlockPos pos = new BlockPos((int) x, (int) y, (int) (z - 1));
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity instanceof BaseContainerBlockEntity blockInv) {
							int size = blockInv.m_6643_();
							// Перебираем слоты для решения вопроса о вмещении
							for (int slot = 0; slot < size && insertCount > 0; slot++) {
								ItemStack slotStack = blockInv.m_8020_(slot);

								if (slotStack.m_41619_()) {
									// Заполняем пустой слот
									int amount = Math.min(insertCount, stackToInsert.m_41741_());
									ItemStack toInsert = stackToInsert.m_41777_();
									toInsert.m_41764_(amount);
									blockInv.m_6836_(slot, toInsert);

									insertCount -= amount;

								} else if (ItemStack.m_150942_(slotStack, stackToInsert) && slotStack.m_41613_() < slotStack.m_41741_()) {
									// Заполняем частично заполненный слот
									int room = slotStack.m_41741_() - slotStack.m_41613_();
									int amountToAdd = Math.min(room, insertCount);

									slotStack.m_41769_(amountToAdd);

									insertCount -= amountToAdd;

								}

							}
							// Вызываем изменения
							blockInv.m_6596_();
							if (world instanceof Level _level)
								_level.m_7260_(pos, world.m_8055_(pos), world.m_8055_(pos), 3);

						}
						if (!entity.f_19853_.m_5776_()) {
							if (insertCount > 0)
								itemStack.m_41764_(insertCount);
							else
								entity.m_146870_();
						}
					}
				} else {
					// Push along -z, scaled by power.
					entity.m_5997_(0, 0, power * -1);
				}
			} else {
				// Every other facing, including WEST, UP and DOWN, uses the container at x+1 and
				// the push along +x.
				if (new java.lang.Object() {
					public int getAmount(LevelAccessor world, BlockPos pos) {
						Block block = world.m_8055_(pos).m_60734_();
						if (block == Blocks.f_50087_ || block == Blocks.f_50325_) {
							boolean isSingle = block.m_49965_().m_61081_("type") instanceof EnumProperty _getep5
									? world.m_8055_(pos).m_61143_(_getep5).toString().equals("SINGLE")
									: false;
							if (!isSingle) {
								return getContainerSize(world, pos) * 2;
							}
						}
						return getContainerSize(world, pos);
					}

					public int getContainerSize(LevelAccessor world, BlockPos pos) {
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null && _ent instanceof BaseContainerBlockEntity _block)
							return _block.m_6643_();
						return 0;
					}
				}.getAmount(world, new BlockPos(x + 1, y, z)) > 0) {
					if (entity instanceof ItemEntity) {
						// Получаем ItemStack из ItemEntity
						ItemStack itemStack = ((ItemEntity) entity).m_32055_();
						int insertCount = itemStack.m_41613_();
						// Создаем копию ItemStack с количеством 1
						ItemStack stackToInsert = itemStack.m_41777_();
						stackToInsert.m_41764_(1);

						// The insert target is x+1, the same cell whose slot count was tested
						// above.
						BlockPos pos = new BlockPos((int) (x + 1), (int) y, (int) z);
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity instanceof BaseContainerBlockEntity blockInv) {
							int size = blockInv.m_6643_();
							// Перебираем слоты для решения вопроса о вмещении
							for (int slot = 0; slot < size && insertCount > 0; slot++) {
								ItemStack slotStack = blockInv.m_8020_(slot);

								if (slotStack.m_41619_()) {
									// Заполняем пустой слот
									int amount = Math.min(insertCount, stackToInsert.m_41741_());
									ItemStack toInsert = stackToInsert.m_41777_();
									toInsert.m_41764_(amount);
									blockInv.m_6836_(slot, toInsert);

									insertCount -= amount;

								} else if (ItemStack.m_150942_(slotStack, stackToInsert) && slotStack.m_41613_() < slotStack.m_41741_()) {
									// Заполняем частично заполненный слот
									int room = slotStack.m_41741_() - slotStack.m_41613_();
									int amountToAdd = Math.min(room, insertCount);

									slotStack.m_41769_(amountToAdd);

									insertCount -= amountToAdd;

								}

							}
							// Вызываем изменения
							blockInv.m_6596_();
							if (world instanceof Level _level)
								_level.m_7260_(pos, world.m_8055_(pos), world.m_8055_(pos), 3);

						}
						// As in the other branches, only the server changes the leftover count or
						// removes the entity.
						if (!entity.f_19853_.m_5776_()) {
							if (insertCount > 0)
								itemStack.m_41764_(insertCount);
							else
								entity.m_146870_();
						}
					}
				} else {
					// Push along +x, scaled by power.
					entity.m_5997_(power * 1, 0, 0);
				}
			}
		}
	}

	/**
	 * Uses a property named facing when the block has one as a DirectionProperty. Otherwise a
	 * property named axis whose values are axes maps to the positive direction of that axis, so X
	 * gives EAST, Y gives UP and Z gives SOUTH. A block with neither yields NORTH.
	 */
	private static Direction getDirectionFromBlockState(BlockState blockState) {
		Property<?> prop = blockState.m_60734_().m_49965_().m_61081_("facing");
		if (prop instanceof DirectionProperty dp)
			return blockState.m_61143_(dp);
		prop = blockState.m_60734_().m_49965_().m_61081_("axis");
		// The first possible value is checked to confirm that the enum holds Direction.Axis values
		// before the state's value is cast.
		return prop instanceof EnumProperty ep && ep.m_6908_().toArray()[0] instanceof Direction.Axis
				? Direction.m_122387_((Direction.Axis) blockState.m_61143_(ep), Direction.AxisDirection.POSITIVE)
				: Direction.NORTH;
	}
}
