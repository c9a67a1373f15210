/*
 * Reshapes a cable block on the server into a straight-through junction when its six neighbours
 * form one of two cross patterns. A neighbour counts as connected if its block carries the copper
 * cable tag or its tile data holds true under the key for the face that points back at this block.
 * When up, down, east and west connect but north and south do not, or up, down, north and south
 * connect but east and west do not, the block becomes the CABLE_XC default state. It is then
 * turned east or south, and its own six face flags are written. execute runs the whole update, and
 * getBlockNBTLogic supplies the tile-data half of every neighbour test.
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

public class CableModelUpdaterXCProcedure {
	public static void execute(IWorld world, double x, double y, double z) {
		// A placeholder only. The sole state ever placed is the CABLE_XC default set below.
		BlockState blockSelector = Blocks.field_150350_a.func_176223_P();
		String north = "";
		String west = "";
		String south = "";
		String east = "";
		String up = "";
		String down = "";
		String tagPath = "";

		// All work happens on the logical server only; on a client world the method returns
		// without reading or changing anything.
		if (!world.func_201670_d()) {
			blockSelector = (CoreUtilitiesModBlocks.CABLE_XC.get()).func_176223_P();
			// Blocks in this tag connect regardless of tile data; the path is already lowercase,
			// so the lowercasing in each check leaves it as it is.
			tagPath = "core_utilities:cables/f/copper";
			// Each key names one face of a cable. A neighbour is probed with the key of its face
			// pointing back here, e.g. the block at y + 1 is asked for its down flag and the block
			// at x + 1 for its west flag.
			north = "cablesFCopperNorth";
			east = "cablesFCopperEast";
			south = "cablesFCopperSouth";
			west = "cablesFCopperWest";
			up = "cablesFCopperUp";
			down = "cablesFCopperDown";

			// Connected up, down, east and west; not north or south
			boolean verticalAndEastWest = (world.func_180495_p(new BlockPos(x, y + 1, z))
					.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, new BlockPos(x, y + 1, z), down))
					&& (world.func_180495_p(new BlockPos(x, y - 1, z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y - 1, z), up))
					&& !(world.func_180495_p(new BlockPos(x, y, z + 1)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, z + 1), north))
					&& !(world.func_180495_p(new BlockPos(x, y, z - 1)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, z - 1), south))
					&& (world.func_180495_p(new BlockPos(x + 1, y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x + 1, y, z), west))
					&& (world.func_180495_p(new BlockPos(x - 1, y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x - 1, y, z), east));
			// Connected up, down, north and south; not east or west
			boolean verticalAndNorthSouth = (world.func_180495_p(new BlockPos(x, y + 1, z))
					.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, new BlockPos(x, y + 1, z), down))
					&& (world.func_180495_p(new BlockPos(x, y - 1, z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y - 1, z), up))
					&& (world.func_180495_p(new BlockPos(x, y, z + 1)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, z + 1), north))
					&& (world.func_180495_p(new BlockPos(x, y, z - 1)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, z - 1), south))
					&& !(world.func_180495_p(new BlockPos(x + 1, y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x + 1, y, z), west))
					&& !(world.func_180495_p(new BlockPos(x - 1, y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x - 1, y, z), east));

			// The two patterns can never both hold, since one needs north and south connected and
			// the other needs them unconnected, so the else-if never hides a match. Both && chains
			// short-circuit, so a failed up test skips every later neighbour lookup.
			if (verticalAndEastWest) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = blockSelector;
					BlockState oldState = world.func_180495_p(_bp);
					// Carries over each property of the current state whose name also exists on
					// the cable block, so shared properties keep their old values instead of
					// resetting to the cable's defaults.
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
						Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (property != null && _bs.func_177229_b(property) != null) {
							// A value the target property cannot take throws; the exception is
							// swallowed and that property keeps the value it had on the cable
							// state.
							try {
								_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}

					// When the state changes, the old tile data is saved before the block is
					// replaced and loaded into whatever tile entity exists afterwards. If none
					// exists, the saved data is dropped. An unchanged state keeps its tile entity.
					TileEntity _tempTileEntity = world.func_175625_s(_bp);

					CompoundNBT saved = null;
					if (_tempTileEntity != null && _bs != oldState) {
						saved = _tempTileEntity.func_189515_b(new CompoundNBT());
						_tempTileEntity.func_145843_s();
					}

					// Flag 3 both notifies neighbouring blocks and sends the change to clients;
					// every block write in this class uses it.
					world.func_180501_a(_bp, _bs, 3);

					if (saved != null) {
						_tempTileEntity = world.func_175625_s(_bp);
						if (_tempTileEntity != null) {
							try {
								// Data is read back against the state now stored in the world; a
								// load failure is swallowed, leaving the new tile entity as it was
								// created.
								_tempTileEntity.func_230337_a_(world.func_180495_p(_bp), saved);
							} catch (Exception _e) {
							}
						}
					}
				}

				// Orients the junction along the east-west line. A block with a facing property
				// gets EAST; otherwise its axis property is set to the axis of EAST, which is X.
				Direction face = Direction.EAST;
				{
					BlockPos pos = new BlockPos(x, y, z);
					BlockState blockState = world.func_180495_p(pos);
					// The state is read again from the world rather than reusing _bs, so the turn
					// is applied to whatever the placement above actually stored.
					DirectionProperty prop = (DirectionProperty) blockState.func_177230_c().func_176194_O()
							.func_185920_a("facing");
					if (prop != null) {
						world.func_180501_a(pos, blockState.func_206870_a(prop, face), 3);
					} else {
						world.func_180501_a(pos, blockState.func_206870_a(
								(EnumProperty<Direction.Axis>) blockState.func_177230_c().func_176194_O().func_185920_a("axis"),
								face.func_176740_k()), 3);
					}

				}
				// Records this cable's own connections for the east-west pattern: up, down, east
				// and west true, north and south false. Each write is followed by a block update
				// notice for this position; with no tile entity the flag is skipped but the notice
				// still goes out.
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(down, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(up, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(north, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(east, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(south, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(west, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			} else if (verticalAndNorthSouth) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = blockSelector;
					BlockState oldState = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
						Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (property != null && _bs.func_177229_b(property) != null) {
							try {
								_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}

					TileEntity _tempTileEntity = world.func_175625_s(_bp);

					CompoundNBT saved = null;
					// Tile data is carried across only when the state actually changes; the flag
					// writes that follow then land on the reloaded tile entity.
					if (_tempTileEntity != null && _bs != oldState) {
						saved = _tempTileEntity.func_189515_b(new CompoundNBT());
						_tempTileEntity.func_145843_s();
					}

					world.func_180501_a(_bp, _bs, 3);

					if (saved != null) {
						_tempTileEntity = world.func_175625_s(_bp);
						if (_tempTileEntity != null) {
							try {
								_tempTileEntity.func_230337_a_(world.func_180495_p(_bp), saved);
							} catch (Exception _e) {
							}
						}
					}
				}

				// Same steps as the east-west branch, but the block faces SOUTH, or takes the Z
				// axis when it has only an axis property.
				Direction face = Direction.SOUTH;
				{
					BlockPos pos = new BlockPos(x, y, z);
					BlockState blockState = world.func_180495_p(pos);
					DirectionProperty prop = (DirectionProperty) blockState.func_177230_c().func_176194_O()
							.func_185920_a("facing");
					if (prop != null) {
						world.func_180501_a(pos, blockState.func_206870_a(prop, face), 3);
					} else {
						world.func_180501_a(pos, blockState.func_206870_a(
								(EnumProperty<Direction.Axis>) blockState.func_177230_c().func_176194_O().func_185920_a("axis"),
								face.func_176740_k()), 3);
					}

				}
				// Flags mirror this branch's pattern: up, down, north and south true, east and
				// west false. Other cables running this procedure read these keys through
				// getBlockNBTLogic when deciding their own shape.
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(down, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(up, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(north, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(east, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(south, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(west, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
		}
	}

	/**
	 * Returns false when pos has no tile entity. Otherwise it returns the boolean stored under the
	 * tag key in that tile entity's data.
	 */
	private static boolean getBlockNBTLogic(IWorld world, BlockPos pos, String tag) {
		// Only the tile entity at pos is consulted here; the block's tag is tested separately by
		// the caller, and either one is enough for a connection.
		TileEntity te = world.func_175625_s(pos);
		if (te != null) {
			// An absent key reads as false, so a tile entity that never had the flag written
			// counts as unconnected on that face.
			return te.getTileData().func_74767_n(tag);
		}
		return false;
	}
}
