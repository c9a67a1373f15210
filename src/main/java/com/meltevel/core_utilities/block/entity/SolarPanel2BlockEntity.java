package com.meltevel.core_utilities.block.entity;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlockEntities;

import net.minecraft.tileentity.TileEntity;

/**
 * Holds the tile data (getTileData) that SolarPanelUpdateTickProcedure carries across the panel's
 * block swaps; no energy storage, since the panel only sends energy.
 */
public class SolarPanel2BlockEntity extends TileEntity {
	public SolarPanel2BlockEntity() {
		super(CoreUtilitiesModBlockEntities.SOLAR_PANEL_2.get());
	}
}
