#!/bin/bash
# Dev-time: after tools/fixpoint.py succeeds, make target/kc-base (the class path of tools/kc.sh) from the
# AAR and R classes in target/classes plus the classes fixpoint compiled.
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/kc-base.new target/kc-base.old
cp -al target/classes target/kc-base.new
cp -alf /tmp/fixpoint/kotlin/. target/kc-base.new/
cp -alf /tmp/fixpoint/java/. target/kc-base.new/
[ -d target/kc-base ] && mv target/kc-base target/kc-base.old
mv target/kc-base.new target/kc-base
echo "rebase: target/kc-base has $(find target/kc-base -name '*.class' | wc -l) classes"
