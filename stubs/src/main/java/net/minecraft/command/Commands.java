// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.command;

import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The server's command manager, reduced to the one command the mod sends: summon <entity> [<x> <y>
 * <z>], coordinates absolute or relative to the source with ~. Answers 1 on success, 0 on failure.
 */
public class Commands {
	public int func_197059_a(CommandSource source, String command) {
		String[] words = (command.startsWith("/") ? command.substring(1) : command).trim().split(" +");
		if (!words[0].equals("summon") || (words.length != 2 && words.length != 5) || !source.func_197034_c(2))
			return 0;
		EntityType<?> type;
		try {
			type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(words[1]));
		} catch (IllegalArgumentException e) {
			return 0;
		}
		Vector3d origin = source.func_197036_d();
		Optional<Vector3d> pos = words.length == 2 ? Optional.of(origin)
				: coordinates(origin, words[2], words[3], words[4]);
		if (type == null || !type.func_200720_b() || !pos.isPresent())
			return 0;
		Entity entity = type.func_200721_a(source.func_197023_e());
		entity.func_70107_b(pos.get().field_72450_a, pos.get().field_72448_b, pos.get().field_72449_c);
		return source.func_197023_e().func_217376_c(entity) ? 1 : 0;
	}

	private static Optional<Vector3d> coordinates(Vector3d origin, String x, String y, String z) {
		try {
			return Optional.of(new Vector3d(coordinate(origin.field_72450_a, x), coordinate(origin.field_72448_b, y), coordinate(origin.field_72449_c, z)));
		} catch (NumberFormatException e) {
			return Optional.empty();
		}
	}

	private static double coordinate(double origin, String word) {
		if (word.startsWith("~"))
			return origin + (word.length() == 1 ? 0 : Double.parseDouble(word.substring(1)));
		return Double.parseDouble(word);
	}
}
