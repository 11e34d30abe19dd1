// Build step that the Android Gradle plugin does for an app, run by Maven (exec) before javac:
// unpacks the AARs that Maven resolved, puts their classes on the class path, compiles their resources
// and the app's with aapt2, links one resource apk with R for every package, and tells Robolectric where it is.
// Usage: java tools/AndroidBuild.java <basedir> <target> <aapt2>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Prepares the Android resource inputs for a Maven build in one pass of main, with the three
 * arguments held in static fields. Each AAR is unzipped once by unpack, marked with a stamp file,
 * and its jars are copied by extractJar into a shared class folder. Each AAR's res folder is
 * compiled once to a .flata, after expandMacros has rewritten its XML in place. The app's res is
 * recompiled on every run. A single aapt2 link then takes the framework apk, the app manifest and
 * every .flata, and writes the resource apk and the R sources, with the package list collected
 * from the AAR manifests by manifestPackage.
 */
public class AndroidBuild {
    static Path base, target;
    static String aapt2;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        aapt2 = args[2];
        // A missing list file gives an empty list, so an app with no AARs still gets its own
        // resources linked.
        List<Path> aars = readList(target.resolve("aars.txt"));
        List<Path> testAars = readList(target.resolve("test-aars.txt"));
        List<String> flats = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        List<Path> order = new ArrayList<>(aars);
        Collections.reverse(order); // dependencies first, so dependents overlay them
        for (Path aar : order) {
            Path dir = unpack(aar, target.resolve("aars"), target.resolve("classes"));
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            Path rtxt = dir.resolve("R.txt");
            // An AAR counts toward the R packages only if its manifest names a package and its
            // R.txt is either absent or non-empty; an empty R.txt marks a library with no
            // resources, so it gets no R class.
            if (pkg != null && (!Files.exists(rtxt) || Files.size(rtxt) > 0)) packages.add(pkg);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path flat = target.resolve("aapt2").resolve(dir.getFileName() + ".flata");
                // The .flata is named after the unpack folder and reused when present, so macro
                // expansion and compiling happen once per AAR until the target folder is cleared.
                if (!Files.exists(flat)) {
                    expandMacros(res);
                    Files.createDirectories(flat.getParent());
                    run(aapt2, "compile", "--dir", res.toString(), "-o", flat.toString());
                }
                flats.add(flat.toString());
            }
        }
        // Test AARs only add classes; their resources are neither compiled nor linked, and their
        // packages get no R.
        for (Path aar : testAars) unpack(aar, target.resolve("test-aars"), target.resolve("test-classes"));

        Path framework = target.resolve("android-framework.apk");
        // Built once from the unpacked framework folder and then reused on later runs.
        if (!Files.exists(framework)) zipStored(target.resolve("android-framework"), framework,
                "AndroidManifest.xml", "resources.arsc");

        Path appRes = base.resolve("src/main/res");
        Path appFlat = target.resolve("aapt2/app.flata");
        // Deleted on every run, unlike the AAR archives, so edits to app resources are always
        // recompiled, and a res folder that is now empty leaves no stale archive to link.
        Files.deleteIfExists(appFlat);
        if (Files.isDirectory(appRes) && hasFiles(appRes)) {
            Files.createDirectories(appFlat.getParent());
            run(aapt2, "compile", "--dir", appRes.toString(), "-o", appFlat.toString());
            flats.add(appFlat.toString());
        }

        Path rDir = target.resolve("generated-sources/r");
        // Wiped first so R files of packages that are gone do not stay in the sources.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path apk = target.resolve("resources.ap_");
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-I", framework.toString(),
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--auto-add-overlay", "--no-version-vectors", "-o", apk.toString(),
                "--java", rDir.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        // The -R arguments keep the order of flats, with the AARs first and the app last.
        for (String f : flats) { link.add("-R"); link.add(f); }
        // The joined list looks like a.b:c.d, and each entry gets its own R class.
        if (!packages.isEmpty()) { link.add("--extra-packages"); link.add(String.join(":", packages)); }
        run(link.toArray(new String[0]));

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths are written, so the file works from any working directory.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + manifestPackage(base.resolve("src/main/AndroidManifest.xml")) + "\n");
    }

    static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        // Splits on the platform path separator, ':' or ';', and drops blank entries;
        // "x.aar:y.aar\n" gives two paths.
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(Paths.get(s.trim()));
        return out;
    }

    /** Unzips an AAR into its own folder once, and its jars into the class output folder. */
    static Path unpack(Path aar, Path into, Path classes) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = into.resolve(name);
        Path stamp = dir.resolve(".unpacked");
        // The stamp is only written after the entries and jars are done, so an unpack that was cut
        // short leaves no stamp and is redone from scratch.
        if (Files.exists(stamp)) return dir;
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the folder, such as ../x, are skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { ds.forEach(jars::add); }
        // All jars share one class folder, so a later jar overwrites same-named classes.
        for (Path jar : jars) extractJar(jar, classes);
        Files.writeString(stamp, "");
        return dir;
    }

    static void extractJar(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Per-jar metadata and multi-release entries are left out, so only base class
                // files and resources reach the shared folder.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.startsWith("META-INF/versions/")) continue;
                Path out = classes.resolve(n).normalize();
                if (!out.startsWith(classes)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        // Only the first package="..." match counts; with none, the result is null.
        return m.find() ? m.group(1) : null;
    }

    static boolean hasFiles(Path dir) throws IOException {
        // Only a regular file at some depth counts, so a res tree of empty folders is not
        // compiled.
        try (var s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /** aapt2 2.19 knows no <macro>: drop the definitions and put their values where @macro/x stands. */
    static void expandMacros(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        // DOTALL lets a value span lines, and the lazy match ends each definition at its own
        // </macro>.
        Pattern def = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
        List<Path> files;
        try (var s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
        for (Path f : files) {
            // Only values folders are read for definitions, but uses are replaced in every XML
            // file below.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String text = Files.readString(f);
            Matcher m = def.matcher(text);
            boolean found = false;
            while (m.find()) { macros.put(m.group(1), m.group(2).trim()); found = true; }
            // The file is written only if it had a definition, and all its definitions are removed
            // from the original text.
            if (found) Files.writeString(f, def.matcher(text).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : files) {
            String text = Files.readString(f);
            if (!text.contains("@macro/")) continue;
            // Up to five passes let a macro whose value names another macro resolve; with
            // a→@macro/b and b→x, pass one gives @macro/b and pass two gives x. Unknown names stay
            // as they are, so the cap ends the loop.
            for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                Matcher m = use.matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                text = sb.toString();
            }
            Files.writeString(f, text);
        }
    }

    static void zipStored(Path dir, Path zip, String... names) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
            for (String n : names) {
                byte[] data = Files.readAllBytes(dir.resolve(n));
                ZipEntry e = new ZipEntry(n);
                // A STORED entry must have its size and CRC set before putNextEntry, or
                // ZipOutputStream throws.
                e.setMethod(ZipEntry.STORED);
                e.setSize(data.length);
                CRC32 crc = new CRC32();
                crc.update(data);
                e.setCrc(crc.getValue());
                out.putNextEntry(e);
                out.write(data);
                out.closeEntry();
            }
        }
    }

    static void run(String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so the child cannot stall on a full pipe; stderr
        // comes through the same stream.
        String out = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        for (String line : out.split("\n"))
            if (!line.isBlank() && !line.contains("Unknown chunk type '200'")) System.out.println(line);
        // The message names the tool and its subcommand; every caller passes at least two
        // elements.
        if (rc != 0) throw new IllegalStateException(cmd[0] + " " + cmd[1] + " failed with exit code " + rc);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var s = Files.walk(dir)) {
            // Reverse order deletes children before their folders, since Files.delete fails on a
            // non-empty folder.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
