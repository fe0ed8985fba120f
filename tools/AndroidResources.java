/*
 * Prepares library and app resources for the old aapt and generates the matching R and BuildConfig
 * classes, all driven from main, which runs the steps in a fixed order. Static state ties the
 * steps together. opt holds the parsed options, and fwPublic holds the public framework names that
 * loadFramework fills and publicRef reads. macros holds the definitions that collectMacros gathers
 * from every AAR before filterTree expands them. counts, perAar and currentAar hold the tallies
 * that count records for the report. The filter works on DOM trees: filterValues and fixText
 * handle values folders, filterXml handles the rest, and a file is written back only when
 * something changed. After aapt has produced R.txt, readSymbols, libraryR and writeR turn the
 * symbol table into source, and compile builds it; a stamp hashed from the options and input file
 * metadata lets a rerun skip all of this.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * Android resource step for a Maven build without the Android SDK, run by exec-maven-plugin as a
 * single-file Java program (java AndroidResources.java --key=value ...).
 *
 * 1. Extracts res/, R.txt and AndroidManifest.xml of every .aar in --aars into --out/aar/NAME.
 * 2. Rewrites what Debian's aapt (v1, Android 10) cannot read in those library resources:
 *    - resource folders qualified -vNN with NN above --max-sdk (API 30+ only; e.g. values-v31);
 *    - <id name=.../> becomes <item type="id" name=.../>;
 *    - <macro> definitions are dropped and every @macro/x reference is replaced by its value;
 *    - inline <aapt:attr> blocks are moved to files of their own, as aapt2 would do;
 *    - android: attributes and @android:/?android: references that API-29 framework-res does not
 *      make public (android:lStar, ...) are removed, and so are styleable entries for them;
 *    - format= on android: attrs inside declare-styleable (aapt v1: "already defined") is dropped;
 *    - @id/x in layouts becomes @+id/x (aapt v1 rejects forward references);
 *    - <dimen>30%</dimen> becomes <item type="dimen" format="fraction"> (aapt v1 rejects fractions in dimen).
 *    The app's own res/ is passed through unchanged: errors there should be fixed in the source.
 * 3. Runs aapt package: app res first, then the library res (first wins), against framework-res,
 *    writing resources.ap_ and the full symbol table R.txt.
 * 4. Generates compact R.java (no javadoc) from R.txt for the app package and every library package
 *    whose AAR has symbols (except --skip-r), and compiles them into --classes. aapt's own
 *    --extra-packages output would be a full 2.7 MB R.java per package (128 MB for this set).
 * 5. Writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
 * 6. Writes the app's BuildConfig (--flavor, --version-name) and an R with the app's symbols for
 *    each package of --extra-r (R classes that the sources import under another package).
 */
public class AndroidResources {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String AAPT = "http://schemas.android.com/aapt";
    /**
     * Matches a single API-level qualifier such as v31, which tooNew reads after splitting a
     * folder name on dashes.
     */
    static final Pattern VQUAL = Pattern.compile("^v(\\d+)$");
    static final Pattern AREF = Pattern.compile("(@\\+?|\\?)android:(?:(\\w+)/)?([\\w.]+)");
    static final Pattern MACRO = Pattern.compile("@macro/([\\w.]+)");

