#!/bin/bash
# usage: unpack-aars.sh <dir of .aar files> <unpack dir> <classes dir>
# Unzips each AAR into <unpack dir>/<group>.<artifact>-<version>/, rewrites its res for Debian's aapt (fixres.py),
# and unzips its classes.jar and libs/*.jar into <classes dir>.
set -euo pipefail
IN=$1; AARS=$2; CLS=$3
HERE=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$AARS" "$CLS"
shopt -s nullglob
for a in "$IN"/*.aar; do
  n=$(basename "$a" .aar)
  d="$AARS/$n"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; unzip -qo "$a" -d "$d"
    # the old support library is there for its classes (leakcanary's); its resources are androidx core's, which aapt has
    case $n in com.android.support.*) rm -rf "$d/res" "$d/R.txt" ;; esac
    [ -d "$d/res" ] && python3 "$HERE/fixres.py" "$d/res"
    touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$CLS"
  done
done
