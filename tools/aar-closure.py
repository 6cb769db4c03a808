#!/usr/bin/env python3
"""Compute the transitive closure of Android (AAR) dependencies the way Gradle
would (highest version wins, KMP root artifacts redirect to their -android /
-jvm variant, POM deps without <type> that are really AARs get type aar), and
write it into pom.xml as a flat, fully pinned <dependencies> block in which
every entry excludes its own transitive deps.

Why: Maven's own resolution of androidx POMs fails (hard ranges [x,x] that
conflict, AAR deps published without <type>aar</type>, nearest-wins picking
older versions than an Android build would).

Usage: tools/aar-closure.py tools/android-deps.txt pom.xml
Seeds file lines:  compile|test  group:artifact:version
                   skip          group:artifact   (managed by hand in the pom)
Only POMs are fetched (through mvn, as type=pom deps, one batch per round).
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

REPO = os.path.expanduser("~/.m2/repository")
ANDROID_GROUPS = ("androidx.", "com.google.android.", "com.google.dagger", "com.google.firebase", "com.android.",
                  "com.airbnb.android", "com.facebook.", "com.github.", "io.coil-kt", "com.google.accompanist",
                  "com.jakewharton.timber", "com.chibatching", "com.pierfrancescosoffritti", "com.google.maps.android",
                  "dev.chrisbanes", "com.davemorrissey.", "net.engawapg.")
BEGIN, END = "<!-- BEGIN aar-closure -->", "<!-- END aar-closure -->"
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    out = []
    for p in re.split(r"[.\-]", v):
        out.append((1, int(p), "") if p.isdigit() else (0, 0, p))
    return out


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch_poms(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    d = tempfile.mkdtemp()
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
        f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a, v in gavs)
    open(os.path.join(d, "pom.xml"), "w").write(
        f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>t</groupId>'
        f'<artifactId>t</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for g, a, v in gavs:
        if not os.path.exists(pom_path(g, a, v)):
            sys.exit(f"POM not served: {g}:{a}:{v}")


_cache = {}
def read_pom(g, a, v):
    k = (g, a, v)
    if k in _cache:
        return _cache[k]
    fetch_poms([k])  # a version raised within this level
    root = ET.parse(pom_path(g, a, v)).getroot()
    def t(e, name, dflt=None):
        x = e.find(NS + name)
        return x.text.strip() if x is not None and x.text else dflt
    props = {"project.version": v, "version": v, "project.groupId": g}
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def interp(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    packaging = t(root, "packaging", "jar")
    deps, constraints = [], []
    de = root.find(NS + "dependencies")
    for d in (de if de is not None else []):
        scope = t(d, "scope", "compile")
        if scope not in ("compile", "runtime") or t(d, "optional", "false") == "true":
            continue
        ver = interp(t(d, "version", ""))
        m = re.match(r"^[\[(]?([^,\])]+)", ver or "")
        deps.append((t(d, "groupId"), t(d, "artifactId"), m.group(1) if m else None, t(d, "type", "jar")))
    dm = root.find(NS + "dependencyManagement")
    if dm is not None and dm.find(NS + "dependencies") is not None:
        for d in dm.find(NS + "dependencies"):
            ver = interp(t(d, "version", ""))
            if ver and "$" not in ver and t(d, "scope", "") != "import":
                constraints.append((t(d, "groupId"), t(d, "artifactId"), re.sub(r"[\[\]()]", "", ver).split(",")[0]))
    res = (packaging, deps, constraints)
    _cache[k] = res
    return res


def main():
    seeds_file, pom = sys.argv[1], sys.argv[2]
    seeds, skip = [], set()
    for line in open(seeds_file):
        line = line.split("#")[0].strip()
        if not line:
            continue
        kind, coord = line.split()
        if kind == "skip":
            skip.add(tuple(coord.split(":")[:2]))
        else:
            g, a, v = coord.split(":")
            seeds.append((kind, g, a, v))
    version = {}
    for _, g, a, v in seeds:
        if vkey(v) > vkey(version.get((g, a), "0")):
            version[(g, a)] = v
    for rnd in range(60):
        # BFS over current versions; collect nodes, scope, alias info
        scope, via, ext_type, alias = {}, {}, {}, set()
        frontier = [((g, a), kind, None) for kind, g, a, _ in seeds]
        changed = False
        # fetch POMs of everything reachable, level by level
        visited = set()
        while frontier:
            fetch_poms([(g, a, version[(g, a)]) for (g, a), _, _ in frontier
                        if g.startswith(ANDROID_GROUPS)])
            nxt = []
            for (g, a), kind, parent in frontier:
                key = (g, a)
                if key in skip:
                    continue
                if scope.get(key) == "compile" or (key in visited and kind == "test"):
                    continue
                if key not in scope or kind == "compile":
                    scope[key] = kind
                    via.setdefault(key, parent)
                visited.add(key)
                if not g.startswith(ANDROID_GROUPS):
                    continue  # external jar: Maven resolves its own closure
                packaging, deps, constraints = read_pom(g, a, version[key])
                ext_type[key] = "aar" if packaging == "aar" else "jar"
                if any(dg == g and da in (a + "-android", a + "-jvm") for dg, da, _, _ in deps):
                    alias.add(key)  # KMP root: its jar/aar holds only metadata
                for cg, ca, cv in constraints:  # Gradle aligns these (KMP roots and variants)
                    for cak in (ca, ca + "-android", ca + "-jvm"):
                        if (cg, cak) in version and vkey(cv) > vkey(version[(cg, cak)]):
                            version[(cg, cak)] = cv; changed = True
                for dg, da, dv, dt in deps:
                    if dv is None:
                        continue
                    dk = (dg, da)
                    if vkey(dv) > vkey(version.get(dk, "0")):
                        version[dk] = dv; changed = True
                    nxt.append((dk, kind, key))
            frontier = nxt
        if not changed:
            break
        print(f"round {rnd}: versions raised, recomputing", file=sys.stderr)
    lines, lock = [], []
    for key in sorted(scope):
        if key in alias or key in skip:
            continue
        g, a = key
        v = version[key]
        android = g.startswith(ANDROID_GROUPS)
        typ = ext_type.get(key, "jar")
        sc = scope[key]
        excl = ("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
                if android else "")
        tt = f"<type>{typ}</type>" if typ != "jar" else ""
        ss = "<scope>test</scope>" if sc == "test" else ""
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tt}{ss}{excl}</dependency>")
        p = via.get(key)
        lock.append(f"{g}:{a}:{v}:{typ}:{sc}" + (f"  <- {p[0]}:{p[1]}" if p else "  (seed)"))
    txt = open(pom).read()
    txt = re.sub(re.escape(BEGIN) + ".*?" + re.escape(END),
                 BEGIN + "\n" + "\n".join(lines) + "\n    " + END, txt, flags=re.S)
    open(pom, "w").write(txt)
    open(os.path.join(os.path.dirname(seeds_file), "android-closure.lock"), "w").write("\n".join(lock) + "\n")
    n_aar = sum(1 for l in lock if ":aar:" in l)
    print(f"{len(lock)} artifacts ({n_aar} AARs) written to {pom}", file=sys.stderr)


if __name__ == "__main__":
    main()
