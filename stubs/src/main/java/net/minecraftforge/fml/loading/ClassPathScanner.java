// Stand-in for Forge 36: a plain replacement with only what Core Utilities and its host need.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Lists the classes of the class path root (a folder or a jar) that holds a mod's META-INF/mods.toml, as FML scans a mod file. */
public class ClassPathScanner {
	public static List<String> classNames(URL modsToml) throws IOException {
		if ("jar".equals(modsToml.getProtocol())) {
			try (JarFile jar = ((JarURLConnection) modsToml.openConnection()).getJarFile()) {
				return jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).map(ClassPathScanner::className).sorted().collect(Collectors.toList());
			}
		}
		Path root;
		try {
			root = Paths.get(modsToml.toURI()).getParent().getParent();
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
		List<String> names = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(className(root.relativize(p).toString().replace(File.separatorChar, '/'))));
		}
		Collections.sort(names);
		return names;
	}

	private static String className(String path) {
		return path.substring(0, path.length() - ".class".length()).replace('/', '.');
	}
}
