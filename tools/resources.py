#!/usr/bin/env python3
"""Build step for resources (run by Maven in generate-sources, from the project root).

1. Unpacks each AAR that Maven copied to target/aars: its classes.jar and libs/*.jar go into
   target/classes, its res/ into target/lib-res, rewritten where Debian's aapt (API 29) can't read it.
2. Links src/main/res, src/main/assets and the libraries' res with aapt into target/resources.ap_,
   pinning every resource that R.java names to R.java's id (values/public.xml, derived from R.java).
3. Writes the libraries' R classes (the names in each AAR's R.txt, with the linked ids) into
   target/generated-sources/r, and Robolectric's test_config.properties into target/test-classes.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
R_JAVA = os.path.join(ROOT, "src/main/java/create/your/vpn/R.java")


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("aapt failed")
    return p.stdout


def framework_attrs():
    out = run(["aapt", "dump", "resources", FRAMEWORK])
    return set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+)", out))


def unpack():
    libs = []
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as j:
                        for member in j.namelist():
                            if not member.endswith("module-info.class"):
                                j.extract(member, classes)
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode() if "AndroidManifest.xml" in names else ""
            package = re.search(r'package="([\w.]+)"', manifest)
            rtxt = z.read("R.txt").decode() if "R.txt" in names else ""
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            target = os.path.join(T, "lib-res", name)
            shutil.rmtree(target, ignore_errors=True)
            for n in res:
                z.extract(n, os.path.join(T, "lib-res", name + ".raw"))
            if res:
                shutil.move(os.path.join(T, "lib-res", name + ".raw", "res"), target)
                shutil.rmtree(os.path.join(T, "lib-res", name + ".raw"))
            libs.append((name, package.group(1) if package else None, rtxt, target if res else None))
    return libs


def api_level(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def sanitize(resdir, known_attrs):
    """Rewrites what aapt 10 cannot read; drops folders for API 30 and above."""
    macros = {}
    for folder in os.listdir(resdir):
        if api_level(folder) >= 30:
            shutil.rmtree(os.path.join(resdir, folder))
    files = glob.glob(os.path.join(resdir, "*", "*.xml"))
    for f in files:
        text = open(f, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value
    for f in files:
        text = open(f, encoding="utf-8").read()
        orig = text
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        # framework attributes newer than API 29: items and attribute uses
        def known(m):
            return m.group(1) in known_attrs
        text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                      lambda m: m.group(0) if known(m) else "", text)
        text = re.sub(r'\s*<item name="android:(\w+)"[^>]*/>',
                      lambda m: m.group(0) if known(m) else "", text)
        text = re.sub(r'\s*<attr name="android:(\w+)"[^>]*/>',
                      lambda m: m.group(0) if known(m) else "", text)
        text = re.sub(r'\s+android:(\w+)="[^"]*"',
                      lambda m: m.group(0) if known(m) or m.group(1) in ("id",) else "", text)
        text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", text)
        text = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r"<attr \1", text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                      r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
        if "/layout" in f.replace(os.sep, "/"):
            text = text.replace('"@id/', '"@+id/')
        if text != orig:
            open(f, "w", encoding="utf-8").write(text)


def r_java_ids():
    ids, kind = {}, None
    for line in open(R_JAVA, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static final int (\w+) = (-?\d+);", line)
        if m:
            ids[(kind, m.group(1))] = int(m.group(2)) & 0xffffffff
    return ids


def read_symbols(path):
    table = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def aapt(libs_res, app_res, out_apk, symbols_dir):
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-F", out_apk, "--output-text-symbols", symbols_dir,
           "-J", symbols_dir,
           "-S", app_res]
    for res in libs_res:
        cmd += ["-S", res]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    run(cmd)
    return read_symbols(os.path.join(symbols_dir, "R.txt"))


def main():
    libs = unpack()
    known_attrs = framework_attrs()
    libs_res = [res for _, _, _, res in libs if res]
    for res in libs_res:
        sanitize(res, known_attrs)

    app_res = os.path.join(T, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src/main/res"), app_res)
    apk = os.path.join(T, "resources.ap_")
    # first pass: which of R.java's names exist; second pass: with those pinned to R.java's ids
    first = aapt(libs_res, app_res, apk, os.path.join(T, "symbols-first"))
    pins, pinned = [], set()
    r_ids = r_java_ids()
    for (kind, field), value in sorted(r_ids.items()):
        if (kind, field) in first:
            pins.append((kind, field, value))
            pinned.add(kind)
    # aapt wants attr as the first type: every other type gets a pinned type id too, R.java's own
    # where it has one, else a free one above attr's
    type_ids = {kind: value >> 16 & 0xff for (kind, _), value in r_ids.items()}
    free = (t for t in range(type_ids["attr"] + 1, 0xff) if t not in type_ids.values())
    for kind in sorted({k for (k, _) in first if k != "styleable"} - pinned):
        name = min(n for (k, n) in first if k == kind)
        if kind in type_ids:
            entry = max(v & 0xffff for (k, _), v in r_ids.items() if k == kind) + 1
            pins.append((kind, name, 0x7f000000 | type_ids[kind] << 16 | entry))
        else:
            pins.append((kind, name, 0x7f000000 | next(free) << 16))
    with open(os.path.join(app_res, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for pin in pins:
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % pin)
            if pin[0] == "id":  # an @+id/ of a layout counts as defined only when declared here too
                f.write('  <item type="id" name="%s"/>\n' % pin[1])
        f.write("</resources>\n")
    symbols = aapt(libs_res, app_res, apk, os.path.join(T, "symbols"))

    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    for name, package, rtxt, _ in libs:
        if not package or not rtxt.strip():
            continue
        kinds = {}
        for line in rtxt.splitlines():
            parts = line.split(" ", 3)
            if len(parts) == 4:
                # a name dropped above (API 30+): a newer framework attr reads as the library's
                # own attr of that name, anything else as id 0
                own = (parts[1], re.sub(r"_android_", "_", parts[2]))
                jtype, value = symbols.get((parts[1], parts[2]), symbols.get(own, (parts[0], "0")))
                if jtype == "int[]":
                    value = "{ " + ("" if value == "0" else value.strip("{} ")) + " }"
                kinds.setdefault(parts[1], []).append(
                    "    public static %s %s = %s;" % (jtype, parts[2], value))
        path = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for kind, lines in sorted(kinds.items()):
                f.write("  public static final class %s {\n%s\n  }\n" % (kind, "\n".join(lines)))
            f.write("}\n")

    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        f.write("android_custom_package=create.your.vpn\n")


if __name__ == "__main__":
    main()