    /**
     * Option names without the leading two dashes, kept in argument order. The order matters
     * because stamp hashes opt.toString(), so the same options given in another order force a full
     * rebuild.
     */
    static final Map<String, String> opt = new LinkedHashMap<>();
    /**
     * Entries such as "attr/textColor" or "style/Theme.Material". Until loadFramework has run the
     * set is empty, and publicRef is false for every name.
     */
    static final Set<String> fwPublic = new HashSet<>();
    /**
     * Shared by all AARs, because a macro used in one library may be defined in another; a later
     * definition of the same name replaces the earlier one.
     */
    static final Map<String, String> macros = new HashMap<>();
    /**
     * Sorted by message, so the final summary prints in a stable order.
     */
    static final Map<String, Integer> counts = new TreeMap<>();
    static int maxSdk;
    /**
     * The AAR that count charges its tallies to; it is "?" between the per-AAR loops.
     */
    static String currentAar = "?";
    static final Map<String, Map<String, Integer>> perAar = new TreeMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // The first '=' splits key from value, so a value may itself contain '='. substring(2,
            // i) drops the "--", and an argument without '=' makes i -1 and throws.
            int i = a.indexOf('=');
            opt.put(a.substring(2, i), a.substring(i + 1));
        }
        // extract drops resource folders qualified -vNN when NN is above this level.
        maxSdk = Integer.parseInt(opt.getOrDefault("max-sdk", "29"));
        Path out = Paths.get(opt.get("out")).toAbsolutePath();
        Path gen = Paths.get(opt.get("gen")).toAbsolutePath();
        Path framework = Paths.get(opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
        String aapt = opt.getOrDefault("aapt", "aapt");
        Path manifest = Paths.get(opt.get("manifest")).toAbsolutePath();
        Path appRes = Paths.get(opt.get("res")).toAbsolutePath();
        Path assets = opt.containsKey("assets") ? Paths.get(opt.get("assets")).toAbsolutePath() : null;
        // An empty --skip-r splits to a single empty string, which matches no package.
        Set<String> skipR = new HashSet<>(Arrays.asList(opt.getOrDefault("skip-r", "").split("[,:\\s]+")));
        long t0 = System.currentTimeMillis();

        // up to date? (inputs: options, AAR files, app res/manifest/assets, this program)
        String stamp = stamp(List.of(Paths.get(opt.get("aars")), appRes, manifest,
                assets == null ? appRes : assets, Paths.get(System.getProperty("jdk.launcher.sourcefile", opt.get("manifest")))));
        Path stampFile = out.resolve("stamp");
        Path cfgDir = Paths.get(opt.get("test-config-dir")).toAbsolutePath();
        Path classesDir = Paths.get(opt.get("classes")).toAbsolutePath();
        // Everything is skipped only when the stamp matches and both final outputs exist:
        // resources.ap_ and the app's compiled R.class. Losing either forces a rerun even when the
        // inputs are unchanged.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(out.resolve("resources.ap_"))
                && Files.exists(classesDir.resolve(packageOf(manifest).replace('.', '/')).resolve("R.class"))) {
            System.out.println("[android-resources] up to date");
            return;
        }
        // The stamp is removed before any work, so a run that fails part way leaves no stamp and
        // the next run starts over.
        Files.deleteIfExists(stampFile);

        // Extracted AARs and generated sources are cleared so that files from an AAR removed since
        // the last run cannot linger.
        deleteTree(out.resolve("aar"));
        deleteTree(gen);
        Files.createDirectories(out);
        Files.createDirectories(gen);
        // This must run before filtering, because publicRef, used throughout the filter, reads the
        // fwPublic set that this call fills.
        loadFramework(aapt, framework, out.resolve("framework-public.txt"));

        // 1. extract
        List<Path> aars;
        try (Stream<Path> s = Files.list(Paths.get(opt.get("aars")))) {
            // Sorted so that the -S order given to aapt, where the first library definition of a
            // resource wins, is the same on every run.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        List<Path> libRes = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = out.resolve("aar").resolve(name);
            // Lets count charge this AAR's dropped -vNN files to its own report line.
            currentAar = name;
            extract(aar, dir);
            Path res = dir.resolve("res");
            Path rtxt = dir.resolve("R.txt");
            if (Files.isDirectory(res)) libRes.add(res);
            String pkg = packageOf(dir.resolve("AndroidManifest.xml"));
            boolean hasSymbols = Files.exists(rtxt) && Files.size(rtxt) > 0;
            // An AAR gets its own R only when it has a manifest package, a non-empty R.txt and a
            // package not listed in --skip-r. The contains check keeps a single entry when two
            // AARs share a package.
            if (pkg != null && hasSymbols && !skipR.contains(pkg) && !packages.contains(pkg)) packages.add(pkg);
        }
        // 2. filter: macros first (they are global), then every XML file
        for (Path res : libRes) collectMacros(res);
        // This runs only after collectMacros has seen every library, since expandMacros throws on
        // any name it has not collected. The folder name under aar/ is the same name set during
        // extraction.
        for (Path res : libRes) { currentAar = res.getParent().getFileName().toString(); filterTree(res); }
        currentAar = "?";
        List<String> rep = new ArrayList<>();
        for (Path res : libRes) {
            String n = res.getParent().getFileName().toString();
            Map<String, Integer> c = perAar.get(n);
            // Each AAR that has res gets one report line: its tally map, or a note when the filter
            // left it untouched.
            rep.add(n + (c == null ? "  -- aapt v1 takes it as is" : "  " + c));
        }
        Files.write(out.resolve("filter-report.txt"), rep);
        // A stats-only run stops before aapt and writes no stamp, so the next normal run does the
        // full work.
        if (Boolean.parseBoolean(opt.getOrDefault("stats-only", "false"))) {
            rep.forEach(System.out::println);
            return;
        }

        // 3. aapt
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework.toString(),
                "-S", appRes.toString()));
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        String appPkg = packageOf(manifest);
        Path scratch = out.resolve("aapt-java");   // aapt v1 writes R.txt only together with R.java
        deleteTree(scratch);
        Files.createDirectories(scratch);
        cmd.addAll(List.of("-J", scratch.toString(), "--output-text-symbols", out.toString(),
                "-F", out.resolve("resources.ap_").toString()));
        Files.write(out.resolve("aapt-command.txt"), List.of(String.join(" \\\n  ", cmd)));
        // Standard error is merged into standard output and read to the end before waitFor, so
        // aapt cannot stall on a full output pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        Files.writeString(out.resolve("aapt.log"), log);
        if (rc != 0) {
            System.err.println(log);
            // The log is also printed so the error shows in the build output; no stamp is written,
            // so the next run retries.
            throw new IllegalStateException("aapt failed (" + rc + "), see " + out.resolve("aapt.log"));
        }

        // 4. R classes from R.txt: the app's (all symbols, final) and one per library package (its own
        //    symbols, non-final, like AGP). Compiled here straight into --classes.
        Map<String, Map<String, String>> app = readSymbols(out.resolve("R.txt"));
        List<Path> sources = new ArrayList<>();
        // The app R holds every symbol aapt assigned, including the libraries' symbols, all as
        // final fields.
        sources.add(writeR(gen, appPkg, app, true));
        int missing = 0;
        List<String> missingAll = new ArrayList<>();
        // Walks the AARs again in the same sorted order and derives each extraction folder the
        // same way the first loop named it.
        for (Path aar : aars) {
            Path dir = out.resolve("aar").resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
            String pkg = packageOf(dir.resolve("AndroidManifest.xml"));
            // A library that shares the app's package is skipped, since the app R written above
            // already covers that package.
            if (pkg == null || !packages.contains(pkg) || pkg.equals(appPkg)) continue;
            packages.remove(pkg);   // one R per package even if two AARs share it
            // libraryR reports absent symbols under the pseudo-type __missing. They are tallied
            // and removed here so that writeR does not turn them into a class.
            Map<String, Map<String, String>> lib = libraryR(readSymbols(dir.resolve("R.txt")), app);
            missing += lib.getOrDefault("__missing", Map.of()).size();
            for (String k : lib.getOrDefault("__missing", Map.of()).keySet()) missingAll.add(pkg + " " + k);
            lib.remove("__missing");
            sources.add(writeR(gen, pkg, lib, false));
        }
        for (String extra : opt.getOrDefault("extra-r", "").split("[,:\\s]+"))
            if (!extra.isEmpty()) sources.add(writeR(gen, extra, app, true));
        // BuildConfig is compiled in the same javac run as all the R sources.
        sources.add(writeBuildConfig(gen, appPkg));
        compile(sources, classesDir);
        deleteTree(scratch);
        // Uses the two-argument count, which adds to the totals only and not to any AAR's report
        // line.
        if (missing > 0) count("library R fields absent from the app table (set to 0, see missing-symbols.txt)", missing);
        // Written even when empty, so a list left by an earlier run is replaced.
        Files.write(out.resolve("missing-symbols.txt"), missingAll);
        Path cfg = cfgDir.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        List<String> lines = new ArrayList<>();
        lines.add("android_merged_manifest=" + manifest);
        lines.add("android_resource_apk=" + out.resolve("resources.ap_"));
        // Assets are listed only when the folder exists, the same test that decided whether -A was
        // passed to aapt.
        if (assets != null && Files.isDirectory(assets)) lines.add("android_merged_assets=" + assets);
        lines.add("android_custom_package=" + appPkg);
        Files.write(cfg, lines);

        // Reached only when every step above has succeeded, so a present stamp means the outputs
        // are complete.
        Files.writeString(stampFile, stamp);
        System.out.printf("[android-resources] %d AARs, %d with res, %d R classes, %d ms; filter: %s%n",
                aars.size(), libRes.size(), sources.size(), System.currentTimeMillis() - t0, counts);
    }

    // ---------------------------------------------------------------- framework
    static void loadFramework(String aapt, Path framework, Path cache) throws Exception {
        // The cache's first line records the framework path and its modification time. When that
        // line matches, the saved names are loaded instead of running aapt dump again.
        String stamp = framework + " " + Files.getLastModifiedTime(framework).toMillis();
        if (Files.exists(cache)) {
            List<String> l = Files.readAllLines(cache);
            if (!l.isEmpty() && l.get(0).equals(stamp)) { fwPublic.addAll(l.subList(1, l.size())); return; }
        }
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        // Matches the spec lines of aapt dump resources. Bit 0x40000000 of the flags marks a
        // public resource, so "flags=0x40000000" adds the name and "flags=0x00000000" does not.
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/([\\w.]+): flags=0x(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) fwPublic.add(m.group(1) + "/" + m.group(2));
            }
        }
        // An empty result also counts as failure, since with no public names every android:
        // reference would be stripped.
        if (p.waitFor() != 0 || fwPublic.isEmpty()) throw new IllegalStateException("aapt dump resources failed on " + framework);
        List<String> l = new ArrayList<>(List.of(stamp));
        // Stored sorted, so the cache file reads the same for the same framework.
        l.addAll(new TreeSet<>(fwPublic));
        Files.write(cache, l);
    }

    static boolean publicRef(String type, String name) {
        // A null type is read as attr, which is the case for ?android:name. The type "color" with
        // the name "white" looks up "color/white".
        return fwPublic.contains((type == null ? "attr" : type) + "/" + name);
    }

    // ---------------------------------------------------------------- extract
    static void extract(Path aar, Path dir) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Only res/, R.txt and the manifest are kept; the rest of the AAR is not needed
                // here.
                if (!(n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) continue;
                // The second path segment is the resource folder: "res/values-v31/values.xml"
                // yields "values-v31", which is dropped when --max-sdk is 29.
                if (n.startsWith("res/") && tooNew(n.split("/")[1])) { count("dropped -v" + (maxSdk + 1) + "+ files"); continue; }
                Path f = dir.resolve(n);
                Files.createDirectories(f.getParent());
                // Copies only the current entry, because each read from ZipInputStream ends at the
                // end of that entry.
                Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean tooNew(String folder) {
        // "drawable-anydpi-v33" splits into drawable, anydpi and v33, and is too new for level 29.
        // "values-v21" is not, and a folder with no vNN qualifier never is.
        for (String q : folder.split("-")) {
            Matcher m = VQUAL.matcher(q);
            if (m.matches() && Integer.parseInt(m.group(1)) > maxSdk) return true;
        }
        return false;
    }

    static String packageOf(Path manifest) throws Exception {
        // Gives null both for a missing manifest and for one without a package attribute, since
        // getAttribute returns an empty string for an absent attribute.
        if (!Files.exists(manifest)) return null;
        String pkg = parse(manifest).getDocumentElement().getAttribute("package");
        return pkg.isEmpty() ? null : pkg;
    }

    // ---------------------------------------------------------------- filter
    static void collectMacros(Path res) throws Exception {
        for (Path f : xmlFiles(res)) {
            // Only folders named values or values-* are searched. A later file that defines the
            // same macro name replaces the earlier value.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Document d = parse(f);
            NodeList l = d.getElementsByTagName("macro");
            for (int i = 0; i < l.getLength(); i++) {
                Element m = (Element) l.item(i);
                macros.put(m.getAttribute("name"), m.getTextContent().trim());
            }
        }
    }

    static String expandMacros(String s) {
        // Repeats so that a macro whose value names another macro is expanded too, and ten rounds
        // bound the work when macros refer to each other in a cycle. Example: with m_a =
        // "@macro/m_b" and m_b = "16dp", "@macro/m_a" becomes "16dp" in two rounds and is counted
        // twice.
        for (int guard = 0; guard < 10 && s.contains("@macro/"); guard++) {
            Matcher m = MACRO.matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                // An undefined macro stops the whole run instead of leaving a reference that aapt
                // cannot read.
                if (v == null) throw new IllegalStateException("unknown macro " + m.group());
                // quoteReplacement keeps any $ and \ in a macro value literal, so they are not
                // read as group references.
                m.appendReplacement(b, Matcher.quoteReplacement(v));
            }
            m.appendTail(b);
            s = b.toString();
            count("@macro references expanded");
        }
        return s;
    }

    /** true if s references an android resource or attribute that API-29 framework-res does not make public */
    static boolean unknownAndroidRef(String s) {
        Matcher m = AREF.matcher(s);
        while (m.find()) {
            // A ? reference is always an attribute. An @ reference is checked only when it names a
            // type, so "@android:style/Theme.Material" is checked as "style/Theme.Material", while
            // a typeless @android:name passes.
            if (m.group(1).startsWith("?")) {
                if (!publicRef("attr", m.group(3))) return true;
            } else if (m.group(2) != null && !publicRef(m.group(2), m.group(3))) {
                return true;
            }
        }
        return false;
    }

    static void filterTree(Path res) throws Exception {
        // The file list is taken before the loop, so files that filterXml creates for inline
        // blocks are not revisited here; filterXml filters them itself before writing them.
        for (Path f : xmlFiles(res)) {
            String folder = f.getParent().getFileName().toString();
            Document d = parse(f);
            // Values folders hold resource definitions, while every other XML is a file resource
            // such as a layout or a drawable.
            boolean changed = folder.startsWith("values") ? filterValues(d) : filterXml(d, f, 0);
            if (changed) write(d, f);
        }
    }

    static boolean filterValues(Document d) {
        boolean changed = false;
        Element root = d.getDocumentElement();
        // children returns a copy, so the loop may remove or replace children of root as it goes.
        for (Element e : children(root)) {
            String tag = e.getTagName();
            if (tag.equals("macro")) { root.removeChild(e); count("<macro> removed"); changed = true; continue; }
            if (tag.equals("id")) {
                Element item = d.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", e.getAttribute("name"));
                while (e.getFirstChild() != null) item.appendChild(e.getFirstChild());
                // Moving the children over keeps whatever content the <id> had.
                root.replaceChild(item, e);
                count("<id> rewritten as <item type=id>");
                changed = true;
                continue;
            }
            // Example: "30%" is a fraction, which aapt v1 accepts only in an item typed dimen with
            // format fraction.
            if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
                Element item = d.createElement("item");   // aapt v1: "Fraction types not allowed" in <dimen>
                item.setAttribute("name", e.getAttribute("name"));
                item.setAttribute("type", "dimen");
                item.setAttribute("format", "fraction");
                item.setTextContent(e.getTextContent().trim());
                root.replaceChild(item, e);
                count("fraction <dimen> rewritten as <item format=fraction>");
                changed = true;
                continue;
            }
            if (tag.equals("declare-styleable")) {
                for (Element a : children(e)) {
                    String n = a.getAttribute("name");
                    if (!n.startsWith("android:")) continue;
                    // substring(8) strips "android:", so "android:lStar" is looked up as
                    // "attr/lStar".
                    if (!publicRef("attr", n.substring(8))) {
                        e.removeChild(a); count("styleable android:attr not in API 29 removed"); changed = true;
                    } else if (a.hasAttribute("format") || a.getFirstChild() != null) {
                        a.removeAttribute("format");
                        while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                        count("format on styleable android:attr removed"); changed = true;
                    }
                }
                // Children of a styleable are never passed to fixText.
                continue;
            }
            if (tag.equals("style")) {
                String parent = e.getAttribute("parent");
                // A style whose parent is a non-public framework style is dropped whole, together
                // with all its items.
                if (unknownAndroidRef(parent)) { root.removeChild(e); count("style with unknown android parent removed"); changed = true; continue; }
                for (Element it : children(e)) {
                    String n = it.getAttribute("name");
                    if (n.startsWith("android:") && !publicRef("attr", n.substring(8))) {
                        e.removeChild(it); count("style item android:X not in API 29 removed"); changed = true; continue;
                    }
                    // Kept items go through macro expansion and the reference check, with the
                    // style as parent, so a bad item is removed from the style.
                    changed |= fixText(it, e);
                }
                continue;
            }
            // Every other top-level value, such as colors, dimens and strings, gets the same text
            // treatment.
            changed |= fixText(e, root);
        }
        return changed;
    }

    /** Expands macros in e's text; removes e from parent if it references an unknown android resource. */
    static boolean fixText(Element e, Element parent) {
        boolean changed = false;
        // Only e's direct text nodes are expanded here; nested elements are handled by the
        // recursion at the end.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.TEXT_NODE && n.getNodeValue().contains("@macro/")) {
                n.setNodeValue(expandMacros(n.getNodeValue()));
                changed = true;
            }
        }
        String text = e.getTextContent();
        // The check uses all the text under e, so an unknown android reference anywhere inside
        // removes the whole element. Strings are never removed for what their text contains.
        if (!e.getTagName().equals("string") && unknownAndroidRef(text.trim())) {
            parent.removeChild(e);
            count("value referencing android resource not in API 29 removed");
            // Returns at once, because e is detached and its children need no further work.
            return true;
        }
        for (Element c : children(e)) changed |= fixText(c, e);
        return changed;
    }

    static boolean filterXml(Document d, Path file, int depth) throws Exception {
        boolean changed = false;
        List<Element> all = new ArrayList<>();
        // Collects in pre-order, which is the element order in the file; the @id and @+id check
        // below depends on that order.
        collect(d.getDocumentElement(), all);
        int inline = 0;
        Set<String> declaredIds = new HashSet<>();
        for (Element e : all) {
            // Elements under an aapt:attr that was moved out earlier in this loop are detached
            // here and skipped; they were filtered in the new file instead.
            if (!attached(e)) continue;
            NamedNodeMap attrs = e.getAttributes();
            // Walks backwards, because removing an attribute shifts the indexes of the ones after
            // it.
            for (int i = attrs.getLength() - 1; i >= 0; i--) {
                Attr a = (Attr) attrs.item(i);
                // getLocalName is set only because parse is namespace aware. A non-public android
                // attribute is removed before its value is looked at.
                if (ANDROID.equals(a.getNamespaceURI()) && !publicRef("attr", a.getLocalName())) {
                    e.removeAttributeNode(a); count("android:X attribute not in API 29 removed"); changed = true; continue;
                }
                String v = a.getValue();
                if (v.contains("@macro/")) { a.setValue(expandMacros(v)); changed = true; }
                if (v.startsWith("@+id/")) declaredIds.add(v.substring(5));
                // Example: android:layout_below="@id/title" on a view that comes before the one
                // carrying "@+id/title" becomes "@+id/title"; on a view after it, the value stays
                // as is.
                if (v.startsWith("@id/") && !declaredIds.contains(v.substring(4))) {
                    // aapt v1 rejects references to ids that are only declared later in the file
                    a.setValue("@+id/" + v.substring(4)); count("@id/ not declared earlier in the file made @+id/"); changed = true;
                }
                // Checks the value after any rewrite above, so a macro that expands to an unknown
                // android reference is removed too.
                if (unknownAndroidRef(a.getValue())) {
                    e.removeAttributeNode(a); count("attribute referencing android resource not in API 29 removed"); changed = true;
                }
            }
            // inline <aapt:attr name="android:x"><child/></aapt:attr>  ->  android:x="@type/file__aaptN"
            for (Element c : children(e)) {
                if (!AAPT.equals(c.getNamespaceURI()) || !"attr".equals(c.getLocalName())) continue;
                // The first element child becomes the root of the new file. An aapt:attr with no
                // element child throws here and stops the run.
                Element inner = children(c).get(0);
                String type = typeFor(inner.getTagName());
                String folder = file.getParent().getFileName().toString();
                // The folder qualifier is carried over: drawable-v24 gives -v24, and plain
                // drawable gives nothing.
                String qual = folder.contains("-") ? folder.substring(folder.indexOf('-')) : "";
                String base = file.getFileName().toString().replaceFirst("\\.xml$", "");
                // Example: the first inline block of drawable-v24/ic_x.xml at depth 0 becomes
                // drawable-v24/ic_x__aapt0_0.xml. A block inside that file, at depth 1, becomes
                // ic_x__aapt0_0__aapt1_0.xml.
                String name = base + "__aapt" + depth + "_" + (inline++);
                Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                nd.setXmlStandalone(true);
                Element copy = (Element) nd.importNode(inner, true);
                // The imported subtree has lost its ancestors' namespace declarations, so the new
                // root declares the android and aapt prefixes itself.
                copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID);
                copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:aapt", AAPT);
                nd.appendChild(copy);
                // The parent of the file's folder is the res folder, so the new file goes into a
                // sibling folder named for its own type.
                Path nf = file.getParent().getParent().resolve(type + qual).resolve(name + ".xml");
                Files.createDirectories(nf.getParent());
                // The new document is filtered before it is written, so aapt:attr blocks nested in
                // the moved subtree are extracted in turn.
                filterXml(nd, nf, depth + 1);
                write(nd, nf);
                String an = c.getAttribute("name");
                // android: names are set in the android namespace, so they serialize with that
                // prefix.
                if (an.startsWith("android:")) e.setAttributeNS(ANDROID, an, "@" + type + "/" + name);
                else e.setAttribute(an, "@" + type + "/" + name);
                // Removing the block detaches its descendants, which the attached check then
                // skips.
                e.removeChild(c);
                count("inline <aapt:attr> extracted");
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Climbs to the topmost node: a subtree removed from the document ends at an element, not at
     * the Document.
     */
    private static boolean attached(Element e) {
        Node n = e;
        while (n.getParentNode() != null) n = n.getParentNode();
        return n.getNodeType() == Node.DOCUMENT_NODE;
    }

    /**
     * Picks the resource type of an extracted block from its root tag; any unlisted tag, such as
     * vector or shape, is taken as a drawable.
     */
    static String typeFor(String rootTag) {
        switch (rootTag) {
            case "objectAnimator": case "animator": case "set": case "propertyValuesHolder": return "animator";
            case "pathInterpolator": case "linearInterpolator": case "accelerateDecelerateInterpolator": return "interpolator";
            case "gradient": return "color";
            default: return "drawable";
        }
    }

    // ---------------------------------------------------------------- xml helpers
    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Needed for getNamespaceURI and getLocalName, which the filter uses to recognise android:
        // and aapt: nodes.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(f.toFile());
    }

    static void write(Document d, Path f) throws Exception {
        // Default transformer settings: the document is written without added indentation and
        // replaces the file.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        t.transform(new DOMSource(d), new StreamResult(f.toFile()));
    }

    static List<Element> children(Element e) {
        // Returns a copy, so callers may remove or replace the listed elements while they loop.
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n.getNodeType() == Node.ELEMENT_NODE) l.add((Element) n);
        return l;
    }

    static void collect(Element e, List<Element> out) {
        // Pre-order: a parent comes before its children, as in the file.
        out.add(e);
        for (Element c : children(e)) collect(c, out);
    }

    static List<Path> xmlFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Walks nested folders too, and sorts so that files are processed and counted in a
            // stable order.
            return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    static void count(String what) {
        // Each event is added to the total and to the current AAR's line in the report.
        counts.merge(what, 1, Integer::sum);
        perAar.computeIfAbsent(currentAar, k -> new TreeMap<>()).merge(what, 1, Integer::sum);
    }

    static String stamp(List<Path> roots) throws Exception {
        // Hashes the options and each file's path, size and modification time, not its contents,
        // so touching a file forces a rebuild.
        java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-256");
        md.update(opt.toString().getBytes(StandardCharsets.UTF_8));
        for (Path r : roots) {
            // A root that does not exist adds nothing, so --assets may name an absent folder.
            if (!Files.exists(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                    md.update((f + " " + Files.size(f) + " " + Files.getLastModifiedTime(f).toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
            }
        }
        return java.util.HexFormat.of().formatHex(md.digest());
    }

    /**
     * Adds n to the totals only; no AAR's report line changes.
     */
    static void count(String what, int n) { counts.merge(what, n, Integer::sum); }

    // ---------------------------------------------------------------- R classes
    /** R.txt -> type -> name -> value ("0x7f010000", or "{ 0x.., 0x.. }" for int[] styleables). */
    static Map<String, Map<String, String>> readSymbols(Path rtxt) throws IOException {
        Map<String, Map<String, String>> m = new TreeMap<>();
        if (!Files.exists(rtxt)) return m;
        for (String line : Files.readAllLines(rtxt)) {
            // Lines look like "int attr foo 0x7f010000" or "int[] styleable Foo { 0x1010034,
            // 0x7f010000 }". The limit of 4 keeps the array value in one piece, and blank or short
            // lines are skipped below.
            String[] p = line.trim().split(" ", 4);
            if (p.length < 4) continue;
            // Arrays are stored under styleable[], and their int index constants under styleable.
            String type = p[0].equals("int[]") ? "styleable[]" : p[1];
            m.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(p[2], p[3].trim());
        }
        return m;
    }

    /**
     * A library's R: every symbol of its R.txt with the value the app table gave it. Styleable arrays
     * are rebuilt from the library's own attribute list: app attrs get their final ids, android:
     * attrs keep the framework id the library was built with (even ids newer than API 29, like
     * android:lStar, which aapt had to drop), then sorted by id as obtainStyledAttributes needs,
     * with the index constants renumbered to match.
     */
    static Map<String, Map<String, String>> libraryR(Map<String, Map<String, String>> lib, Map<String, Map<String, String>> app) {
        Map<String, Map<String, String>> r = new TreeMap<>();
        Map<String, String> missing = new TreeMap<>();
        for (Map.Entry<String, Map<String, String>> t : lib.entrySet()) {
            String type = t.getKey();
            // Styleables are rebuilt separately below from the library's arrays.
            if (type.equals("styleable") || type.equals("styleable[]")) continue;
            for (String name : t.getValue().keySet()) {
                String v = app.getOrDefault(type, Map.of()).get(name);
                // A symbol the app table lacks is recorded and given 0, so the class still
                // compiles.
                if (v == null) { missing.put(type + "/" + name, ""); v = "0"; }
                r.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(name, v);
            }
        }
        Map<String, String> arrays = lib.getOrDefault("styleable[]", Map.of());
        Map<String, String> indexes = lib.getOrDefault("styleable", Map.of());
        Map<String, String> appAttrs = app.getOrDefault("attr", Map.of());
        // each index constant Foo_Bar_baz belongs to the longest styleable name that prefixes it
        Map<String, String> owner = new HashMap<>();
        // Example: with arrays Foo and Foo_Bar, the field Foo_Bar_baz starts with both "Foo_" and
        // "Foo_Bar_", and the longer name, Foo_Bar, owns it.
        for (String field : indexes.keySet())
            for (String sty : arrays.keySet())
                if (field.startsWith(sty + "_") && sty.length() > owner.getOrDefault(field, "").length()) owner.put(field, sty);
        for (Map.Entry<String, String> a : arrays.entrySet()) {
            String sty = a.getKey();
            // "{ 0x1010034, 0x7f030001 }" becomes ["0x1010034", "0x7f030001"], while an empty "{
            // }" becomes one empty string.
            String[] ids = a.getValue().replaceAll("[{}\\s]", "").split(",");
            List<String[]> entries = new ArrayList<>();   // {id, indexFieldName}
            for (Map.Entry<String, String> ix : indexes.entrySet()) {
                if (!sty.equals(owner.get(ix.getKey()))) continue;
                // The part after the styleable name and its underscore: Foo_Bar_android_textSize
                // gives android_textSize.
                String attr = ix.getKey().substring(sty.length() + 1);
                int i = Integer.parseInt(ix.getValue());
                // An index past the end of the array has no id to read and is skipped.
                if (i >= ids.length) continue;
                String id;
                // android_ attrs keep the library's id. Other attrs take the app's final id, or
                // else the library's own id when it is non-zero and outside 0x7f. Failing all
                // three, the attr is recorded as missing and left out of the array.
                if (attr.startsWith("android_")) id = ids[i];
                else if (appAttrs.containsKey(attr)) id = appAttrs.get(attr);
                else if (!ids[i].isEmpty() && !ids[i].startsWith("0x7f") && Long.decode(ids[i]) != 0) id = ids[i];
                else { missing.put("attr/" + attr, ""); continue; }
                entries.add(new String[] {id, ix.getKey()});
            }
            // Example: an app attr 0x7f030005 and an android attr 0x0101009a sort with the android
            // attr first, and they get index constants 0 and 1.
            entries.sort(Comparator.comparingLong(e -> Long.decode(e[0])));
            StringBuilder arr = new StringBuilder("{ ");
            for (int i = 0; i < entries.size(); i++) {
                arr.append(i == 0 ? "" : ", ").append(entries.get(i)[0]);
                // Index constants follow the sorted position, and attrs that were left out get no
                // constant.
                r.computeIfAbsent("styleable", k -> new LinkedHashMap<>()).put(entries.get(i)[1], String.valueOf(i));
            }
            r.computeIfAbsent("styleable[]", k -> new LinkedHashMap<>()).put(sty, arr.append(" }").toString());
        }
        // A pseudo-type that the caller removes before writing.
        r.put("__missing", missing);
        return r;
    }

    static Path writeR(Path gen, String pkg, Map<String, Map<String, String>> symbols, boolean isFinal) throws IOException {
        Map<String, StringBuilder> classes = new TreeMap<>();
        String mod = isFinal ? "public static final " : "public static ";
        for (Map.Entry<String, Map<String, String>> t : symbols.entrySet()) {
            // styleable and styleable[] both land in the nested class styleable, the arrays as
            // int[] fields.
            String cls = t.getKey().replace("[]", "");
            StringBuilder b = classes.computeIfAbsent(cls, k -> new StringBuilder());
            boolean array = t.getKey().endsWith("[]");
            for (Map.Entry<String, String> e : t.getValue().entrySet())
                b.append("    ").append(mod).append(array ? "int[] " : "int ").append(e.getKey()).append(" = ")
                 .append(array ? "new int[] " + e.getValue() : e.getValue()).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\n/** Generated from R.txt by AndroidResources.java. */\npublic final class R {\n  private R() {}\n");
        // Field lines were built with a 4-space indent and are shifted to 6 inside the nested
        // class; the first line needs replaceFirst because no newline precedes it.
        for (Map.Entry<String, StringBuilder> c : classes.entrySet())
            src.append("  public static final class ").append(c.getKey()).append(" {\n    private ").append(c.getKey())
               .append("() {}\n").append(c.getValue().toString().replace("\n    ", "\n      ").replaceFirst("^    ", "      ")).append("  }\n");
        src.append("}\n");
        // Each package gets gen/<package path>/R.java, overwriting an earlier file for the same
        // package.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, src);
        return f;
    }

    static Path writeBuildConfig(Path gen, String pkg) throws IOException {
        // Without options the class has flavor prodSe, version code 1 and version name 1.0; DEBUG
        // and BUILD_TYPE are fixed values.
        String flavor = opt.getOrDefault("flavor", "prodSe");
        String src = "package " + pkg + ";\n\n/** Generated by AndroidResources.java. */\npublic final class BuildConfig {\n"
                + "  public static final boolean DEBUG = false;\n"
                + "  public static final String APPLICATION_ID = \"" + pkg + "\";\n"
                + "  public static final String BUILD_TYPE = \"release\";\n"
                + "  public static final String FLAVOR = \"" + flavor + "\";\n"
                + "  public static final int VERSION_CODE = " + opt.getOrDefault("version-code", "1") + ";\n"
                + "  public static final String VERSION_NAME = \"" + opt.getOrDefault("version-name", "1.0") + "\";\n}\n";
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("BuildConfig.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, src);
        return f;
    }

    static void compile(List<Path> sources, Path classes) throws IOException {
        // Uses the compiler of the JDK that is running this program.
        javax.tools.JavaCompiler jc = javax.tools.ToolProvider.getSystemJavaCompiler();
        Files.createDirectories(classes);
        // Builds with no debug info and no warnings; --release 17 sets the class file level and
        // the API the R sources compile against.
        List<String> args = new ArrayList<>(List.of("-nowarn", "-g:none", "--release", "17", "-encoding", "UTF-8", "-d", classes.toString()));
        for (Path s : sources) args.add(s.toString());
        int rc = jc.run(null, null, null, args.toArray(new String[0]));
        // Any compile error fails the run, and no stamp is written.
        if (rc != 0) throw new IllegalStateException("javac failed on the generated R classes");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their folders, so each folder is already empty
            // when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
