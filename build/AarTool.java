/*
 * Prepares Android library archives (AARs) for a Maven build and runs in one of two modes. The
 * classes mode lists the .aar files of a directory in sorted order. It skips all work when a stamp
 * of their names and sizes matches the last run, and otherwise copies the entries of their inner
 * jars into one output tree. The resources mode rewrites and compiles each archive's res/ folder,
 * then the app's own resources, with aapt2. It links them into an APK, parses the linked R.txt
 * back into a map of ids, and writes an R class per library package from that map. Generated Java
 * goes through writeIfChanged, so unchanged files keep their timestamps.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build tool for the Maven build (see /work/shared/notes/build-recipe.md), run as a single-file program:
 *   java build/AarTool.java classes AAR_DIR OUT_DIR
 *     unzips each AAR's classes.jar and libs/*.jar into OUT_DIR.
 *   java build/AarTool.java resources FRAMEWORK_RES MANIFEST APP_RES AAR_DIR GEN_DIR APK [EXTRA_PACKAGES]
 *     compiles each AAR's res/ and APP_RES with Debian's aapt2, links them (app last) into APK,
 *     writes the full R for the app package and each colon-separated extra package, and one R per library
 *     package holding the symbols of that AAR's R.txt with the linked ids.
 */
public class AarTool {
	/**
	 * Matches a whole macro element plus its trailing whitespace, with the name in group 1 and the
	 * body in group 2; DOTALL and the lazy body let a body span lines but stop at the first
	 * closing tag.
	 */
	static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
	static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
	/**
	 * A self-closing android:lStar attr declaration together with its leading whitespace, so
	 * removing it leaves no blank line behind.
	 */
	static final Pattern LSTAR_ATTR = Pattern.compile("\\s*<attr name=\"android:lStar\"\\s*/>");
	/**
	 * Matches a folder name ending in -v and digits, such as values-v31 or drawable-night-v33,
	 * with the level in group 1; the greedy .* and matches() make the last -vN at the end of the
	 * name the one that counts.
	 */
	static final Pattern API_31_PLUS = Pattern.compile(".*-v(\\d+)");
	/**
	 * One R.txt line, such as "int string app_name 0x7f0e001b" or "int[] styleable Foo {
	 * 0x7f040001 }": group 1 is the Java type, 2 the resource type, 3 the name and 4 the value
	 * text, which is kept verbatim for the generated Java.
	 */
	static final Pattern SYMBOL = Pattern.compile("(int(?:\\[\\])?) (\\w+) (\\w+) (.*)");

