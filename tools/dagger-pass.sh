#!/bin/bash
# Run by Maven (antrun, phase process-classes) with CP = the compile class path.
# The Dagger component pass: javac with dagger-compiler over the (prepared) App_HiltComponents.java and
# Hilt_App.java, plus the compiled Kotlin modules that have no checked-in factories (named by binary name,
# so that Dagger generates their factories). Everything else was compiled with annotation processing off.
# An injector or view-model module whose bindings Dagger cannot satisfy (a class it needs is left out of
# the build) is taken out of the component, named in target/dagger-dropped.txt, and the pass runs again.
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=${OUT:-target}
SRC=$OUT/src/ru/cylatra/rolf
if [ ! -f "$SRC/App_HiltComponents.java" ] || [ ! -f "$SRC/Hilt_App.java" ] || [ ! -f "$OUT/classes/ru/cylatra/rolf/App.class" ]; then
  echo "dagger-pass: App is not in the build yet; skipped"; exit 0
fi
[ -s "$OUT/dagger-cp.txt" ] || mvn -B -f tools/dagger/pom.xml dependency:build-classpath -Dmdep.outputFile="$(cd "$OUT" && pwd)/dagger-cp.txt" > "$OUT/dagger-cp.log" 2>&1 \
  || { tail -30 "$OUT/dagger-cp.log"; exit 1; }
[ -s "$OUT/dagger-cp.txt" ] || { tail -30 "$OUT/dagger-cp.log"; echo "dagger-pass: no processor path"; exit 1; }
: > "$OUT/dagger-dropped.txt"
for round in $(seq 1 30); do
  rm -rf "$OUT/generated-sources/dagger"; mkdir -p "$OUT/generated-sources/dagger"
  if javac -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 1000 -d "$OUT/classes" -cp "$CP" \
      -processorpath "$(cat "$OUT/dagger-cp.txt")" -s "$OUT/generated-sources/dagger" \
      -Adagger.fastInit=enabled -Adagger.hilt.android.internal.disableAndroidSuperclassValidation=true \
      "$SRC/App_HiltComponents.java" "$SRC/Hilt_App.java" $(cat "$OUT/dagger-modules.txt") > "$OUT/dagger.log" 2>&1; then
    echo "dagger-pass: $(find "$OUT/generated-sources/dagger" -name '*.java' | wc -l) classes generated; left out of the component: $(wc -w < "$OUT/dagger-dropped.txt") (target/dagger-dropped.txt)"
    exit 0
  fi
  new=$(python3 - "$OUT/dagger.log" "$OUT/dagger-dropped.txt" <<'PY'
import re, sys
log = open(sys.argv[1]).read()
have = set(open(sys.argv[2]).read().split())
out = set()
for block in re.split(r'\n(?=\S[^\n]*error: )', log):
    inj = re.findall(r'\] [\w.]+\.(\w+_GeneratedInjector)\.inject', block)
    vm = re.findall(r'\] [\w.]+\.(\w+_HiltModules)\.BindsModule\.binds', block)
    pick = (inj or vm)
    if pick and pick[-1] != 'App_GeneratedInjector': out.add(pick[-1])
print(' '.join(sorted(out - have)))
PY
)
  if [ -z "$new" ]; then cat "$OUT/dagger.log" | head -80; echo "dagger-pass: failed"; exit 1; fi
  echo "dagger-pass: round $round: leaving out of the component: $new"
  echo $new >> "$OUT/dagger-dropped.txt"
  python3 tools/hilt-components.py "$OUT/src" "$OUT" > /dev/null
done
echo "dagger-pass: failed"; exit 1
