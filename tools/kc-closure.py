#!/usr/bin/env python3
"""Dev-time: compile some left-out files together with every left-out file that declares a name they
can't resolve, repeatedly, and print the errors that remain, grouped by file.
  tools/kc-closure.py OUTDIR FILE...
Tells what really blocks a file (its own errors and those of the files it needs), not just the first layer."""
import os, re, subprocess, sys
from collections import defaultdict
os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
out, seed = sys.argv[1], sys.argv[2:]
excl = [l.split()[0] for l in open('build-excluded.txt') if l.strip() and not l.startswith('#')]
decl = defaultdict(set)
for p in excl:
    if not os.path.exists(p): continue
    t = open(p, errors='ignore').read()
    for n in re.findall(r'(?:class|interface|object|typealias)\s+(\w+)', t):
        decl[n].add(p)
    for n in re.findall(r'^\s*(?:(?:private|internal|public|inline|suspend|operator|infix)\s+)*fun\s+(?:<[^>]*>\s*)?(?:[\w.<>?,\s]+\.)?(\w+)\s*\(', t, re.M):
        decl[n].add(p)
files = list(dict.fromkeys(seed))
for rnd in range(12):
    r = subprocess.run(['bash', 'tools/kc.sh', out] + files, env=dict(os.environ, KC_MAX='0'), capture_output=True, text=True)
    log = ''
    for f in ('kotlinc.log', 'javac.log'):
        if os.path.exists(os.path.join(out, f)): log += open(os.path.join(out, f), errors='ignore').read()
    names = set(re.findall(r"unresolved reference '(\w+)'", log)) | set(re.findall(r'symbol:\s+(?:class|variable|method) (\w+)', log))
    add = [p for n in names for p in decl.get(n, ()) if p not in files]
    if r.returncode == 0 or not add:
        break
    files += sorted(set(add))
errs = defaultdict(list)
for m in re.finditer(r'^(\S+\.(?:kt|java)):(\d+)(?::\d+)?: error: (.*)$', log, re.M):
    errs[m.group(1)].append('%s: %s' % (m.group(2), m.group(3)))
print('kc-closure: %d files compiled together, %s' % (len(files), 'OK' if r.returncode == 0 else '%d with errors' % len(errs)))
open(os.path.join(out, 'closure-files.txt'), 'w').write('\n'.join(files) + '\n')
for f in sorted(errs):
    print('%s (%d)' % (f, len(errs[f])))
    for e in errs[f][:6]:
        print('    ' + e)
