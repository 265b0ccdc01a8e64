#!/bin/bash
# Dev-time: compile some sources (Kotlin and Java) against the last full build, without Maven.
#   tools/kc.sh [-r] OUTDIR FILE_OR_DIR...
# Kotlin files are compiled by kotlinc (reading the given .java files), then the .java files by javac,
# into OUTDIR (Hilt_App and App_HiltComponents are left to the Dagger pass, as in the build). The class path is target/kc-base (the last build's classes, AAR classes included) and the
# library jars. -r first makes the app's R anew from src/main/res (aapt, into OUTDIR/r), for new resources.
# At most 3 run at once on this machine (they wait for a slot).
set -uo pipefail
cd "$(dirname "$0")/.."
RES=0; if [ "${1:-}" = -r ]; then RES=1; shift; fi
OUTDIR=$1; shift
[ -d target/kc-base ] || { echo "kc: no target/kc-base yet (the lead's first build makes it)" >&2; exit 2; }
mkdir -p "$OUTDIR"; rm -rf "$OUTDIR/kotlin" "$OUTDIR/java"; mkdir -p "$OUTDIR/kotlin" "$OUTDIR/java"
find "$@" -type f \( -name '*.kt' -o -name '*.java' \) | sort -u > "$OUTDIR/files.txt"
grep '\.kt$' "$OUTDIR/files.txt" > "$OUTDIR/kt.txt" || true
grep '\.java$' "$OUTDIR/files.txt" > "$OUTDIR/java.txt" || true
CP="target/kc-base:$(tr ':' '\n' < target/classpath.txt | grep -v '\.aar$' | paste -sd:)"
if [ -n "${KC_NOSLOT:-}" ]; then exec 9>/dev/null; else while :; do for i in 1 2 3 4 5; do exec 9>"/tmp/kc.slot.$i"; if flock -n 9; then break 2; fi; done; sleep 5; done; fi
RSRC=()
if [ $RES = 1 ]; then
  mkdir -p "$OUTDIR/r"; rm -rf "$OUTDIR/r"/*
  args=(-S src/main/res); for d in target/aapt/res/*; do args+=(-S "$d"); done
  aapt package -f -m --auto-add-overlay --no-version-vectors -M target/merged-manifest/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" -J "$OUTDIR/r" > "$OUTDIR/aapt.log" 2>&1 \
    || { echo "kc: aapt failed:"; grep -i error "$OUTDIR/aapt.log" | head -30; exit 1; }
  RSRC=("$OUTDIR/r/ru/cylatra/rolf/R.java")
fi
PL=target/kotlin-plugins
rc=0
if [ -s "$OUTDIR/kt.txt" ]; then
  java -Xmx${KC_XMX:-4g} -Xss8m -cp "$(cat target/kotlinc-cp.txt)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -d "$OUTDIR/kotlin" -cp "$CP" -jvm-target 17 -module-name Rolf_3_0_1_0_prodGoogleRelease -Xfriend-paths=target/kc-base -nowarn -no-stdlib -no-reflect -Xnullability-annotations=@android.annotation:warn -Xmetadata-version=2.0.0 \
    -Xplugin=$PL/kotlin-compose-compiler-plugin-embeddable.jar -Xplugin=$PL/kotlin-parcelize-compiler.jar \
    -Xplugin=$PL/kotlin-serialization-compiler-plugin-embeddable.jar \
    "${RSRC[@]}" $(cat "$OUTDIR/kt.txt" "$OUTDIR/java.txt") > "$OUTDIR/kotlinc.log" 2>&1 || rc=1
  grep -E '(^|: )(error|exception): ' "$OUTDIR/kotlinc.log" | head -${KC_MAX:-300}
  [ $rc = 0 ] || { echo "kc: kotlinc failed ($(grep -cE ': error: ' "$OUTDIR/kotlinc.log") errors; all in $OUTDIR/kotlinc.log)"; exit 1; }
fi
if [ -s "$OUTDIR/java.txt" ] || [ ${#RSRC[@]} -gt 0 ]; then
  javac -nowarn -Xmaxerrs 100000 -proc:none --release 17 -encoding UTF-8 -d "$OUTDIR/java" -cp "$OUTDIR/kotlin:$CP" \
    "${RSRC[@]}" $(grep -v -e '/Hilt_App.java$' -e '/App_HiltComponents.java$' "$OUTDIR/java.txt") > "$OUTDIR/javac.log" 2>&1 || rc=1
  grep -E 'error:' "$OUTDIR/javac.log" | head -${KC_MAX:-300}
  [ $rc = 0 ] || { echo "kc: javac failed ($(grep -c 'error:' "$OUTDIR/javac.log") errors; all in $OUTDIR/javac.log)"; exit 1; }
fi
echo "kc: OK ($(wc -l < "$OUTDIR/files.txt") files)"
