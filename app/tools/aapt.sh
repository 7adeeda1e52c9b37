#!/bin/bash
# usage: aapt.sh <app basedir> <app build dir> <unpacked AARs dir> <framework-res.apk>
# aapt (v1, Debian) -> R.java for the app package and for every AAR package that has an R.txt,
# and one resource apk (target/resources.ap_) that Robolectric loads via test_config.properties.
set -euo pipefail
BASE=$1; OUT=$2; AARS=$3; FW=$4
GEN=$OUT/generated-sources/r
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$GEN"; mkdir -p "$GEN"
SARGS=(-S "$BASE/src/main/res")   # first -S wins: app res overrides libraries
PKGS=()
shopt -s nullglob
for d in "$AARS"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && SARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${SARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$OUT/resources.ap_"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $OUT/resources.ap_"
