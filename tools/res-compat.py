#!/usr/bin/env python3
"""Helpers for linking AAR resources with Debian's aapt (v1) against the API 29
framework-res.apk, and for writing R classes like an Android build does.

  res-compat.py filter <res dir>...
      In place: <id name="x"/> -> <item type="id" name="x"/> (aapt2-only shorthand);
      drop uses of framework attrs newer than API 29 (tools/framework-attrs-30-35.txt):
      <attr name="android:X"/> in declare-styleable, <item name="android:X"> in styles,
      android:X="..." attributes; format="" on framework attrs declared in a styleable
      (aapt 10 takes it for a second definition); <macro> (aapt2-only) expanded in place;
      @id/ in layouts as @+id/ (aapt2 takes ids declared further down).

  res-compat.py public <app R.txt> <out public.xml> <src dir>
      Pins the ids that the hand-kept R.java files under <src dir> give (public static int x = 0x7f..)
      for each resource of the app that exists in <app R.txt>: one name an id, one type byte a type.

  res-compat.py gen-r <out dir> <app package> <app R.txt> [<package> <lib R.txt>]... [own <package>]...
      Writes R.java for the app package (every symbol) and for each library package
      (only the symbols of its own R.txt, values from the app's R.txt). Styleables
      whose library R.txt has <Styleable>_android_<X> for a dropped framework attr X
      get X's real id back (array kept sorted, indices recomputed), so library code
      such as androidx.core's ColorStateListInflaterCompat (which reads
      R.styleable.ColorStateListItem_android_lStar on API 31+) finds its field and,
      on the SDK 35 runtime, the attribute. Each "own" package (a package of the app's
      own code with its own R) gets the app's own symbols: those no library R.txt has.
"""
import os, re, sys

HERE = os.path.dirname(os.path.abspath(__file__))


def new_attrs():
    out = {}
    for line in open(os.path.join(HERE, "framework-attrs-30-35.txt")):
        if line.startswith("#") or not line.strip():
            continue
        name, val = line.split()
        out[name] = int(val, 16)
    return out


def filt(dirs):
    names = "|".join(sorted(new_attrs(), key=len, reverse=True))
    attr_decl = re.compile(r'\s*<attr\s+name="android:(?:%s)"\s*/>' % names)
    style_item = re.compile(r'\s*<item\s+name="android:(?:%s)"\s*>.*?</item>' % names, re.S)
    attr_use = re.compile(r'\s+android:(?:%s)="[^"]*"' % names)
    id_short = re.compile(r'<id\s+name="([^"]+)"\s*/>')
    fw_format = re.compile(r'(<attr\s+)format="[^"]*"\s+(name="android:)')
    macro_def = re.compile(r'\s*<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
    dimen_pct = re.compile(r'<dimen\s+name="([^"]+)"\s*>([\d.]+%)</dimen>')
    macros = {}
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith(".xml"):
                    for m in macro_def.finditer(open(os.path.join(root, f), encoding="utf-8").read()):
                        macros[m.group(1)] = m.group(2).strip()
    macro_use = re.compile(r'@macro/([\w.]+)')
    changed = 0
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if not f.endswith(".xml"):
                    continue
                p = os.path.join(root, f)
                s = open(p, encoding="utf-8").read()
                t = id_short.sub(r'<item type="id" name="\1"/>', s)
                t = attr_decl.sub("", t)
                t = style_item.sub("", t)
                t = attr_use.sub("", t)
                t = fw_format.sub(r"\1\2", t)
                t = dimen_pct.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
                t = macro_def.sub("", t)
                t = macro_use.sub(lambda m: macros[m.group(1)], t)
                if not os.path.basename(root).startswith("values"):
                    t = t.replace('="@id/', '="@+id/')  # aapt 10 needs an id declared before its use
                if t != s:
                    open(p, "w", encoding="utf-8").write(t)
                    changed += 1
    print(f"res-compat filter: {changed} files changed")


def parse_rtxt(path):
    """-> list of (javatype, type, name, value) ; value int or list[int]"""
    out = []
    for line in open(path):
        line = line.strip()
        if not line:
            continue
        m = re.match(r"int\[\] (\w+) (\w+) \{\s*(.*?)\s*\}$", line)
        if m:
            vals = [int(x, 0) for x in m.group(3).replace(",", " ").split()]
            out.append(("int[]", m.group(1), m.group(2), vals))
            continue
        jt, typ, name, val = line.split(" ", 3)
        out.append((jt, typ, name, int(val, 0)))
    return out


def public(app_rtxt, out, src):
    have = {(t, n) for jt, t, n, _ in parse_rtxt(app_rtxt) if jt == "int" and t != "styleable"}
    field = re.compile(r"public static (?:final )?int (\w+)\s*=\s*(0x7f[0-9a-fA-F]{6}|21[0-9]{8})\s*;")
    klass = re.compile(r"class (\w+)\s*\{")
    pins, by_id = {}, {}
    for root, _, files in os.walk(src):
        if "R.java" not in files:
            continue
        t = None
        for line in open(os.path.join(root, "R.java"), encoding="utf-8"):
            m = klass.search(line)
            if m and m.group(1) != "R":
                t = m.group(1)
            m = field.search(line)
            if m and t and (t, m.group(1)) in have:
                v = int(m.group(2), 0)
                if (t, m.group(1)) not in pins and v not in by_id:
                    pins[(t, m.group(1))] = v
                    by_id[v] = (t, m.group(1))
    # one type byte a type: the one most of its pins give
    byte = {}
    for (t, _), v in pins.items():
        byte.setdefault(t, []).append((v >> 16) & 0xff)
    byte = {t: max(set(b), key=b.count) for t, b in byte.items()}
    used = {1: "attr"}  # aapt gives type 1 to attr; a pin of another type there makes it abort
    for t, b in byte.items():
        used.setdefault(b, t)
    rows = [f'    <public type="{t}" name="{n}" id="0x{v:08x}"/>' for (t, n), v in sorted(pins.items())
            if (v >> 16) & 0xff == byte[t] and used[byte[t]] == t]
    open(out, "w").write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + "\n".join(rows) + "\n</resources>\n")
    print(f"res-compat public: {len(rows)} ids pinned from hand-kept R.java files")


