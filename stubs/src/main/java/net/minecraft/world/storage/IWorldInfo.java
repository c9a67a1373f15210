// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.world.storage;

public interface IWorldInfo {
	long func_82573_f();

	long func_76073_f();

	boolean func_76061_m();

	boolean func_76059_o();

	void func_76084_b(boolean raining);
}
