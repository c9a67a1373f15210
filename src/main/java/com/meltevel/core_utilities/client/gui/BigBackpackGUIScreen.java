/*
 * Draws the big backpack menu's screen on the client only: the constructor fixes its size at 176
 * by 168, and each background pass binds one texture and copies that much of it onto the screen.
 */
package com.meltevel.core_utilities.client.gui;

import com.meltevel.core_utilities.world.inventory.BigBackpackGUIMenu;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BigBackpackGUIScreen extends ContainerScreen<BigBackpackGUIMenu> {
	private static final ResourceLocation texture = new ResourceLocation("core_utilities:textures/screens/big_backpack_gui.png");

	public BigBackpackGUIScreen(BigBackpackGUIMenu container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.field_146999_f = 176;
		this.field_147000_g = 168;
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The texture must be bound first, since the copy on the next line draws from whatever
		// texture is currently bound.
		this.field_230706_i_.func_110434_K().func_110577_a(texture);
		// Copies from texture corner 0,0 a region 176 wide and 168 tall (the constructor's
		// values), placed at field_147003_i and field_147009_r, so resizing changes how much of
		// the image shows.
		this.func_238474_b_(ms, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
