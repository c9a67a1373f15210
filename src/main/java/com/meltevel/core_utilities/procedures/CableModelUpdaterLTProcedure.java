/*
 * Recomputes the shape of a copper cable block at one position on the server. It looks at the
 * block's six neighbours and, when they match one of four patterns, replaces the block with the LT
 * cable variant turned to the matching facing. A neighbour counts as connected either through the
 * cable block tag or through a boolean in its tile entity's persistent data, which
 * getBlockNBTLogic reads. After a match, execute writes six such booleans into this block's own
 * tile data, so later runs for adjacent cables can see this block's connections. Every matching
 * pattern has up connected, down unconnected and exactly two adjacent horizontal sides connected;
 * any other pattern leaves the world unchanged.
 */
package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.tags.BlockTags;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * Holds only static code: execute is the entry point, and getBlockNBTLogic supplies the tile-data
 * half of each neighbour test.
 */
public class CableModelUpdaterLTProcedure {
	/**
	 * x, y and z are doubles that BlockPos floors into block coordinates, so 10.7 selects block
	 * 10. The method returns nothing; its only effects are the block replacement and the tile-data
	 * writes at that position.
	 */
	public static void execute(IWorld world, double x, double y, double z) {
		// Air is only a placeholder until the server branch assigns the LT cable state. On the
		// client side the method ends before selector is ever read.
		BlockState selector = Blocks.field_150350_a.func_176223_P();
		String northTag = "";
		String eastTag = "";
		String southTag = "";
		String westTag = "";
		String upTag = "";
		String downTag = "";
		String tagPath = "";
		// All work, including the neighbour reads, is skipped on the logical client, so only the
		// server changes blocks and tile data.
		if (!world.func_201670_d()) {
			// The default state of the LT cable is the target; properties of the current block are
			// merged into it during the swap.
			selector = CoreUtilitiesModBlocks.CABLE_LT.get().func_176223_P();
			// The path is lowercased with the ENGLISH locale before it becomes a ResourceLocation,
			// so the conversion does not depend on the server's default locale.
			tagPath = "core_utilities:cables/f/copper";
			// Each key names one face in tile data. A neighbour is tested with the key for its
			// face that points back here, so the block at z-1 (north) is tested with southTag and
			// the block at x+1 (east) with westTag.
			northTag = "cablesFCopperNorth";
			eastTag = "cablesFCopperEast";
			southTag = "cablesFCopperSouth";
			westTag = "cablesFCopperWest";
			upTag = "cablesFCopperUp";
			// downTag is read from the block above and upTag from the block below. The four
			// conditions share this up/down part and differ only in which two adjacent horizontal
			// sides must be connected: north and east in this first one, which leads to facing
			// NORTH.
			downTag = "cablesFCopperDown";
			// A neighbour counts as connected if it carries the cable tag or has the matching facing flag set
			if (((world.func_180495_p(new BlockPos(x, y + 1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					|| getBlockNBTLogic(world, new BlockPos(x, y + 1, z), downTag))
					&& !((world.func_180495_p(new BlockPos(x, y - 1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y - 1, z), upTag)) && !((world.func_180495_p(new BlockPos(x, y, z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
									|| getBlockNBTLogic(world, new BlockPos(x, y, z + 1), northTag))
					&& ((world.func_180495_p(new BlockPos(x, y, z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, z - 1), southTag))
					&& ((world.func_180495_p(new BlockPos(x + 1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x + 1, y, z), westTag))
					&& !((world.func_180495_p(new BlockPos(x - 1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x - 1, y, z), eastTag))) {
				{
					// Swap in the selected block, keeping shared state properties and tile entity data
					BlockPos _pos = new BlockPos(x, y, z);
					// The new state starts from the LT default, and the loop overwrites each
					// property whose name also exists on the LT block.
					BlockState _bs = selector;
					BlockState _bso = world.func_180495_p(_pos);
					// Properties are matched by name. A property of the old block that the LT
					// block lacks is dropped, and a value the LT property rejects throws and is
					// caught, so that property keeps its default and the remaining copies still
					// run.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (property != null && _bs.func_177229_b(property) != null)
							try {
								_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The old tile entity is saved to NBT and marked removed before the block is
					// set, so its data can be loaded into whatever tile entity the new block
					// creates.
					TileEntity _blockEntity = world.func_175625_s(_pos);
					CompoundNBT _bnbt = null;
					if (_blockEntity != null) {
						_bnbt = _blockEntity.func_189515_b(new CompoundNBT());
						_blockEntity.func_145843_s();
					}
					// Flag 3 both triggers a block update and sends the change to clients.
					world.func_180501_a(_pos, _bs, 3);
					// Data is loaded only when the old block had a tile entity and the new block
					// has one too. A failed load is caught, and the new tile entity keeps its
					// fresh state.
					if (_bnbt != null) {
						_blockEntity = world.func_175625_s(_pos);
						if (_blockEntity != null) {
							try {
								_blockEntity.func_230337_a_(world.func_180495_p(_pos), _bnbt);
							} catch (Exception ignored) {
							}
						}
					}
				}
				{
					// Facing is set in a second call after the swap because it starts from the
					// state just placed. NORTH pairs with the north-and-east pattern.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.func_180495_p(_pos);
					// When the block has no facing property, the direction's axis is written to an
					// axis property instead, which is Z for NORTH.
					DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(_pos, _bs.func_206870_a(_dp, _dir), 3);
					} else {
						world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
					}
				}
				// Each of the six blocks writes one face flag on the tile entity present after the
				// swap, then sends a block update with the same state as old and new so clients
				// receive the data. Flags are written only when world is a World and a tile entity
				// exists there.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _blockEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_blockEntity != null)
						_blockEntity.getTileData().func_74757_a(upTag, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// Down is written false in every pattern, because the block below must be
				// unconnected for any branch to match.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _blockEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_blockEntity != null)
						_blockEntity.getTileData().func_74757_a(downTag, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// North and east, the two sides that matched, are set true; south and west below
				// are set false, overwriting whatever those keys held before.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _blockEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_blockEntity != null)
						_blockEntity.getTileData().func_74757_a(northTag, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _blockEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_blockEntity != null)
						_blockEntity.getTileData().func_74757_a(eastTag, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _blockEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_blockEntity != null)
						_blockEntity.getTileData().func_74757_a(southTag, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// West is false in the north-east pattern because the block at x-1 had to be
				// unconnected. Each notify call reads the current state, so it passes on the swap
				// and facing change rather than undoing them.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _blockEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_blockEntity != null)
						_blockEntity.getTileData().func_74757_a(westTag, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			} else {
				// Second pattern: up, south (z+1) and east (x+1) connected, with down, north and
				// west not, which leads to facing EAST. Every neighbour is read again, because &&
				// stopped the first test at its first false operand.
				if (((world.func_180495_p(new BlockPos(x, y + 1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
						|| getBlockNBTLogic(world, new BlockPos(x, y + 1, z), downTag))
						&& !((world.func_180495_p(new BlockPos(x, y - 1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
								|| getBlockNBTLogic(world, new BlockPos(x, y - 1, z), upTag)) && ((world.func_180495_p(new BlockPos(x, y, z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
										|| getBlockNBTLogic(world, new BlockPos(x, y, z + 1), northTag))
						&& !((world.func_180495_p(new BlockPos(x, y, z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
								|| getBlockNBTLogic(world, new BlockPos(x, y, z - 1), southTag))
						&& ((world.func_180495_p(new BlockPos(x + 1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
								|| getBlockNBTLogic(world, new BlockPos(x + 1, y, z), westTag))
						&& !((world.func_180495_p(new BlockPos(x - 1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
								|| getBlockNBTLogic(world, new BlockPos(x - 1, y, z), eastTag))) {
					{
						// Same swap as in the first branch: merge the old state's properties into
						// the LT default, carry the tile data across, then set the block with flag
						// 3.
						BlockPos _pos = new BlockPos(x, y, z);
						BlockState _bs = selector;
						BlockState _bso = world.func_180495_p(_pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && _bs.func_177229_b(property) != null)
								try {
									_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						TileEntity _blockEntity = world.func_175625_s(_pos);
						CompoundNBT _bnbt = null;
						if (_blockEntity != null) {
							_bnbt = _blockEntity.func_189515_b(new CompoundNBT());
							_blockEntity.func_145843_s();
						}
						// The old tile entity is already marked removed at this point, so the set
						// call places a block whose tile entity can receive the saved data
						// afterwards.
						world.func_180501_a(_pos, _bs, 3);
						if (_bnbt != null) {
							_blockEntity = world.func_175625_s(_pos);
							if (_blockEntity != null) {
								try {
									_blockEntity.func_230337_a_(world.func_180495_p(_pos), _bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// EAST marks the east-and-south pair; without a facing property, axis X is
						// written instead.
						Direction _dir = Direction.EAST;
						BlockPos _pos = new BlockPos(x, y, z);
						BlockState _bs = world.func_180495_p(_pos);
						DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_dp != null) {
							world.func_180501_a(_pos, _bs.func_206870_a(_dp, _dir), 3);
						} else {
							world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
						}
					}
					// Flags follow the matched sides: up, east and south true; down, north and
					// west false.
					if (world instanceof World && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(upTag, (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if (world instanceof World && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(downTag, (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if (world instanceof World && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(northTag, (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if (world instanceof World && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(eastTag, (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if (world instanceof World && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(southTag, (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if (world instanceof World && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(westTag, (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				} else {
					// Third pattern: up, south (z+1) and west (x-1) connected, with down, north
					// and east not, which gives facing SOUTH.
					if (((world.func_180495_p(new BlockPos(x, y + 1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y + 1, z), downTag))
							&& !((world.func_180495_p(new BlockPos(x, y - 1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
									|| getBlockNBTLogic(world, new BlockPos(x, y - 1, z), upTag)) && ((world.func_180495_p(new BlockPos(x, y, z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
											|| getBlockNBTLogic(world, new BlockPos(x, y, z + 1), northTag))
							&& !((world.func_180495_p(new BlockPos(x, y, z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
									|| getBlockNBTLogic(world, new BlockPos(x, y, z - 1), southTag))
							&& !((world.func_180495_p(new BlockPos(x + 1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
									|| getBlockNBTLogic(world, new BlockPos(x + 1, y, z), westTag))
							&& ((world.func_180495_p(new BlockPos(x - 1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
									|| getBlockNBTLogic(world, new BlockPos(x - 1, y, z), eastTag))) {
						{
							// The swap steps repeat unchanged; only the facing and the flag values
							// that follow differ between branches.
							BlockPos _pos = new BlockPos(x, y, z);
							BlockState _bs = selector;
							BlockState _bso = world.func_180495_p(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (property != null && _bs.func_177229_b(property) != null)
									try {
										_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							TileEntity _blockEntity = world.func_175625_s(_pos);
							CompoundNBT _bnbt = null;
							if (_blockEntity != null) {
								_bnbt = _blockEntity.func_189515_b(new CompoundNBT());
								_blockEntity.func_145843_s();
							}
							world.func_180501_a(_pos, _bs, 3);
							if (_bnbt != null) {
								_blockEntity = world.func_175625_s(_pos);
								if (_blockEntity != null) {
									try {
										_blockEntity.func_230337_a_(world.func_180495_p(_pos), _bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
						{
							// SOUTH for the south-and-west pair; the axis fallback writes Z.
							Direction _dir = Direction.SOUTH;
							BlockPos _pos = new BlockPos(x, y, z);
							BlockState _bs = world.func_180495_p(_pos);
							DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_dp != null) {
								world.func_180501_a(_pos, _bs.func_206870_a(_dp, _dir), 3);
							} else {
								world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
							}
						}
						// Up, south and west are set true and down, north and east false, matching
						// the neighbour test that selected this branch.
						if (world instanceof World && !((World) world).func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _blockEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_blockEntity != null)
								_blockEntity.getTileData().func_74757_a(upTag, (true));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						if (world instanceof World && !((World) world).func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _blockEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_blockEntity != null)
								_blockEntity.getTileData().func_74757_a(downTag, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						if (world instanceof World && !((World) world).func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _blockEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_blockEntity != null)
								_blockEntity.getTileData().func_74757_a(northTag, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						if (world instanceof World && !((World) world).func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _blockEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_blockEntity != null)
								_blockEntity.getTileData().func_74757_a(eastTag, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						if (world instanceof World && !((World) world).func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _blockEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_blockEntity != null)
								_blockEntity.getTileData().func_74757_a(southTag, (true));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						if (world instanceof World && !((World) world).func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _blockEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_blockEntity != null)
								_blockEntity.getTileData().func_74757_a(westTag, (true));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					} else {
						// Fourth pattern: up, north (z-1) and west (x-1) connected, with down,
						// south and east not, which gives facing WEST. If this test also fails,
						// the method ends with the block and its tile data untouched.
						if (((world.func_180495_p(new BlockPos(x, y + 1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
								|| getBlockNBTLogic(world, new BlockPos(x, y + 1, z), downTag)) && !((world.func_180495_p(new BlockPos(x, y - 1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
										|| getBlockNBTLogic(world, new BlockPos(x, y - 1, z), upTag))
								&& !((world.func_180495_p(new BlockPos(x, y, z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
										|| getBlockNBTLogic(world, new BlockPos(x, y, z + 1), northTag))
								&& ((world.func_180495_p(new BlockPos(x, y, z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
										|| getBlockNBTLogic(world, new BlockPos(x, y, z - 1), southTag))
								&& !((world.func_180495_p(new BlockPos(x + 1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
										|| getBlockNBTLogic(world, new BlockPos(x + 1, y, z), westTag))
								&& ((world.func_180495_p(new BlockPos(x - 1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
										|| getBlockNBTLogic(world, new BlockPos(x - 1, y, z), eastTag))) {
							{
								// Again the old tile data is saved before the set and loaded
								// afterwards, so values other than the six face flags survive the
								// replacement.
								BlockPos _pos = new BlockPos(x, y, z);
								BlockState _bs = selector;
								BlockState _bso = world.func_180495_p(_pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (property != null && _bs.func_177229_b(property) != null)
										try {
											_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								TileEntity _blockEntity = world.func_175625_s(_pos);
								CompoundNBT _bnbt = null;
								if (_blockEntity != null) {
									_bnbt = _blockEntity.func_189515_b(new CompoundNBT());
									_blockEntity.func_145843_s();
								}
								world.func_180501_a(_pos, _bs, 3);
								if (_bnbt != null) {
									_blockEntity = world.func_175625_s(_pos);
									if (_blockEntity != null) {
										try {
											_blockEntity.func_230337_a_(world.func_180495_p(_pos), _bnbt);
										} catch (Exception ignored) {
										}
									}
								}
							}
							{
								// WEST for the west-and-north pair, axis X in the fallback. Across
								// the four branches, the facing is the first side of the pair
								// going clockwise seen from above: north-east gives NORTH,
								// east-south EAST, south-west SOUTH and west-north WEST.
								Direction _dir = Direction.WEST;
								BlockPos _pos = new BlockPos(x, y, z);
								BlockState _bs = world.func_180495_p(_pos);
								DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_dp != null) {
									world.func_180501_a(_pos, _bs.func_206870_a(_dp, _dir), 3);
								} else {
									world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
								}
							}
							// Up, north and west are set true; down, east and south false.
							if (world instanceof World && !((World) world).func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _blockEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_blockEntity != null)
									_blockEntity.getTileData().func_74757_a(upTag, (true));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							if (world instanceof World && !((World) world).func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _blockEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_blockEntity != null)
									_blockEntity.getTileData().func_74757_a(downTag, (false));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							if (world instanceof World && !((World) world).func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _blockEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_blockEntity != null)
									_blockEntity.getTileData().func_74757_a(northTag, (true));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							if (world instanceof World && !((World) world).func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _blockEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_blockEntity != null)
									_blockEntity.getTileData().func_74757_a(eastTag, (false));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							if (world instanceof World && !((World) world).func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _blockEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_blockEntity != null)
									_blockEntity.getTileData().func_74757_a(southTag, (false));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							// This last write completes the six flags, so a neighbour that runs
							// this procedure next finds an explicit value for every face it may
							// test.
							if (world instanceof World && !((World) world).func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _blockEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_blockEntity != null)
									_blockEntity.getTileData().func_74757_a(westTag, (true));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the boolean stored under tag in the tile entity's persistent data at pos. A position
	 * with no tile entity counts as unconnected, and CompoundNBT reads a missing key as false. It
	 * is reached only when the neighbour lacks the cable tag, because || stops at its first true
	 * operand.
	 */
	private static boolean getBlockNBTLogic(IWorld world, BlockPos pos, String tag) {
		TileEntity _ent = world.func_175625_s(pos);
		if (_ent != null)
			return _ent.getTileData().func_74767_n(tag);
		else
			return false;
	}
}