	/**
	 * Dispatches on the first argument; a missing or unknown mode ends in the usage error, and
	 * only EXTRA_PACKAGES may be left out, defaulting to an empty string.
	 */
	public static void main(String[] args) throws Exception {
		switch (args.length > 0 ? args[0] : "") {
			case "classes" -> classes(Path.of(args[1]), Path.of(args[2]));
			case "resources" -> resources(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), Path.of(args[4]),
					Path.of(args[5]), Path.of(args[6]), args.length > 7 ? args[7] : "");
			default -> throw new IllegalArgumentException("usage: AarTool classes AAR_DIR OUT_DIR | resources FRAMEWORK_RES"
					+ " MANIFEST APP_RES AAR_DIR GEN_DIR APK [EXTRA_PACKAGES]");
		}
	}

	/**
	 * Lists the .aar files directly in dir, sorted by path so the stamp text and the link order
	 * stay the same from run to run; a missing directory gives an empty list.
	 */
	static List<Path> aars(Path dir) throws IOException {
		if (!Files.isDirectory(dir)) return List.of();
		try (Stream<Path> s = Files.list(dir)) {
			return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
		}
	}

	/**
	 * Strips one trailing .aar, e.g. core.aar gives core; the result names the per-archive work
	 * folder and flat archive.
	 */
	static String name(Path aar) {
		return aar.getFileName().toString().replaceFirst("\\.aar$", "");
	}

	// ---- classes ----

	static void classes(Path aarDir, Path out) throws IOException {
		List<Path> aars = aars(aarDir);
		// One line per archive with its name and byte size, so adding, removing or resizing an AAR
		// changes the stamp.
		StringBuilder stamp = new StringBuilder();
		for (Path aar : aars) stamp.append(aar.getFileName()).append(' ').append(Files.size(aar)).append('\n');
		// The stamp sits beside the output rather than inside it, e.g. target/aar-classes gives
		// target/aar-classes.aar-stamp; the isDirectory check below still forces a rerun when only
		// the output folder was deleted.
		Path stampFile = out.resolveSibling(out.getFileName() + ".aar-stamp");
		if (Files.isDirectory(out) && Files.exists(stampFile) && Files.readString(stampFile).equals(stamp.toString())) {
			System.out.println("AAR classes in " + out + " are up to date");
			return;
		}
		for (Path aar : aars) {
			try (ZipFile zip = new ZipFile(aar.toFile())) {
				for (ZipEntry e : Collections.list(zip.entries())) {
					// Only the top-level classes.jar and jars directly under libs/ are unpacked,
					// each streamed straight from the AAR without a temporary file.
					if (e.getName().equals("classes.jar") || e.getName().matches("libs/[^/]+\\.jar")) unzip(zip.getInputStream(e), out);
				}
			}
		}
		// Written only after every archive has been unpacked, so a failure part way leaves the old
		// stamp and the next run repeats the work.
		Files.writeString(stampFile, stamp);
		System.out.println("Unzipped the classes of " + aars.size() + " AARs into " + out);
	}

	/**
	 * Copies each file entry of a jar stream into out at its relative path; because existing files
	 * are replaced, a class present in two archives ends up with the copy from the later one.
	 */
	static void unzip(InputStream jar, Path out) throws IOException {
		ZipInputStream in = new ZipInputStream(jar);
		for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
			Path target = out.resolve(e.getName()).normalize();
			// Skips directory entries, any entry whose normalized path falls outside out (such as
			// ../x), and the jar manifest, which every jar carries and would otherwise overwrite
			// in turn.
			if (e.isDirectory() || !target.startsWith(out) || e.getName().equals("META-INF/MANIFEST.MF")) continue;
			// Parent folders are created per file, since a jar need not list its directories as
			// entries.
			Files.createDirectories(target.getParent());
			// Copies only the current entry, because ZipInputStream reports end of stream at the
			// entry's end.
			Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
		}
	}

	// ---- resources ----

	static void resources(Path frameworkRes, Path manifest, Path appRes, Path aarDir, Path genDir, Path apk, String extraPackages)
			throws Exception {
		// All intermediates live in aapt-work beside the APK; the java subfolder is emptied each
		// run so R sources from an earlier link cannot be mirrored into genDir.
		Path work = apk.resolveSibling("aapt-work"), linkedJava = work.resolve("java");
		deleteTree(linkedJava);
		Files.createDirectories(linkedJava);
		// --auto-add-overlay lets a later -R input add resources its predecessors lack, -I
		// supplies the android: framework resources, and --output-text-symbols writes the R.txt
		// parsed below.
		List<String> link = new ArrayList<>(List.of(aapt2(), "link", "--auto-add-overlay", "-I", frameworkRes.toString(),
				"--manifest", manifest.toString(), "--java", linkedJava.toString(), "-o", apk.toString(),
				"--output-text-symbols", work.resolve("R.txt").toString()));
		if (!extraPackages.isBlank()) link.addAll(List.of("--extra-packages", extraPackages));
		// Maps each library package to its R.txt lines; lines from several AARs with the same
		// package are concatenated, and the TreeMap writes the packages in order.
		Map<String, List<String>> librarySymbols = new TreeMap<>();
		for (Path aar : aars(aarDir)) {
			Path flat = work.resolve(name(aar) + ".flat.zip");
			try (ZipFile zip = new ZipFile(aar.toFile())) {
				ZipEntry rTxt = zip.getEntry("R.txt"), aarManifest = zip.getEntry("AndroidManifest.xml");
				// An AAR gives symbols only if it has a non-empty R.txt and a manifest with a
				// package attribute; getSize returns -1 when the size is unknown, and that still
				// passes.
				if (rTxt != null && rTxt.getSize() != 0 && aarManifest != null) {
					String pkg = packageOf(read(zip, aarManifest));
					if (pkg != null) librarySymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(read(zip, rTxt).lines().toList());
				}
				// Archives with no file under res/ are neither compiled nor linked, but their
				// symbols were already collected above.
				if (zip.stream().noneMatch(e -> e.getName().startsWith("res/") && !e.isDirectory())) continue;
				// Recompiles when the flat archive is missing or older than the newer of the AAR
				// and this tool's source, so a change to the rewrites in extractRes also
				// invalidates old output; newest ignores a source path that does not resolve from
				// the working directory.
				if (!Files.exists(flat) || Files.getLastModifiedTime(flat).compareTo(newest(aar, Path.of("build/AarTool.java"))) < 0) {
					Path res = work.resolve(name(aar)).resolve("res");
					// The whole per-archive folder is cleared first, so files removed from a new
					// AAR do not stay in the compiled set.
					deleteTree(res.getParent());
					extractRes(zip, res);
					run(aapt2(), "compile", "--dir", res.toString(), "-o", flat.toString());
				}
			}
			// Library inputs are added in sorted archive order; for -R inputs, aapt2 lets a later
			// one override an earlier one.
			link.addAll(List.of("-R", flat.toString()));
		}
		// The app's resources are compiled on every run and added after all libraries, so their
		// values win over same-named library ones; a missing appRes folder just leaves them out.
		if (Files.isDirectory(appRes)) {
			Path flat = work.resolve("app.flat.zip");
			Files.deleteIfExists(flat);
			run(aapt2(), "compile", "--dir", appRes.toString(), "-o", flat.toString());
			link.addAll(List.of("-R", flat.toString()));
		}
		// run throws on a non-zero exit, so nothing below happens when linking fails.
		run(link.toArray(new String[0]));
		try (Stream<Path> s = Files.walk(linkedJava)) { // copied only when changed, so javac can skip unchanged R
			// Each file aapt2 generated is mirrored at the same relative path, e.g.
			// java/com/x/R.java goes to genDir/com/x/R.java.
			for (Path f : s.filter(Files::isRegularFile).toList()) writeIfChanged(genDir.resolve(linkedJava.relativize(f)), Files.readString(f));
		}

		Map<String, String> linked = new HashMap<>();
		// Keys are "type name", e.g. "string app_name", mapped to the value text of group 4, which
		// keeps the braces of styleable arrays.
		for (String line : Files.readAllLines(work.resolve("R.txt"))) {
			Matcher m = SYMBOL.matcher(line);
			if (m.matches()) linked.put(m.group(2) + " " + m.group(3), m.group(4));
		}
		// Packages whose full R came from aapt2: each extra package and the manifest's own. A
		// library R for one of them would land on the same genDir path and overwrite that full R,
		// so they are removed.
		Set<String> fullR = new HashSet<>(Arrays.asList(extraPackages.split(":")));
		fullR.add(packageOf(Files.readString(manifest)));
		librarySymbols.keySet().removeAll(fullR);
		librarySymbols.forEach((pkg, lines) -> writeLibraryR(genDir, pkg, lines, linked));
		System.out.println("Linked " + apk + "; wrote R for " + fullR + " and " + librarySymbols.size() + " library packages");
	}

	/** Extracts res/ with the rewrites Debian's aapt2 needs: macros inlined, -v31+ folders dropped, android:lStar dropped. */
	static void extractRes(ZipFile zip, Path res) throws IOException {
		// Macros are gathered from every XML file in a first pass, so a reference can be inlined
		// even when its macro is defined in a file that sorts later.
		Map<String, String> macros = new HashMap<>();
		// Keyed by folder/file, e.g. values/strings.xml, and sorted so the files are written in a
		// fixed order.
		Map<String, byte[]> files = new TreeMap<>();
		for (ZipEntry e : Collections.list(zip.entries())) {
			String[] parts = e.getName().split("/");
			// Only files exactly one folder deep under res/ are taken; deeper paths and everything
			// outside res/ are ignored.
			if (e.isDirectory() || parts.length != 3 || !parts[0].equals("res")) continue;
			Matcher v = API_31_PLUS.matcher(parts[1]);
			// Folders qualified -v31 or higher are dropped entirely, e.g. values-v31 is skipped
			// while values-v21 is kept.
			if (v.matches() && Integer.parseInt(v.group(1)) >= 31) continue;
			byte[] bytes = zip.getInputStream(e).readAllBytes();
			// A later definition of a name replaces an earlier one, and bodies are stored trimmed.
			if (parts[2].endsWith(".xml")) {
				Matcher m = MACRO.matcher(new String(bytes, StandardCharsets.UTF_8));
				while (m.find()) macros.put(m.group(1), m.group(2).trim());
			}
			files.put(parts[1] + "/" + parts[2], bytes);
		}
		for (Map.Entry<String, byte[]> f : files.entrySet()) {
			byte[] bytes = f.getValue();
			if (f.getKey().endsWith(".xml")) {
				String xml = new String(bytes, StandardCharsets.UTF_8);
				// Macro definitions are cut out of every file before inlining, so the elements
				// themselves never reach aapt2.
				xml = LSTAR_ATTR.matcher(MACRO.matcher(xml).replaceAll("")).replaceAll("");
				// Repeats so a body that itself refers to another macro is expanded as well, up to
				// five passes; an unknown name is put back as it was, which keeps the loop running
				// until the cap.
				for (int pass = 0; pass < 5 && xml.contains("@macro/"); pass++) {
					// quoteReplacement keeps any $ or backslash in a body literal rather than
					// reading it as a group reference.
					xml = MACRO_REF.matcher(xml).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
				}
				// Non-XML files keep their bytes; XML is written back as UTF-8.
				bytes = xml.getBytes(StandardCharsets.UTF_8);
			}
			Path target = res.resolve(f.getKey());
			Files.createDirectories(target.getParent());
			Files.write(target, bytes);
		}
	}

	/** R for one library package: the symbols of its R.txt with the linked values, 0 (or an empty array) where the link lacks one. */
	static void writeLibraryR(Path genDir, String pkg, List<String> lines, Map<String, String> linked) {
		// Resource type maps to name maps to declaration text. Both maps are TreeMaps, so the
		// source comes out sorted and stable, and a symbol listed twice is written only once.
		Map<String, Map<String, String>> types = new TreeMap<>();
		for (String line : lines) {
			Matcher m = SYMBOL.matcher(line);
			if (!m.matches()) continue;
			boolean array = m.group(1).equals("int[]");
			String type = m.group(2), name = m.group(3), value = linked.get(type + " " + name);
			// A Foo_android_lStar index missing from the link is looked up as Foo_lStar instead.
			if (value == null && type.equals("styleable") && name.endsWith("_android_lStar")) {
				value = linked.get(type + " " + name.replace("_android_lStar", "_lStar")); // its attr was dropped (API 31)
			}
			// Symbols the link lacks get 0, or an empty array initializer for int[] fields, so
			// library code that refers to them still compiles.
			if (value == null) value = array ? "{ }" : "0";
			// Stored as e.g. "int string app_name = 0x7f0e001b"; the modifiers and semicolon are
			// added when the class is printed.
			types.computeIfAbsent(type, k -> new TreeMap<>()).put(name, (array ? "int[] " : "int ") + name + " = " + value);
		}
		StringBuilder java = new StringBuilder("/* Written by build/AarTool.java from the library's R.txt and the linked ids. */\n");
		java.append("package ").append(pkg).append(";\n\npublic final class R {\n");
		types.forEach((type, fields) -> {
			java.append("\tpublic static final class ").append(type).append(" {\n");
			fields.values().forEach(f -> java.append("\t\tpublic static final ").append(f).append(";\n"));
			java.append("\t}\n");
		});
		java.append("}\n");
		// forEach's lambda cannot throw checked exceptions, so a write failure is rethrown
		// unchecked.
		try {
			// Placed under the package path, e.g. com.example.lib gives
			// genDir/com/example/lib/R.java.
			writeIfChanged(genDir.resolve(pkg.replace('.', '/')).resolve("R.java"), java.toString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Leaves the file untouched, timestamp included, when its text already matches, so incremental
	 * compilation sees no change; otherwise it creates the parent folders and writes the file.
	 */
	static void writeIfChanged(Path file, String text) throws IOException {
		if (Files.exists(file) && Files.readString(file).equals(text)) return;
		Files.createDirectories(file.getParent());
		Files.writeString(file, text);
	}

	/**
	 * Uses the AAPT2 environment variable when it is set; otherwise the plain name aapt2 is
	 * resolved through the PATH.
	 */
	static String aapt2() {
		return System.getenv().getOrDefault("AAPT2", "aapt2");
	}

	/**
	 * The latest modification time among the given paths, skipping missing ones; the epoch is
	 * returned when none exists.
	 */
	static FileTime newest(Path... files) throws IOException {
		FileTime newest = FileTime.fromMillis(0);
		for (Path f : files) if (Files.exists(f) && Files.getLastModifiedTime(f).compareTo(newest) > 0) newest = Files.getLastModifiedTime(f);
		return newest;
	}

	/**
	 * Takes the first package="…" attribute anywhere in the text without parsing the XML, and
	 * returns null when there is none.
	 */
	static String packageOf(String manifest) {
		Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
		return m.find() ? m.group(1) : null;
	}

	static String read(ZipFile zip, ZipEntry e) throws IOException {
		return new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
	}

	/**
	 * Walks in reverse path order so children are deleted before their parents, since each path
	 * sorts after its parent; a missing path is a no-op.
	 */
	static void deleteTree(Path dir) throws IOException {
		if (!Files.exists(dir)) return;
		try (Stream<Path> s = Files.walk(dir)) {
			for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
		}
	}

	static void run(String... command) throws IOException, InterruptedException {
		// The child shares this process's standard streams, so aapt2 output appears directly, and
		// a non-zero exit raises an IOException that names the command.
		Process p = new ProcessBuilder(command).inheritIO().start();
		if (p.waitFor() != 0) throw new IOException("failed (" + p.exitValue() + "): " + String.join(" ", command));
	}
}
