#!/usr/bin/env python3
"""Lays out the sources that build: <root>/src/main/java less the files that <exclusions> names, and <root>/stubs.
Usage: sources.py <root> <exclusions file> <out dir>
The exclusions file names one path (or glob, ** for any depth) under src/main/java a line; # starts a comment."""
import fnmatch, os, shutil, sys

root, excl_file, out = sys.argv[1:4]
patterns = []
for line in open(excl_file, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        patterns.append(line)
literal = {p for p in patterns if not any(c in p for c in '*?[')}
globs = [p.replace('**', '*') for p in patterns if p not in literal]


def excluded(rel):
    return rel in literal or any(fnmatch.fnmatchcase(rel, g) for g in globs)


if os.path.isdir(out):
    shutil.rmtree(out)
count = skipped = 0
for base, check in ((os.path.join(root, 'src/main/java'), True), (os.path.join(root, 'stubs'), False)):
    for d, _, files in os.walk(base):
        for f in files:
            src = os.path.join(d, f)
            rel = os.path.relpath(src, base)
            if check and excluded(rel):
                skipped += 1
                continue
            dst = os.path.join(out, rel)
            if os.path.exists(dst):
                sys.exit('sources.py: %s stands in both src/main/java and stubs' % rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
            count += 1
print('sources.py: %d files to %s, %d excluded' % (count, out, skipped))
