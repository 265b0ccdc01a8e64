#!/bin/bash
# Run by Maven (antrun, phase generate-sources) from the project dir.
#  0. mirror src/main/java and stubs/java into $OUT/src, less the left-out files (build-excluded.txt)
#  1. unpack each AAR in $OUT/aar-files (copied there by maven-dependency-plugin) to $OUT/aars/<same path>/
#  2. unzip every classes.jar and libs/*.jar into $OUT/classes (= the compile and test class path)
#  3. aapt: R.java for the app package and every library package that has resources,
#     resource APK $OUT/resources.ap_, and the Robolectric test_config.properties
set -euo pipefail
OUT=${OUT:-target}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res
APP_ASSETS=src/main/assets
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# ---- 0. the source mirror: src/main/java and stubs/java less the files named in build-excluded.txt (hard links)
rm -rf "$OUT/src"; mkdir -p "$OUT"
cp -al src/main/java "$OUT/src"
if [ -d stubs/java ]; then cp -al stubs/java/. "$OUT/src/"; fi
{ grep -v '^\s*\(#\|$\)' build-excluded.txt || true; } | sed "s/[[:space:]].*//; s|^src/main/java/|$OUT/src/|; s|^stubs/java/|$OUT/src/|" | xargs -r rm -f
echo "android-prepare: $(find "$OUT/src" -type f | wc -l) source files in $OUT/src ($(grep -vc '^\s*\(#\|$\)' build-excluded.txt || true) left out)"
python3 tools/hilt-components.py "$OUT/src" "$OUT"
if [ "${MIRROR_ONLY:-}" = 1 ]; then exit 0; fi

# ---- 1+2. AARs -> classes
mkdir -p "$OUT/aars" "$OUT/classes"
( cd "$OUT/aar-files" && find . -name '*.aar' | sort ) > "$OUT/aar-list.txt"
while read -r rel; do
  d="$OUT/aars/${rel%.aar}"
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$OUT/aar-files/$rel" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$OUT/classes"; fi
    done
    touch "$d/.unpacked"
  fi
done < "$OUT/aar-list.txt"
# a module-info.class at the root of target/classes would turn the output into a module for javac
rm -rf "$OUT/classes/module-info.class" "$OUT/classes/META-INF/versions" "$OUT/classes/META-INF/MANIFEST.MF"
echo "android-prepare: $(wc -l < "$OUT/aar-list.txt") AARs unpacked into $OUT/aars, classes in $OUT/classes"
if [ "${SKIP_AAPT:-}" = 1 ]; then exit 0; fi

# ---- 3. resources
W="$OUT/aapt"; rm -rf "$W"; mkdir -p "$W/res" "$W/assets" "$OUT/generated-sources/r"
RES_ARGS=(-S "$APP_RES")
EXTRA=()
if [ -d "$APP_ASSETS" ]; then cp -r "$APP_ASSETS/." "$W/assets/"; fi
i=0
while read -r rel; do
  d="$OUT/aars/${rel%.aar}"
  if [ -d "$d/assets" ]; then cp -rn "$d/assets/." "$W/assets/"; fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  i=$((i+1)); r="$W/res/$(printf %03d $i)-$(basename "${rel%.aar}")"
  mkdir -p "$r"
  for q in "$d"/res/*; do
    # API-29 aapt/framework cannot link resources that need API 30+ framework symbols
    # (android:lStar, @android:color/system_*): leave out every -v30+ qualified folder
    if [[ "$(basename "$q")" =~ -v(3[0-9]|[4-9][0-9])(-|$) ]]; then continue; fi
    cp -r "$q" "$r/"
  done
  RES_ARGS+=(-S "$r")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && [ -n "$pkg" ] && EXTRA+=("$pkg") && cp "$d/R.txt" "$W/R.txt.$pkg"
done < "$OUT/aar-list.txt"
python3 tools/sanitize-res.py "$W"/res/*
EXTRA+=(sbp.payments.sdk)   # the bank-list SDK's own R (its checked-in R.java holds ids of another build)
EXTRA_PKGS=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)
mkdir -p "$OUT/merged-manifest"; cp "$MANIFEST" "$OUT/merged-manifest/AndroidManifest.xml"
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/merged-manifest/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  -A "$W/assets" \
  -J "$OUT/generated-sources/r" \
  --extra-packages "$EXTRA_PKGS" \
  -F "$OUT/resources.ap_" > "$W/aapt.log" 2>&1 || { cat "$W/aapt.log" | head -60 >&2; exit 1; }
python3 tools/fix-r.py "$W" "$OUT/generated-sources/r"

# ---- Robolectric (binary resources mode, its default) reads this from the test class path
ABS=$(cd "$OUT" && pwd)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$ABS/resources.ap_
android_merged_manifest=$ABS/merged-manifest/AndroidManifest.xml
android_merged_assets=$ABS/aapt/assets
android_custom_package=$APP_PKG
PROPS
echo "android-prepare: R.java for $APP_PKG + ${#EXTRA[@]} library packages, $OUT/resources.ap_ ($(stat -c %s "$OUT/resources.ap_") bytes)"
