#!/usr/bin/env bash
# Puts the classes of every AAR on the class path (unzipped into target/classes or target/test-classes) and has
# Debian's aapt make R.java and a resource apk from src/main/res and every AAR's res.
set -euo pipefail
BASE=$1
OUT=$2
FW=/usr/share/android-framework-res/framework-res.apk
[ -f "$FW" ] && command -v aapt >/dev/null || { echo 'apt-get install aapt android-framework-res' >&2; exit 1; }

unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

# $1 = folder of *.aar, $2 = class folder
extract() {
    mkdir -p "$1" "$2/.aar-stamps"
    for d in "$1"/*.aar.d; do [ -e "$d" ] && [ ! -e "${d%.d}" ] && rm -rf "$d"; done
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        d="$aar.d"
        [ -d "$d" ] || { rm -rf "$d.tmp"; mkdir -p "$d.tmp"; unz "$aar" "$d.tmp"; mv "$d.tmp" "$d"; }
        s="$2/.aar-stamps/$(basename "$aar")"
        [ -e "$s" ] && continue
        for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$2"; done
        touch "$s"
    done
    rm -rf "$2/META-INF"
}
extract "$OUT/aars/main" "$OUT/classes"
extract "$OUT/aars/test" "$OUT/test-classes"

# The app's res first: the leftmost -S wins.
args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$OUT"/aars/main/*.aar.d; do
    [ -d "$d/res" ] && args+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# The AARs' assets (e.g. the date picker's font) go into the resource apk too.
rm -rf "$OUT/aar-assets" && mkdir -p "$OUT/aar-assets"
for d in "$OUT"/aars/main/*.aar.d; do [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/aar-assets/"; done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
mkdir -p "$OUT/generated-sources/aapt"
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${args[@]}" -A "$OUT/aar-assets" \
    --extra-packages "$extra" -J "$OUT/generated-sources/aapt" -F "$OUT/app-resources.ap_"
