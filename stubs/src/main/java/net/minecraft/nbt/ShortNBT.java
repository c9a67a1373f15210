// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.nbt;

public class ShortNBT extends NumberNBT {
	private final short data;

	private ShortNBT(short data) {
		this.data = data;
	}

	public static ShortNBT func_229701_a_(short data) {
		return new ShortNBT(data);
	}

	@Override
	public Number value() {
		return data;
	}

	@Override
	public byte func_74732_a() {
		return 2;
	}
}
