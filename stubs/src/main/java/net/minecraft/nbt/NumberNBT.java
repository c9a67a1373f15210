// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
	public abstract Number value();

	public int func_150287_d() {
		return value().intValue();
	}

	public byte func_150290_f() {
		return value().byteValue();
	}

	public double func_150286_g() {
		return value().doubleValue();
	}

	@Override
	public INBT func_74737_b() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NumberNBT) o).value().equals(value());
	}

	@Override
	public int hashCode() {
		return value().hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(value());
	}
}
