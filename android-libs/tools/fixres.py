#!/usr/bin/env python3
"""Rewrite an unpacked AAR's res/values*/*.xml so that Debian's aapt (v1) accepts what aapt2 wrote:
 - <id name="x"/>            -> <item type="id" name="x"/>
 - a declare-styleable naming the same attr twice -> keep the first
 - <attr format=".." name="android:x"/> inside a declare-styleable -> drop the format (aapt1: "already defined")
 - layouts/xml: "@id/x" -> "@+id/x" (aapt1 rejects forward references to ids)
Usage: fixres.py <res dir>..."""
import os, re, sys

ID_RE = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ID2_RE = re.compile(r'<id\s+name="([^"]+)"\s*>\s*</id>')
STYLEABLE_RE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_RE = re.compile(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)

ANDROID_FMT_RE = re.compile(r'<attr(\s+)format="[^"]*"\s+(name="android:)')

def dedupe_styleable(m):
    seen = set()
    def one(a):
        n = a.group(1)
        if n in seen:
            return ''
        seen.add(n)
        return a.group(0)
    body = ATTR_RE.sub(one, m.group(2))
    body = ANDROID_FMT_RE.sub(r'<attr\1\2', body)
    return m.group(1) + body + m.group(3)

def fix(path):
    s = open(path, encoding='utf-8').read()
    t = ID_RE.sub(r'<item type="id" name="\1"/>', s)
    t = ID2_RE.sub(r'<item type="id" name="\1"/>', t)
    t = STYLEABLE_RE.sub(dedupe_styleable, t)
    if t != s:
        open(path, 'w', encoding='utf-8').write(t)

def fix_ids(path):
    s = open(path, encoding='utf-8').read()
    t = s.replace('"@id/', '"@+id/')
    if t != s:
        open(path, 'w', encoding='utf-8').write(t)

for res in sys.argv[1:]:
    for d in os.listdir(res):
        if d.startswith('layout') or d.startswith('xml'):
            for f in os.listdir(os.path.join(res, d)):
                if f.endswith('.xml'):
                    fix_ids(os.path.join(res, d, f))
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res, d)):
                if f.endswith('.xml'):
                    fix(os.path.join(res, d, f))
