// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.nbt;

public interface INBT {
	byte func_74732_a();

	INBT func_74737_b();
}
