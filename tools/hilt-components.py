#!/usr/bin/env python3
"""Run by tools/android-prepare.sh on the source mirror (target/src), before compiling:
1. App_HiltComponents.java: the copy in target/src gets the scope annotations Hilt puts on its
   subcomponents, and loses the modules and injector interfaces whose classes are left out of the build
   (build-excluded.txt) or whose bindings Dagger could not satisfy (target/dagger-dropped.txt, written by
   tools/dagger-pass.sh), so that the Dagger pass compiles the component of what is in the build.
2. Writes target/dagger-modules.txt: the names of the compiled Kotlin @Module classes and view-model key
   modules that have no checked-in provide-factories, for Dagger to process in the component pass."""
import os, re, sys
SRC = sys.argv[1] if len(sys.argv) > 1 else 'target/src'
OUT = sys.argv[2] if len(sys.argv) > 2 else 'target'
path = os.path.join(SRC, 'ru/cylatra/rolf/App_HiltComponents.java')

decl = set()
files = {}
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            p = os.path.join(d, f)
            t = files[p] = open(p, encoding='utf-8', errors='ignore').read()
            pkg = (re.search(r'^\s*package\s+([\w.]+)', t, re.M) or [None, ''])[1]
            for c in re.findall(r'^(?:[\w@]+\s+)*(?:class|interface|object|enum)\s+(\w+)', t, re.M):
                decl.add(pkg + '.' + c)

ORIG = 'src/main/java/ru/cylatra/rolf/App_HiltComponents.java'
if os.path.exists(path):
    t = open(ORIG, encoding='utf-8').read()
    gone = []
    for imp in re.findall(r'^import ([\w.]+);', t, re.M):
        if imp.startswith('ru.cylatra.') and imp not in decl:
            gone.append(imp.rsplit('.', 1)[1])
            t = t.replace('import %s;\n' % imp, '')
    dropped = os.path.join(OUT, 'dagger-dropped.txt')   # written by tools/dagger-pass.sh
    for n in (open(dropped).read().split() if os.path.exists(dropped) else []):
        if n not in gone: gone.append(n)
    for n in re.findall(r'^\s+(\w+_GeneratedInjector)[,\s{]', t, re.M):
        if 'ru.cylatra.rolf.' + n not in decl and n not in gone and not re.search(r'^import [\w.]+\.%s;' % n, t, re.M):
            gone.append(n)
    for n in gone:
        t = re.sub(r'(?<![\w.])%s(?:\.\w+)*(?:\.class)?\s*,\s*' % n, '', t)
        t = re.sub(r',\s*(?<![\w.])%s(?:\.\w+)*(?:\.class)?(?=\s*[}{)])' % n, '', t)
    scopes = {'ActivityRetainedC': 'ActivityRetainedScoped', 'ActivityC': 'ActivityScoped', 'ViewModelC': 'ViewModelScoped',
              'FragmentC': 'FragmentScoped', 'ViewC': 'ViewScoped', 'ViewWithFragmentC': 'ViewScoped', 'ServiceC': 'ServiceScoped'}
    t = re.sub(r'(\n(\s*))(public abstract static class (\w+)\b)',
               lambda m: m.group(1) + ('@dagger.hilt.android.scopes.%s' % scopes[m.group(4)] + m.group(1) if m.group(4) in scopes else '') + m.group(3), t)
    os.remove(path)  # a hard link to src/main/java: write a new file
    open(path, 'w', encoding='utf-8').write(t)
    print('hilt-components: App_HiltComponents without %d left-out classes' % len(gone))

mods = []
for p, t in files.items():
    if not p.endswith('.kt') or '@Module' not in t: continue
    pkg = (re.search(r'^\s*package\s+([\w.]+)', t, re.M) or [None, ''])[1]
    for m in re.finditer(r'@Module\b[^\n]*\n(?:\s*@[^\n]*\n)*\s*(?:[\w]+\s+)*(object|class|interface)\s+(\w+)', t):
        name = m.group(2)
        body = t[m.end():]
        if '@Provides' not in body: continue
        d = os.path.dirname(p)
        funs = re.findall(r'@Provides[^\n]*\n(?:\s*@[^\n]*\n)*\s*(?:\w+\s+)*fun\s+(\w+)', body)
        have = os.listdir(d)
        if all(any(f.startswith(('%s_%s%s' % (name, n[0].upper(), n[1:]), '%s_Companion_%s%s' % (name, n[0].upper(), n[1:])))
                   for f in have) for n in funs): continue
        mods.append(pkg + '.' + name)
    for m in re.finditer(r'class\s+(\w+)[^{]*\{[^{}]*?@Module\s+companion object', t):
        outer = m.group(1); d = os.path.dirname(p)
        funs = re.findall(r'@Provides[^\n]*\n(?:\s*@[^\n]*\n)*\s*(?:\w+\s+)*fun\s+(\w+)', t[m.end():])
        if not funs or any(not any(f.startswith('%s_Companion_%s%s' % (outer, n[0].upper(), n[1:])) for f in os.listdir(d)) for n in funs):
            mods.append(pkg + '.' + outer + '.Companion')
for p in files:
    if p.endswith('_HiltModules.java') and not os.path.exists(p[:-5] + '_KeyModule_ProvideFactory.java'):
        pkg = (re.search(r'^\s*package\s+([\w.]+)', files[p], re.M) or [None, ''])[1]
        mods.append(pkg + '.' + os.path.basename(p)[:-5] + '.KeyModule')
open(os.path.join(OUT, 'dagger-modules.txt'), 'w').write('\n'.join(sorted(set(mods))) + '\n')
print('hilt-components: %d modules without checked-in factories' % len(set(mods)))