def gen_r(outdir, app_pkg, app_rtxt, libs, own=()):
    extra = new_attrs()
    app = parse_rtxt(app_rtxt)
    table = {(t, n): v for _, t, n, v in app}
    order = [(jt, t, n) for jt, t, n, _ in app]
    # which styleables lost which framework attrs
    lib_syms = [(pkg, parse_rtxt(p)) for pkg, p in libs]
    need = {}
    arrays = sorted([n for jt, t, n in order if jt == "int[]"], key=len, reverse=True)
    for _, syms in lib_syms:
        for jt, t, n, _ in syms:
            if t == "styleable" and jt == "int" and ("styleable", n) not in table:
                m = re.match(r"(\w+)_android_(\w+)$", n)
                if m and m.group(2) in extra and ("styleable", m.group(1)) in table:
                    need.setdefault(m.group(1), set()).add(m.group(2))
    for s, attrs in need.items():
        old = table[("styleable", s)]
        new = sorted(set(old) | {extra[a] for a in attrs})
        table[("styleable", s)] = new
        for (t, n), v in list(table.items()):
            if t == "styleable" and isinstance(v, int) and n.startswith(s + "_"):
                # the longest styleable name that prefixes n owns the field
                owner = next(a for a in arrays if n.startswith(a + "_"))
                if owner == s:
                    table[(t, n)] = new.index(old[v])
        for a in attrs:
            table[("styleable", f"{s}_android_{a}")] = new.index(extra[a])
            order.append(("int", "styleable", f"{s}_android_{a}"))

    def write(pkg, syms, final):
        by_type = {}
        for jt, t, n in syms:
            by_type.setdefault(t, []).append((jt, n))
        mod = "public static final" if final else "public static"
        lines = [f"package {pkg};", "", "public final class R {"]
        for t in sorted(by_type):
            lines.append(f"  public static final class {t} {{")
            for jt, n in by_type[t]:
                v = table.get((t, n))
                if v is None:
                    continue
                if jt == "int[]":
                    lines.append(f"    {mod} int[] {n} = {{ " + ", ".join(f"0x{x:08x}" for x in v) + " };")
                elif t == "styleable":
                    lines.append(f"    {mod} int {n} = {v};")
                else:
                    lines.append(f"    {mod} int {n} = 0x{v:08x};")
            lines.append("  }")
        lines.append("}")
        d = os.path.join(outdir, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, "R.java"), "w").write("\n".join(lines) + "\n")

    write(app_pkg, order, True)
    done = {app_pkg}
    missing = 0
    for pkg, syms in lib_syms:
        if pkg in done:
            continue
        done.add(pkg)
        names = [(jt, t, n) for jt, t, n, _ in syms]
        names += [("int", "styleable", f"{s}_android_{a}") for s, attrs in need.items() for a in attrs
                  if any(t == "styleable" and n == s for _, t, n in names)
                  and ("int", "styleable", f"{s}_android_{a}") not in names]
        missing += sum(1 for _, t, n in names if (t, n) not in table)
        write(pkg, names, True)
    lib_names = {(t, n) for _, syms in lib_syms for _, t, n, _ in syms}
    mine = [(jt, t, n) for jt, t, n in order if (t, n) not in lib_names]
    for pkg in own:
        if pkg not in done:
            done.add(pkg)
            # and the library symbols that the package's hand-kept R.java names (e.g. id text)
            kept = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), "src/main/java", *pkg.split("."), "R.java")
            named = set(re.findall(r"int (\w+)", open(kept).read())) if os.path.exists(kept) else set()
            write(pkg, mine + [(jt, t, n) for jt, t, n in order if (t, n) in lib_names and n in named], False)
    print(f"res-compat gen-r: {len(done)} R classes, {len(table)} symbols, "
          f"{sum(len(a) for a in need.values())} framework attrs restored in {len(need)} styleables, "
          f"{missing} library symbols absent from the app R.txt")


if __name__ == "__main__":
    if sys.argv[1] == "filter":
        filt(sys.argv[2:])
    elif sys.argv[1] == "gen-r":
        a = sys.argv[2:]
        rest = a[3:]
        own = [rest[i + 1] for i in range(0, len(rest), 2) if rest[i] == "own"]
        libs = [(rest[i], rest[i + 1]) for i in range(0, len(rest), 2) if rest[i] != "own"]
        gen_r(a[0], a[1], a[2], libs, own)
    elif sys.argv[1] == "public":
        public(*sys.argv[2:5])
    else:
        sys.exit(__doc__)
