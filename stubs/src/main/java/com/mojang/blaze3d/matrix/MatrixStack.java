// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package com.mojang.blaze3d.matrix;

/** Stand-in for the render transform stack that screens pass along; it holds nothing. */
public class MatrixStack {
}
