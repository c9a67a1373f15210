// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package com.mojang.datafixers.types;

/** Stand-in for the data fixer type that TileEntityType.Builder takes; Core Utilities passes null. */
public abstract class Type<A> {
}
