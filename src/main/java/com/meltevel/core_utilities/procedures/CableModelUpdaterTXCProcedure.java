/*
 * Reshapes a cable block on the server when its neighbours form one pattern: nothing connects from
 * above, something connects from below, and exactly three of the four horizontal sides connect. A
 * side counts as connected when the neighbouring block is in the copper cable tag, or when that
 * neighbour's tile data holds true for the flag naming the side that faces back toward this block.
 * On a match, execute swaps in the cable block and keeps same-named properties and the old tile
 * entity's saved data. It then turns the cable away from the open side and writes six side flags
 * into the tile data. getBlockNBTLogic reads those same flags during later neighbour checks.
 */
package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;

import java.util.Locale;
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
 * Has only static methods and keeps no state between calls, so every call reads the world afresh.
 */
public class CableModelUpdaterTXCProcedure {
	/**
	 * x, y and z are the block coordinates; building a BlockPos from doubles floors each one, so
	 * 3.7 names block 3. The call does nothing on the client side, and nothing when none of the
	 * four patterns matches.
	 */
	public static void execute(IWorld world, double x, double y, double z) {
		// Air is only a placeholder here; every read of this value is inside the server-side
		// branch, after it has been set to the cable's default state.
		BlockState blockSelector = Blocks.field_150350_a.func_176223_P();
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";
		String tagPath = "";
		// The whole update runs only when the world is not the client side; on the client the call
		// returns without reading or changing anything.
		if (!world.func_201670_d()) {
			blockSelector = CoreUtilitiesModBlocks.CABLE_TXC.get().func_176223_P();
			// The tag id is lower-cased with an English locale before each lookup. createOptional
			// yields a tag that may be empty if no such tag is loaded, and then the tag test fails
			// for every neighbour, leaving only the NBT flags to mark a side connected.
			tagPath = "core_utilities:cables/f/copper";
			// Each flag names a side of the block that owns it. When a neighbour is tested, the
			// flag for the opposite side is read: the block at z+1 is asked for its North flag,
			// because this block lies north of it.
			nbtNorthTagName = "cablesFCopperNorth";
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			nbtDownTagName = "cablesFCopperDown";
			// First pattern: above is not connected (not tagged, Down flag false), while below,
			// z+1 and both x sides are connected (tagged, or the flag facing back is true). z-1,
			// which is north, must not be connected. The tag is tested first, and the neighbour's
			// flag is read only if that test fails. Example at (10,64,10): tagged blocks at
			// (10,63,10), (10,64,11) and (9,64,10), a cable at (11,64,10) with West true, and air
			// at (10,64,9) and (10,65,10). That layout matches here. Each pattern needs a
			// different open side, so at most one can match.
			if (!(world.func_180495_p(new BlockPos(x, y + 1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					&& !((getBlockNBTLogic(world, new BlockPos(x, y + 1, z), nbtDownTagName)))
					&& (((world.func_180495_p(new BlockPos(x, y - 1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| ((getBlockNBTLogic(world, new BlockPos(x, y - 1, z), nbtUpTagName))))
					&& (((world.func_180495_p(new BlockPos(x, y, z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| ((getBlockNBTLogic(world, new BlockPos(x, y, z + 1), nbtNorthTagName))))
					&& !(world.func_180495_p(new BlockPos(x, y, z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					&& !((getBlockNBTLogic(world, new BlockPos(x, y, z - 1), nbtSouthTagName)))
					&& (((world.func_180495_p(new BlockPos(x + 1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| ((getBlockNBTLogic(world, new BlockPos(x + 1, y, z), nbtWestTagName))))
					&& (((world.func_180495_p(new BlockPos(x - 1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| ((getBlockNBTLogic(world, new BlockPos(x - 1, y, z), nbtEastTagName))))) {
				// Replace the block with the cable, carrying over matching properties and tile entity data
				{
					// The new state starts from the cable's default state. The current state is
					// read before anything is replaced, so its values can still be copied across.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					// Properties are matched by name only, so a value is kept only if the cable
					// has a property with the same name.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property prop = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (prop != null && _bs.func_177229_b(prop) != null)
							try {
								// A value the cable's property rejects throws here; the exception
								// is dropped, and that property keeps its default.
								_bs = _bs.func_206870_a(prop, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// _bnbt stays null when the position has no tile entity, and that null skips
					// the restore step below.
					TileEntity _be = world.func_175625_s(_bp);
					CompoundNBT _bnbt = null;
					if (_be != null) {
						// The old tile entity's data is written into a fresh compound, and the
						// tile entity is removed before the block is replaced.
						_bnbt = _be.func_189515_b(new CompoundNBT());
						_be.func_145843_s();
					}
					// Flag 3 both notifies neighbours and sends the change to clients.
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						// The tile entity is fetched again because the one saved above was
						// removed. If the cable block provides none, the saved data is simply
						// dropped.
						_be = world.func_175625_s(_bp);
						if (_be != null) {
							try {
								// Loading uses the block state now in the world. Any failure while
								// loading is ignored, and the tile entity keeps whatever it held
								// when created.
								_be.func_230337_a_(world.func_180495_p(_bp), _bnbt);
							} catch (Exception ignored) {
							}
						}
					}
				}
				// North (z-1) is the open side here, so the cable is turned to face south, the
				// side opposite the gap.
				Direction direction = Direction.SOUTH;
				BlockPos pos = new BlockPos(x, y, z);
				BlockState blockstate = world.func_180495_p(pos);
				// If the block has no property named facing, the property named axis is set
				// instead, to the direction's axis; for SOUTH that is Z.
				DirectionProperty _dp = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_dp != null) {
					world.func_180501_a(pos, blockstate.func_206870_a(_dp, direction), 3);
				} else {
					world.func_180501_a(pos, blockstate.func_206870_a((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis"), direction.func_176740_k()), 3);
				}
				// Six flag writes follow, one per side: Up false, Down true, North false for the
				// open side, and East, South and West true. Each write runs only for a World on
				// the server side and looks up the tile entity again. It is skipped when there is
				// no tile entity.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					// Looking the tile entity up for each write means every write uses whatever
					// tile entity is at the position at that moment.
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtUpTagName), (false));
					// Signals a block update at the position with the same old and new state, so
					// the state itself does not change; flag 3 is passed as in the block set
					// above.
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtDownTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtNorthTagName), (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtEastTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtSouthTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtWestTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			} else if (!(world.func_180495_p(new BlockPos(x, y + 1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					&& !((getBlockNBTLogic(world, new BlockPos(x, y + 1, z), nbtDownTagName)))
					&& (((world.func_180495_p(new BlockPos(x, y - 1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| ((getBlockNBTLogic(world, new BlockPos(x, y - 1, z), nbtUpTagName))))
					&& !(world.func_180495_p(new BlockPos(x, y, z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					&& !((getBlockNBTLogic(world, new BlockPos(x, y, z + 1), nbtNorthTagName)))
					&& (((world.func_180495_p(new BlockPos(x, y, z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| ((getBlockNBTLogic(world, new BlockPos(x, y, z - 1), nbtSouthTagName))))
					&& (((world.func_180495_p(new BlockPos(x + 1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| ((getBlockNBTLogic(world, new BlockPos(x + 1, y, z), nbtWestTagName))))
					&& (((world.func_180495_p(new BlockPos(x - 1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| ((getBlockNBTLogic(world, new BlockPos(x - 1, y, z), nbtEastTagName))))) {
				{
					// Second pattern, reached only if the first fails: the same as the first,
					// except z+1 (south) is the open side and z-1 (north) must connect. Moving the
					// air in the first example from (10,64,9) to (10,64,11), with a tagged block
					// at (10,64,9), lands here.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property prop = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (prop != null && _bs.func_177229_b(prop) != null)
							try {
								_bs = _bs.func_206870_a(prop, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					TileEntity _be = world.func_175625_s(_bp);
					CompoundNBT _bnbt = null;
					if (_be != null) {
						_bnbt = _be.func_189515_b(new CompoundNBT());
						_be.func_145843_s();
					}
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						_be = world.func_175625_s(_bp);
						if (_be != null) {
							try {
								_be.func_230337_a_(world.func_180495_p(_bp), _bnbt);
							} catch (Exception ignored) {
							}
						}
					}
				}
				// South is open, so the cable faces north; in the axis fallback this still gives
				// Z, as in the first pattern.
				Direction direction = Direction.NORTH;
				BlockPos pos = new BlockPos(x, y, z);
				BlockState blockstate = world.func_180495_p(pos);
				DirectionProperty _dp = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_dp != null) {
					world.func_180501_a(pos, blockstate.func_206870_a(_dp, direction), 3);
				} else {
					world.func_180501_a(pos, blockstate.func_206870_a((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis"), direction.func_176740_k()), 3);
				}
				// Flags for this pattern: Up false, Down true, North true, East true, South false
				// for the open side, West true.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtUpTagName), (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtDownTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtNorthTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtEastTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtSouthTagName), (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtWestTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			} else if (!(world.func_180495_p(new BlockPos(x, y + 1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					&& !((getBlockNBTLogic(world, new BlockPos(x, y + 1, z), nbtDownTagName)))
					&& (((world.func_180495_p(new BlockPos(x, y - 1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| ((getBlockNBTLogic(world, new BlockPos(x, y - 1, z), nbtUpTagName))))
					&& (((world.func_180495_p(new BlockPos(x, y, z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| ((getBlockNBTLogic(world, new BlockPos(x, y, z + 1), nbtNorthTagName))))
					&& (((world.func_180495_p(new BlockPos(x, y, z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| ((getBlockNBTLogic(world, new BlockPos(x, y, z - 1), nbtSouthTagName))))
					&& (((world.func_180495_p(new BlockPos(x + 1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| ((getBlockNBTLogic(world, new BlockPos(x + 1, y, z), nbtWestTagName))))
					&& !(world.func_180495_p(new BlockPos(x - 1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					&& !((getBlockNBTLogic(world, new BlockPos(x - 1, y, z), nbtEastTagName)))) {
				{
					// Third pattern: x-1 (west) is the open side. Below, z+1, z-1 and x+1 must
					// connect, and above must not.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property prop = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (prop != null && _bs.func_177229_b(prop) != null)
							try {
								_bs = _bs.func_206870_a(prop, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					TileEntity _be = world.func_175625_s(_bp);
					CompoundNBT _bnbt = null;
					if (_be != null) {
						_bnbt = _be.func_189515_b(new CompoundNBT());
						_be.func_145843_s();
					}
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						_be = world.func_175625_s(_bp);
						if (_be != null) {
							try {
								_be.func_230337_a_(world.func_180495_p(_bp), _bnbt);
							} catch (Exception ignored) {
							}
						}
					}
				}
				// West is open, so the cable faces east; the axis fallback uses X.
				Direction direction = Direction.EAST;
				BlockPos pos = new BlockPos(x, y, z);
				BlockState blockstate = world.func_180495_p(pos);
				DirectionProperty _dp = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_dp != null) {
					world.func_180501_a(pos, blockstate.func_206870_a(_dp, direction), 3);
				} else {
					world.func_180501_a(pos, blockstate.func_206870_a((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis"), direction.func_176740_k()), 3);
				}
				// Flags for this pattern: Up false, Down true, North, East and South true, West
				// false for the open side.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtUpTagName), (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtDownTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtNorthTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtEastTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtSouthTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtWestTagName), (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			} else if (!(world.func_180495_p(new BlockPos(x, y + 1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					&& !((getBlockNBTLogic(world, new BlockPos(x, y + 1, z), nbtDownTagName)))
					&& (((world.func_180495_p(new BlockPos(x, y - 1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| ((getBlockNBTLogic(world, new BlockPos(x, y - 1, z), nbtUpTagName))))
					&& (((world.func_180495_p(new BlockPos(x, y, z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| ((getBlockNBTLogic(world, new BlockPos(x, y, z + 1), nbtNorthTagName))))
					&& (((world.func_180495_p(new BlockPos(x, y, z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| ((getBlockNBTLogic(world, new BlockPos(x, y, z - 1), nbtSouthTagName))))
					&& !(world.func_180495_p(new BlockPos(x + 1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					&& !((getBlockNBTLogic(world, new BlockPos(x + 1, y, z), nbtWestTagName)))
					&& (((world.func_180495_p(new BlockPos(x - 1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| ((getBlockNBTLogic(world, new BlockPos(x - 1, y, z), nbtEastTagName))))) {
				{
					// Fourth pattern: x+1 (east) is the open side. If this fails too, the block is
					// left unchanged. That happens, for example, when all four horizontal sides
					// connect, or when something connects from above.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property prop = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (prop != null && _bs.func_177229_b(prop) != null)
							try {
								_bs = _bs.func_206870_a(prop, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					TileEntity _be = world.func_175625_s(_bp);
					CompoundNBT _bnbt = null;
					if (_be != null) {
						_bnbt = _be.func_189515_b(new CompoundNBT());
						_be.func_145843_s();
					}
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						_be = world.func_175625_s(_bp);
						if (_be != null) {
							try {
								_be.func_230337_a_(world.func_180495_p(_bp), _bnbt);
							} catch (Exception ignored) {
							}
						}
					}
				}
				// East is open, so the cable faces west; the axis fallback uses X.
				Direction direction = Direction.WEST;
				BlockPos pos = new BlockPos(x, y, z);
				BlockState blockstate = world.func_180495_p(pos);
				DirectionProperty _dp = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_dp != null) {
					world.func_180501_a(pos, blockstate.func_206870_a(_dp, direction), 3);
				} else {
					world.func_180501_a(pos, blockstate.func_206870_a((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis"), direction.func_176740_k()), 3);
				}
				// Flags for this pattern: Up false, Down true, North true, East false for the open
				// side, South and West true.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtUpTagName), (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtDownTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtNorthTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtEastTagName), (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtSouthTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtWestTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
		}
	}

	/**
	 * Reads a boolean from the tile entity's custom persistent data at pos. It returns false when
	 * there is no tile entity, and the compound's getter also gives false for a missing key, so an
	 * unset flag counts as not connected.
	 */
	private static boolean getBlockNBTLogic(IWorld world, BlockPos pos, String tag) {
		TileEntity blockEntity = world.func_175625_s(pos);
		if (blockEntity != null)
			return blockEntity.getTileData().func_74767_n(tag);
		return false;
	}
}
