// Stand-in for Forge 36: a plain replacement with only what Core Utilities and its host need.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;

/**
 * Capabilities here are built directly from a name and a storage, while Forge makes them itself
 * through its capability manager and also gives each one a default-instance factory.
 */
public class Capability<T> {
	private final String name;
	private final IStorage<T> storage;

	public Capability(String name, IStorage<T> storage) {
		this.name = name;
		this.storage = storage;
	}

	public String getName() {
		return name;
	}

	public INBT writeNBT(T instance, Direction side) {
		return storage.writeNBT(this, instance, side);
	}

	public void readNBT(T instance, Direction side, INBT nbt) {
		storage.readNBT(this, instance, side, nbt);
	}

	public interface IStorage<T> {
		INBT writeNBT(Capability<T> capability, T instance, Direction side);

		void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
	}
}
