/*
 * Prepares library archives for a plain JVM build and test run. main takes target/aars/main first
 * and then test, explodes each archive with deleteRec and unzip, and copies its jars into the
 * matching class directory. For archives with resources it reads the manifest package and patches
 * the values files with fixForAapt1. The gathered resource directories and packages feed one aapt
 * call, and the R sources aapt writes go to the in-process Java compiler. The order is fixed: aapt
 * must read the patched trees, javac reads what aapt wrote, and the properties file names the APK
 * that aapt produced.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.ToolProvider;

/**
 * Build step (run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the
 * resolved AAR graph into target/aars/{main,test}):
 *  1. explode each AAR; unzip its classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test),
 *     so Maven's own compile/test class paths (which start with those dirs) see the AAR code;
 *  2. run aapt: R.java for the app package and (via --extra-packages) for every AAR with resources,
 *     plus a resource APK (target/resources.ap_) holding app + library resources and src/main/assets;
 *  3. compile the R.java files into target/classes;
 *  4. write com/android/tools/test_config.properties so Robolectric (binary resources) loads that APK.
 * Args: basedir targetDir [framework-res.apk] [aapt]
 */
public class AarPrep {
  public static void main(String[] a) throws Exception {
    Path base = Paths.get(a[0]).toAbsolutePath(), target = Paths.get(a[1]).toAbsolutePath();
    String fw = a.length > 2 ? a[2] : "/usr/share/android-framework-res/framework-res.apk";
    String aapt = a.length > 3 ? a[3] : "aapt";
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    Files.createDirectories(classes); Files.createDirectories(testClasses);
    List<String> resDirs = new ArrayList<>();
    // A TreeSet keeps library packages unique and sorted, so two archives declaring one package
    // give a single R class and the --extra-packages argument stays the same from run to run.
    Set<String> pkgs = new TreeSet<>();
    int n = 0;
    // A missing set directory is skipped, so a project without test archives still builds.
    for (String set : new String[] {"main", "test"}) {
      Path dir = target.resolve("aars").resolve(set);
      if (!Files.isDirectory(dir)) continue;
      Path dest = set.equals("main") ? classes : testClasses;
      List<Path> aars;
      try (Stream<Path> s = Files.list(dir)) {
        // Sorting by path fixes the unzip order, so when two jars hold the same entry the later
        // one wins through REPLACE_EXISTING.
        aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
      }
      for (Path aar : aars) {
        Path x = target.resolve("aars/exploded").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        deleteRec(x);
        unzip(aar, x);
        List<Path> jars = new ArrayList<>();
        if (Files.isRegularFile(x.resolve("classes.jar"))) jars.add(x.resolve("classes.jar"));
        if (Files.isDirectory(x.resolve("libs")))
          try (Stream<Path> s = Files.list(x.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        for (Path j : jars) unzip(j, dest);
        Path res = x.resolve("res");
        if (Files.isDirectory(res)) {
          // When the res tree holds only empty directories this continue skips manifest parsing
          // and registration, so that archive adds no -S directory and no extra package.
          try (Stream<Path> s = Files.walk(res)) { if (s.noneMatch(Files::isRegularFile)) continue; }
          String m = new String(Files.readAllBytes(x.resolve("AndroidManifest.xml")), "UTF-8");
          // Takes the first package="..." attribute of the raw manifest text, e.g. package = "a.b"
          // gives a.b.
          Matcher mm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(m);
          if (!mm.find()) throw new IllegalStateException("no package in manifest of " + aar);
          fixForAapt1(res);
          resDirs.add(res.toString());
          pkgs.add(mm.group(1));
        }
        n++;
      }
    }
    Path gen = target.resolve("generated-sources/r");
    deleteRec(gen);
    Files.createDirectories(gen);
    // -m makes aapt write R.java under package directories in -J, -f overwrites existing output,
    // and --auto-add-overlay lets resources found only in later -S directories be added instead of
    // rejected.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", fw,
        "-S", base.resolve("src/main/res").toString()));
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    // the app's assets (the Compose resources under composeResources/) go into the APK, where the
    // resource library and Robolectric's AssetManager read them
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // aapt takes the extra packages as one colon-separated argument, e.g. a.b:c.d, and writes a
    // further R.java for each of them.
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    Path apk = target.resolve("resources.ap_");
    cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
    // inheritIO sends aapt's output to this build's console, and waitFor blocks until aapt exits;
    // any nonzero code aborts with the full command in the message.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    List<String> javac = new ArrayList<>(List.of("-nowarn", "-d", classes.toString()));
    try (Stream<Path> s = Files.walk(gen)) { s.filter(f -> f.toString().endsWith(".java")).forEach(f -> javac.add(f.toString())); }
    // Null streams make the compiler use System.in, out and err, and a result other than 0 means
    // compilation failed.
    if (ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0)
      throw new IllegalStateException("javac of R classes failed");
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
    props.setProperty("android_resource_apk", apk.toString());
    if (Files.isDirectory(assets)) props.setProperty("android_merged_assets", assets.toString());
    props.setProperty("android_custom_package", "co.garvidex.app");
    try (OutputStream o = Files.newOutputStream(cfg)) { props.store(o, "written by build/AarPrep.java"); }
    System.out.println("[AarPrep] " + n + " AARs exploded, R classes for co.garvidex.app + " + pkgs.size() + " library packages, " + apk);
  }

  /** aapt (v1) / API-29 framework-res do not know; also: aapt does not know the aapt2-only <id name="x"/> shorthand used in newer AAR values.xml files. */
  static void fixForAapt1(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      // Only XML files whose parent directory name starts with values are touched, e.g. values,
      // values-v21 or values-night; layouts and drawables are left as they are.
      for (Path f : s.filter(q -> q.getParent().getFileName().toString().startsWith("values") && q.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String t = new String(Files.readAllBytes(f), "UTF-8");
        // Example: <id name="btn"/> and <id name="btn"></id> both become <item type="id"
        // name="btn"/>, and any <attr name="android:lStar"/> is removed.
        String u = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                    // framework attrs newer than Debian's framework-res.apk (API 29): drop from styleables
                    .replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "");
        if (!u.equals(t)) Files.write(f, u.getBytes("UTF-8"));
      }
    }
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String name = e.getName();
        // module-info.class and the jar manifest are skipped, so jars unpacked into one class
        // directory do not overwrite each other's copies of them.
        if (name.endsWith("module-info.class") || name.equals("META-INF/MANIFEST.MF")) continue;
        Path out = dest.resolve(name).normalize();
        // Normalizing first means an entry such as ../x resolves outside dest and is dropped
        // instead of written.
        if (!out.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteRec(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order lists children before their parents, so each directory is already empty when
      // it is deleted.
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
