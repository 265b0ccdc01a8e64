#!/usr/bin/env python3
"""Dev-time: find the sources that don't compile yet and put them on build-excluded.txt.
Compiles the mirror (src/main/java and stubs/java less build-excluded.txt) with tools/kc.sh, adds every file
that has an error to build-excluded.txt, and repeats until the rest compiles. Usage: tools/fixpoint.py [REASON]"""
import os, re, subprocess, sys, fcntl
os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
reason = sys.argv[1] if len(sys.argv) > 1 else 'does not compile yet'
OUT = os.environ.get('FIXPOINT_OUT', '/tmp/fixpoint')

def origin(p):
    p = p.split('target/src/', 1)[-1]
    for root in ('src/main/java/', 'stubs/java/'):
        if os.path.exists(root + p):
            return root + p
    return None

DECL = re.compile(r'^(?:public |internal |private |abstract |open |sealed |data |enum |annotation |final |inline |value |fun )*(?:class|interface|object|@interface|enum|typealias)\s+(\w+)', re.M)

def excluded():
    return set(l.split()[0] for l in open('build-excluded.txt') if l.strip() and not l.startswith('#'))

def propagate(bad):
    """Files that import a class declared only in left-out files fail in the next round: leave them out now."""
    out = excluded() | bad
    srcs = {}
    for root in ('src/main/java', 'stubs/java'):
        for d, _, fs in os.walk(root):
            for f in fs:
                if f.endswith(('.kt', '.java')):
                    srcs[os.path.join(d, f)] = open(os.path.join(d, f), errors='ignore').read()
    decl = {}
    for p, t in srcs.items():
        pkg = (re.search(r'^\s*package\s+([\w.]+)', t, re.M) or [None, ''])[1]
        for c in DECL.findall(t):
            decl.setdefault(pkg + '.' + c, set()).add(p)
    gone = set(k for k, ps in decl.items() if ps <= out and not k.endswith(".R"))  # R classes come from aapt
    new = set(bad)
    while True:
        added = set()
        for p, t in srcs.items():
            if p in out or p.endswith(('/App_HiltComponents.java', '/Hilt_App.java')): continue  # the Dagger pass trims these
            imps = re.findall(r'^\s*import\s+([\w.]+)', t, re.M)
            if any(i in gone for i in imps):
                added.add(p)
        if not added: return new
        out |= added; new |= added
        gone = set(k for k, ps in decl.items() if ps <= out and not k.endswith(".R"))  # R classes come from aapt

for rnd in range(1, 60):
    subprocess.run(['bash', 'tools/android-prepare.sh'], env=dict(os.environ, MIRROR_ONLY='1', OUT='target'), check=True,
                   stdout=subprocess.DEVNULL)
    r = subprocess.run(['bash', 'tools/kc.sh', OUT, 'target/src'], env=dict(os.environ, KC_MAX='0', KC_XMX='8g', KC_NOSLOT='1'),
                       capture_output=True, text=True)
    bad = set()
    for log, rx in (('kotlinc.log', r'^(\S+\.(?:kt|java))(?::\d+:\d+)?: error:'), ('javac.log', r'^(\S+\.java):\d+: error')):
        p = os.path.join(OUT, log)
        if os.path.exists(p):
            for m in re.finditer(rx, open(p, errors='ignore').read(), re.M):
                o = origin(m.group(1))
                if o: bad.add(o)
    if r.returncode == 0:
        print('fixpoint: round %d: everything left in compiles' % rnd); break
    if not bad:
        print('fixpoint: round %d failed with no file to blame:\n%s' % (rnd, r.stdout[-3000:])); sys.exit(1)
    n0 = len(bad)
    for log in ('kotlinc.log', 'javac.log'):  # kept per round for reading later
        if os.path.exists(os.path.join(OUT, log)): os.replace(os.path.join(OUT, log), '%s-round%d-%s' % (OUT, rnd, log))
    bad = propagate(bad)
    with open('/tmp/build-excluded.lock', 'w') as lk:
        fcntl.flock(lk, fcntl.LOCK_EX)
        with open('build-excluded.txt', 'a') as f:
            for b in sorted(bad):
                f.write('%s  # %s\n' % (b, reason))
    print('fixpoint: round %d: %d files left out (%d with errors, the rest name their classes)' % (rnd, len(bad), n0), flush=True)
