package com.meltevel.core_utilities.block.entity;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlockEntities;

import net.minecraft.tileentity.TileEntity;

/**
 * Holds the tile data (getTileData) that SolarPanelUpdateTickProcedure carries across the panel's
 * block swaps; no energy storage, since the panel only sends energy.
 */
public class SolarPanel1BlockEntity extends TileEntity {
	public SolarPanel1BlockEntity() {
		super(CoreUtilitiesModBlockEntities.SOLAR_PANEL_1.get());
	}
}
