// Stand-in for Forge 36: a plain replacement with only what Core Utilities and its host need.
package net.minecraftforge.energy;

import net.minecraft.nbt.INBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class CapabilityEnergy {
	/** Saved as the stored amount; only an EnergyStorage can be read back. */
	public static final Capability<IEnergyStorage> ENERGY = new Capability<>("IEnergyStorage", new Capability.IStorage<IEnergyStorage>() {
		@Override
		public INBT writeNBT(Capability<IEnergyStorage> capability, IEnergyStorage instance, Direction side) {
			return IntNBT.func_229692_a_(instance.getEnergyStored());
		}

		@Override
		public void readNBT(Capability<IEnergyStorage> capability, IEnergyStorage instance, Direction side, INBT nbt) {
			if (!(instance instanceof EnergyStorage))
				throw new IllegalArgumentException("Can not deserialize to an instance that isn't the default implementation");
			((EnergyStorage) instance).energy = ((IntNBT) nbt).func_150287_d();
		}
	});
}
