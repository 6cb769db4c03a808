#!/usr/bin/env python3
"""generate-sources: links the sources the build compiles into one tree (the pom's sourceDirectory).

Every file under src/main/java and stubs/ is linked into <out>, except those that build-excluded.txt
names (a file, or a folder and all below it), one path a line, followed by the reason.
BUILD_EXCLUDED_EXTRA may name one more such list, for a trial build of a part on its own.
usage: tools/build-src.py <out dir>
"""
import os
import shutil
import sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = sys.argv[1]
excluded = set()
for listing in (os.path.join(base, "build-excluded.txt"), os.environ.get("BUILD_EXCLUDED_EXTRA")):
    if not listing:
        continue
    with open(listing) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith("#"):
                excluded.add(line.split()[0].rstrip("/"))


def is_excluded(rel):
    parts = rel.split("/")
    return any("/".join(parts[:i]) in excluded for i in range(1, len(parts) + 1))


shutil.rmtree(out, ignore_errors=True)
linked = left_out = 0
for root in ("src/main/java", "stubs"):
    top = os.path.join(base, root)
    for d, _, files in os.walk(top):
        for name in files:
            if not name.endswith((".kt", ".java")):
                continue
            src = os.path.join(d, name)
            rel = os.path.relpath(src, base)
            if is_excluded(rel):
                left_out += 1
                continue
            dst = os.path.join(out, os.path.relpath(src, top))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(src, dst)
            linked += 1
print(f"build-src: {linked} sources linked, {left_out} left out (build-excluded.txt)")
