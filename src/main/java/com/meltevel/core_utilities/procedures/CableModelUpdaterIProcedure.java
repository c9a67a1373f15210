package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;

import java.util.Locale;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.tags.BlockTags;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public
class CableModelUpdaterIProcedure{
	/**
	 * Core logic that computes the visual connection state for a cable block.
	 * It checks neighbor blocks via block tags and neighbor block NBT flags,
	 * updates local NBT markers accordingly, and sets the block state/facing so the
	 * client can render the correct model.
	 *
	 * Contract:
	 * - Inputs: world (IWorld may be client or server; nothing happens on the client), x/y/z center position.
	 * - Outputs: updates the block state and sets the NBT flags of the block at x/y/z.
	 */
	public static void execute(IWorld world, double x, double y, double z){
		// This stays air until the server-side branch picks the cable block. On the client it is
		// never used.
		BlockState blockSelector = Blocks.field_150350_a.func_176223_P();
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";
		String tagPath = "";
		if(!world.func_201670_d()){
			// The cable block replaces the block at x/y/z in every branch, even when that block is
			// already a cable. Matching properties and block-entity data carry over, so the
			// replacement mainly resets facing and flags.
			blockSelector = (CoreUtilitiesModBlocks.CABLE_I.get()).func_176223_P();
			// Select tag and NBT keys depending on which cable type block will be placed.
			// blockSelector determines the cable block we will place: f/copper (I type)
			tagPath = "core_utilities:cables/f/copper"; // cable_i
				nbtNorthTagName = "cablesFCopperNorth";
				nbtEastTagName = "cablesFCopperEast";
				nbtSouthTagName = "cablesFCopperSouth";
				nbtWestTagName = "cablesFCopperWest";
				nbtUpTagName = "cablesFCopperUp";
				nbtDownTagName = "cablesFCopperDown";
			// Unless the cable is connected only above and below, check for a horizontal straight segment.
			if((!(world.func_180495_p(new BlockPos(x, y+1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos(x, y+1, z), nbtDownTagName)) || (!(world.func_180495_p(new BlockPos(x, y-1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos(x, y-1, z), nbtUpTagName)) || (world.func_180495_p(new BlockPos(x, y, z+1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x, y, z+1), nbtNorthTagName) || (world.func_180495_p(new BlockPos(x, y, z-1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x, y, z-1), nbtSouthTagName) || (world.func_180495_p(new BlockPos(x+1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x+1, y, z), nbtWestTagName) || (world.func_180495_p(new BlockPos(x-1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x-1, y, z), nbtEastTagName)){
				// This branch needs north and south connected, with up, down, east and west all
				// unconnected. If neither this nor the east/west test matches, the block and its
				// flags are left as they were. That covers a corner, a single neighbour, a
				// junction, or up without down.
				if(!(world.func_180495_p(new BlockPos(x, y+1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos(x, y+1, z), nbtDownTagName) && !(world.func_180495_p(new BlockPos(x, y-1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos(x, y-1, z), nbtUpTagName) && ((world.func_180495_p(new BlockPos(x, y, z+1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x, y, z+1), nbtNorthTagName)) && ((world.func_180495_p(new BlockPos(x, y, z-1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x, y, z-1), nbtSouthTagName)) && !(world.func_180495_p(new BlockPos(x+1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos(x+1, y, z), nbtWestTagName) && !(world.func_180495_p(new BlockPos(x-1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos(x-1, y, z), nbtEastTagName)){
					// Only north and south neighbors: straight segment along the z axis.
					// Replace the block at x/y/z with the cable block.
					{
						// BlockPos floors the double coordinates, so x = -0.5 gives block x -1.
						// Every position in this method is derived the same way.
						BlockPos blockPos = new BlockPos(x, y, z);
						// Copy/adapt previous block state into the new selector block and try to keep TE NBT.
						BlockState newState = blockSelector;
						BlockState originalState = world.func_180495_p(blockPos);
						// This carries over every property whose name also exists on the new
						// block. A value the new block rejects throws and is skipped, so that
						// property keeps the new block's default.
						for(Map.Entry<Property<?>, Comparable<?>> entry : originalState.func_206871_b().entrySet()) {
							Property copiedProperty = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (copiedProperty != null && newState.func_177229_b(copiedProperty) != null) {
								try {
									newState = newState.func_206870_a(copiedProperty, (Comparable)entry.getValue());
								} catch (Exception e) {}
							}
						}
						// The block entity's data is saved and the old entity removed before the
						// state is set, because setting the state can replace the entity. The
						// saved data is then loaded into whatever entity exists afterwards. If
						// there is no entity before or after, nothing is restored, and a load that
						// throws is ignored.
						TileEntity blockEntity = world.func_175625_s(blockPos);
						CompoundNBT savedNbt = null;
						if(blockEntity != null) { 
							savedNbt = blockEntity.func_189515_b(new CompoundNBT());
							blockEntity.func_145843_s();
						}
						// Flag 3 makes the change notify neighbours and be sent to clients.
						world.func_180501_a(blockPos, newState, 3);
						if(savedNbt != null) { 
							blockEntity = world.func_175625_s(blockPos);
							if(blockEntity != null) { 
								try { 
									blockEntity.func_230337_a_(world.func_180495_p(blockPos), savedNbt);
								}
								catch (Exception e) {}
							}
						}
					}
					// Face SOUTH; blocks without a facing property get the matching axis instead.
					{
						Direction direction = Direction.SOUTH;
						BlockPos facingPos = new BlockPos(x, y, z);
						BlockState facingState = world.func_180495_p(facingPos);
						DirectionProperty facingProperty = (DirectionProperty) facingState.func_177230_c().func_176194_O().func_185920_a("facing");
						if (facingProperty != null) {
							world.func_180501_a(facingPos, facingState.func_206870_a(facingProperty, direction), 3);
						} else {
							// This is reached only when the block has no "facing" property. Here
							// SOUTH becomes the Z axis, EAST becomes X and UP becomes Y.
							world.func_180501_a(facingPos, facingState.func_206870_a((Property<Direction.Axis>) facingState.func_177230_c().func_176194_O().func_185920_a("axis"), direction.func_176740_k()), 3);
						}
					}
					// Flags are written after both the replacement and the facing change, so they
					// land on the block entity that exists after those two state changes. They
					// also overwrite any flag values brought back from the saved data. All six
					// keys are written in every branch, so no stale side stays set. Neighbours
					// read these flags through getBlockNBTLogic to decide whether this cable
					// connects back to them.
					if(world instanceof World && !((World)world).func_201670_d()) { //Set the up NBT flag to false on the placed block
						// Flags are written only when world is a World. For any other IWorld the
						// block state still changes, but no flag is written.
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if(_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(nbtUpTagName, (false));
						if(world instanceof World) {
							((World)world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if(world instanceof World && !((World)world).func_201670_d()) { //Set the down NBT flag to false on the placed block
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if(_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(nbtDownTagName, (false));
						if(world instanceof World) {
							((World)world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if(world instanceof World && !((World)world).func_201670_d()) { //Set the north NBT flag to true on the placed block
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if(_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(nbtNorthTagName, (true));
						if(world instanceof World) {
							((World)world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if(world instanceof World && !((World)world).func_201670_d()) { //Set the east NBT flag to false on the placed block
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if(_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(nbtEastTagName, (false));
						if(world instanceof World) {
							((World)world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if(world instanceof World && !((World)world).func_201670_d()) { //Set the south NBT flag to true on the placed block
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if(_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(nbtSouthTagName, (true));
						if(world instanceof World) {
							((World)world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if(world instanceof World && !((World)world).func_201670_d()) { //Set the west NBT flag to false on the placed block
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if(_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(nbtWestTagName, (false));
						if(world instanceof World) {
							((World)world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				}else if(!(world.func_180495_p(new BlockPos(x, y+1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos(x, y+1, z), nbtDownTagName) && !(world.func_180495_p(new BlockPos(x, y-1, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos(x, y-1, z), nbtUpTagName) && !(world.func_180495_p(new BlockPos(x, y, z+1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos(x, y, z+1), nbtNorthTagName) && !(world.func_180495_p(new BlockPos(x, y, z-1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos(x, y, z-1), nbtSouthTagName) && ((world.func_180495_p(new BlockPos(x+1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x+1, y, z), nbtWestTagName)) && ((world.func_180495_p(new BlockPos(x-1, y, z))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x-1, y, z), nbtEastTagName))){
					// Only east and west neighbors: straight segment along the x axis.
					{
						BlockPos blockPos = new BlockPos(x, y, z);
						// Copy previous states and adapt to the new selector block.
						BlockState newState = blockSelector;
						BlockState originalState = world.func_180495_p(blockPos);
						for(Map.Entry<Property<?>, Comparable<?>> entry : originalState.func_206871_b().entrySet()) {
							Property copiedProperty = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (copiedProperty != null && newState.func_177229_b(copiedProperty) != null) {
								try {
									newState = newState.func_206870_a(copiedProperty, (Comparable)entry.getValue());
								} catch (Exception e) {}
							}
						}
						TileEntity blockEntity = world.func_175625_s(blockPos);
						CompoundNBT savedNbt = null;
						if(blockEntity != null) { 
							savedNbt = blockEntity.func_189515_b(new CompoundNBT());
							blockEntity.func_145843_s();
						}
						world.func_180501_a(blockPos, newState, 3);
						if(savedNbt != null) { 
							blockEntity = world.func_175625_s(blockPos);
							if(blockEntity != null) { 
								try { 
									blockEntity.func_230337_a_(world.func_180495_p(blockPos), savedNbt);
								}
								catch (Exception e) {}
							}
						}
					}
					// Face EAST; blocks without a facing property get the matching axis instead.
					{
						Direction direction = Direction.EAST;
						BlockPos facingPos = new BlockPos(x, y, z);
						BlockState facingState = world.func_180495_p(facingPos);
						DirectionProperty facingProperty = (DirectionProperty) facingState.func_177230_c().func_176194_O().func_185920_a("facing");
						if (facingProperty != null) {
							world.func_180501_a(facingPos, facingState.func_206870_a(facingProperty, direction), 3);
						} else {
							world.func_180501_a(facingPos, facingState.func_206870_a((Property<Direction.Axis>) facingState.func_177230_c().func_176194_O().func_185920_a("axis"), direction.func_176740_k()), 3);
						}
					}
					// An east/west segment marks only east and west as connected.
					if(world instanceof World && !((World)world).func_201670_d()) { //Set the up NBT flag to false on the placed block
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if(_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(nbtUpTagName, (false));
						if(world instanceof World) {
							((World)world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if(world instanceof World && !((World)world).func_201670_d()) { //Set the down NBT flag to false on the placed block
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if(_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(nbtDownTagName, (false));
						if(world instanceof World) {
							((World)world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if(world instanceof World && !((World)world).func_201670_d()) { //Set the north NBT flag to false on the placed block
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if(_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(nbtNorthTagName, (false));
						if(world instanceof World) {
							((World)world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if(world instanceof World && !((World)world).func_201670_d()) { //Set the east NBT flag to true on the placed block
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if(_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(nbtEastTagName, (true));
						if(world instanceof World) {
							((World)world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if(world instanceof World && !((World)world).func_201670_d()) { //Set the south NBT flag to false on the placed block
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if(_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(nbtSouthTagName, (false));
						if(world instanceof World) {
							((World)world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if(world instanceof World && !((World)world).func_201670_d()) { //Set the west NBT flag to true on the placed block
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _blockEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if(_blockEntity != null)
							_blockEntity.getTileData().func_74757_a(nbtWestTagName, (true));
						if(world instanceof World) {
							((World)world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				}
			} else {
				// Only neighbors above and below: vertical straight segment.
				{
					BlockPos blockPos = new BlockPos(x, y, z);
					// Preserve states from original block where possible and restore TE NBT.
					BlockState newState = blockSelector;
					BlockState originalState = world.func_180495_p(blockPos);
					for(Map.Entry<Property<?>, Comparable<?>> entry : originalState.func_206871_b().entrySet()) {
						Property copiedProperty = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (copiedProperty != null && newState.func_177229_b(copiedProperty) != null) {
							try {
								newState = newState.func_206870_a(copiedProperty, (Comparable)entry.getValue());
							} catch (Exception e) {}
						}
					}
					TileEntity blockEntity = world.func_175625_s(blockPos);
					CompoundNBT savedNbt = null;
					if(blockEntity != null) { 
						savedNbt = blockEntity.func_189515_b(new CompoundNBT());
						blockEntity.func_145843_s();
					}
					world.func_180501_a(blockPos, newState, 3);
					if(savedNbt != null) { 
						blockEntity = world.func_175625_s(blockPos);
						if(blockEntity != null) { 
							try { 
								blockEntity.func_230337_a_(world.func_180495_p(blockPos), savedNbt);
							}
							catch (Exception e) {}
						}
					}
				}
				// Face UP; blocks without a facing property get the matching axis instead.
				{
					// One facing covers both ends of a vertical run, so UP is used whether or not
					// the cable continues below.
					Direction direction = Direction.UP;
					BlockPos facingPos = new BlockPos(x, y, z);
					BlockState facingState = world.func_180495_p(facingPos);
					DirectionProperty facingProperty = (DirectionProperty) facingState.func_177230_c().func_176194_O().func_185920_a("facing");
					if (facingProperty != null) {
						world.func_180501_a(facingPos, facingState.func_206870_a(facingProperty, direction), 3);
					} else {
						world.func_180501_a(facingPos, facingState.func_206870_a((Property<Direction.Axis>) facingState.func_177230_c().func_176194_O().func_185920_a("axis"), direction.func_176740_k()), 3);
					}
				}
				// A vertical segment marks up and down as connected and the four horizontal sides
				// as not.
				if(world instanceof World && !((World)world).func_201670_d()) { //Set the up NBT flag to true on the placed block
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _blockEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if(_blockEntity != null)
						_blockEntity.getTileData().func_74757_a(nbtUpTagName, (true));
					if(world instanceof World) {
						((World)world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
				if(world instanceof World && !((World)world).func_201670_d()) { //Set the down NBT flag to true on the placed block
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _blockEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if(_blockEntity != null)
						_blockEntity.getTileData().func_74757_a(nbtDownTagName, (true));
					if(world instanceof World) {
						((World)world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
				if(world instanceof World && !((World)world).func_201670_d()) { //Set the north NBT flag to false on the placed block
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _blockEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if(_blockEntity != null)
						_blockEntity.getTileData().func_74757_a(nbtNorthTagName, (false));
					if(world instanceof World) {
						((World)world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
				if(world instanceof World && !((World)world).func_201670_d()) { //Set the east NBT flag to false on the placed block
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _blockEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if(_blockEntity != null)
						_blockEntity.getTileData().func_74757_a(nbtEastTagName, (false));
					if(world instanceof World) {
						((World)world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
				if(world instanceof World && !((World)world).func_201670_d()) { //Set the south NBT flag to false on the placed block
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _blockEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if(_blockEntity != null)
						_blockEntity.getTileData().func_74757_a(nbtSouthTagName, (false));
					if(world instanceof World) {
						((World)world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
				if(world instanceof World && !((World)world).func_201670_d()) { //Set the west NBT flag to false on the placed block
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _blockEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if(_blockEntity != null)
						_blockEntity.getTileData().func_74757_a(nbtWestTagName, (false));
					if(world instanceof World) {
						((World)world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
			}
		}
	}

	/**
	 * Reads a boolean NBT flag from the TileEntity at `pos`.
	 * Returns false when no block entity or respective flag exists.
	 */
	private static boolean getBlockNBTLogic(IWorld world, BlockPos pos, String tag) {
		TileEntity blockEntity = world.func_175625_s(pos);
		// A position without a block entity, such as air, reads as unconnected here. Only the tag
		// test can then make that neighbour count as connected.
		if (blockEntity != null) {
			return blockEntity.getTileData().func_74767_n(tag);
		}
		return false;
	}
}
