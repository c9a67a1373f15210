// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
