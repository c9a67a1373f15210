// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.block.material;

public class MaterialColor {
	public static final MaterialColor field_151660_b = new MaterialColor(0);
	public static final MaterialColor field_151665_m = new MaterialColor(0x707070);
	public static final MaterialColor field_151668_h = new MaterialColor(0xA7A7A7);
	public static final MaterialColor field_151646_E = new MaterialColor(0x9C5B2B);
	public final int field_76291_p;

	private MaterialColor(int colorValue) {
		this.field_76291_p = colorValue;
	}
}
