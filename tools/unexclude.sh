#!/bin/bash
# Dev-time: take files off build-excluded.txt (under a lock, so several people can do it at once).
#   tools/unexclude.sh PATH...   (paths as src/main/java/...; a directory takes off every file below it)
cd "$(dirname "$0")/.."
exec 8>/tmp/build-excluded.lock; flock 8
python3 - "$@" <<'PY'
import sys, os
drop = [os.path.normpath(p) for p in sys.argv[1:]]
lines = open('build-excluded.txt').read().splitlines()
keep = [l for l in lines if not any(l.split()[0] == d or l.split()[0].startswith(d + '/') for d in drop if l.strip())]
open('build-excluded.txt', 'w').write('\n'.join(keep) + ('\n' if keep else ''))
print('unexclude: %d lines taken off, %d left' % (len(lines) - len(keep), len(keep)))
PY
