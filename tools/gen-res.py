#!/usr/bin/env python3
"""Dev-time: write a first version of every app resource that the code names and no library holds.
Run after the AARs are unpacked (target/aars): python3 tools/gen-res.py
- layouts from the checked-in *Binding classes (root type, each bound id with the view type the binding
  casts to, <include> for nested bindings) and, for R.layout names without a binding, from the
  findViewById calls of the files that inflate them;
- values (strings from their names, ids, colours, dimens, styles, arrays, plurals, attrs, styleables),
  menus, animations, placeholder drawables (one solid shape each) and mipmaps.
It never overwrites a file or a value that exists in src/main/res: edit the resources by hand after it."""
import os, re, glob, zlib, struct, hashlib, shutil
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = [os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs/java')]
RES = os.path.join(ROOT, 'src/main/res')
APP = 'ru.cylatra.rolf'

# ---------- library resources (R.txt of the unpacked AARs)
lib = set()
for p in glob.glob(os.path.join(ROOT, 'target/aars/**/R.txt'), recursive=True):
    for line in open(p, encoding='utf-8', errors='ignore'):
        f = line.split()
        if len(f) >= 3:
            lib.add((f[1], f[2]))

# ---------- existing app resources (never overwritten)
have = set()
for p in glob.glob(os.path.join(RES, '*/*')):
    d = os.path.basename(os.path.dirname(p)).split('-')[0]
    n = os.path.splitext(os.path.basename(p))[0].split('.')[0]
    if d == 'values':
        t = open(p, encoding='utf-8').read()
        for m in re.finditer(r'<(string|color|dimen|style|string-array|integer-array|array|plurals|attr|declare-styleable|integer|bool|item)\b([^>]*)>', t):
            nm = re.search(r'name="([^"]+)"', m.group(2))
            if not nm: continue
            kind = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(m.group(1), m.group(1))
            if kind == 'item':
                ty = re.search(r'type="([^"]+)"', m.group(2)); kind = ty.group(1) if ty else 'item'
            have.add((kind, nm.group(1).replace('.', '_')))
    else:
        have.add((d, n))
        if d == 'layout':
            for i in re.findall(r'@\+id/(\w+)', open(p, encoding='utf-8', errors='ignore').read()):
                have.add(('id', i))

# ---------- references in the code
files = {}
for s in SRC:
    for p in glob.glob(os.path.join(s, '**/*.kt'), recursive=True) + glob.glob(os.path.join(s, '**/*.java'), recursive=True):
        files[p] = open(p, encoding='utf-8', errors='ignore').read()
refs = defaultdict(set)          # type -> names
file_refs = defaultdict(lambda: defaultdict(set))
R_RE = re.compile(r'(?<![\w.])R\.(\w+)\.(\w+)|\bru\.cylatra\.rolf\.R\.(\w+)\.(\w+)')
for p, t in files.items():
    own = re.search(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', t, re.M)
    pkg = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
    other_r = (own and own.group(1) != APP) or (pkg and pkg.group(1).startswith('sbp.') and not own)
    for m in R_RE.finditer(t):
        if m.group(1):
            if other_r: continue
            ty, n = m.group(1), m.group(2)
        else:
            ty, n = m.group(3), m.group(4)
        refs[ty].add(n); file_refs[p][ty].add(n)

def need(ty, n):
    return (ty, n) not in lib and (ty, n) not in have

def words(n):
    n = re.sub(r'([a-z])([A-Z])', r'\1 \2', n).replace('_', ' ').strip()
    return n[:1].upper() + n[1:].lower() if n else n

def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')

def write(path, text):
    full = os.path.join(RES, path)
    if os.path.exists(full): return
    os.makedirs(os.path.dirname(full), exist_ok=True)
    open(full, 'w', encoding='utf-8').write(text)

def color_of(n):
    table = [('transparent', '#00000000'), ('white', '#FFFFFF'), ('black', '#1A1A1A'), ('dark_blue', '#14284B'),
             ('darkblue', '#14284B'), ('blue', '#1E6FD9'), ('red', '#D32F2F'), ('green', '#2E7D32'),
             ('orange', '#F57C00'), ('yellow', '#F9C80E'), ('gray', '#8A8F98'), ('grey', '#8A8F98'),
             ('purple', '#6A1B9A'), ('pink', '#D81B60'), ('background', '#F4F5F7'), ('bg', '#F4F5F7'),
             ('primary', '#14284B'), ('accent', '#1E6FD9'), ('divider', '#E0E3E8'), ('shadow', '#33000000')]
    for k, v in table:
        if k in n.lower(): return v
    h = hashlib.md5(n.encode()).digest()
    return '#%02X%02X%02X' % (60 + h[0] % 140, 60 + h[1] % 140, 60 + h[2] % 140)

def png(w, h, rgb, circle=False):
    raw = b''
    for y in range(h):
        row = b'\x00'
        for x in range(w):
            inside = not circle or (x - w / 2 + .5) ** 2 + (y - h / 2 + .5) ** 2 <= (w / 2) ** 2
            row += bytes(rgb) + (b'\xff' if inside else b'\x00')
        raw += row
    chunk = lambda k, d: struct.pack('>I', len(d)) + k + d + struct.pack('>I', zlib.crc32(k + d) & 0xffffffff)
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b'')

def rgb(c):
    c = c.lstrip('#')[-6:]
    return tuple(int(c[i:i + 2], 16) for i in (0, 2, 4))

# ---------- layouts from bindings
WIDGET = {'View', 'ViewStub', 'SurfaceView', 'TextureView', 'WebView'}
NO_CHILDREN = {'TextView', 'Button', 'ImageView', 'ImageButton', 'EditText', 'View', 'ViewStub', 'ProgressBar',
               'CheckBox', 'Switch', 'RadioButton', 'RecyclerView', 'ViewPager2', 'ViewPager', 'WebView', 'ComposeView',
               'MaterialButton', 'AppCompatTextView', 'AppCompatImageView', 'AppCompatButton', 'AppCompatEditText',
               'TextInputEditText', 'ShapeableImageView', 'LottieAnimationView', 'SwitchCompat', 'SwitchMaterial',
               'MaterialCheckBox', 'Chip', 'RatingBar', 'AppCompatRatingBar', 'SeekBar', 'Space', 'MapView',
               'YouTubePlayerView', 'PlayerView', 'StyledPlayerView', 'PhotoView', 'CircularProgressIndicator',
               'LinearProgressIndicator', 'MaterialTextView', 'AutoCompleteTextView', 'MaterialAutoCompleteTextView',
               'AppCompatAutoCompleteTextView', 'AppCompatCheckBox', 'MaterialRadioButton', 'FloatingActionButton',
               'ExtendedFloatingActionButton', 'NumberPicker', 'BottomNavigationView', 'TabLayout', 'CalendarView',
               'DatePicker', 'AppCompatSpinner', 'Spinner', 'ListView', 'GridView', 'ScrollView', 'NestedScrollView',
               'HorizontalScrollView'}
BUTTONS = {'Button', 'MaterialButton', 'AppCompatButton', 'ExtendedFloatingActionButton'}
LINEAR = {'LinearLayout', 'LinearLayoutCompat', 'RadioGroup', 'TextInputLayout', 'ChipGroup', 'MaterialButtonToggleGroup'}
CONSTRAINT = {'ConstraintLayout', 'MotionLayout'}
RELATIVE = {'RelativeLayout'}

bindings = {}
for p, t in files.items():
    if not p.endswith('Binding.java') or '/databinding/' not in p: continue
    lay = re.search(r'R\.layout\.(\w+)', t)
    if not lay: continue
    name = os.path.basename(p)[:-5]
    imports = dict((i.split('.')[-1], i) for i in re.findall(r'^import ([\w.]+);', t, re.M))
    root = re.search(r'private final (\w+) rootView;', t)
    merge = re.search(r'inflater\.inflate\(R\.layout\.\w+, parent\);', t) is not None
    views = []
    for m in re.finditer(r'id = R\.id\.(\w+);\s*(\w+) (\w+) = ViewBindings\.findChildViewById\(rootView, id\);', t):
        vid, ty, var = m.groups()
        inc = re.search(r'(\w+) binding_%s = (\w+)\.bind\(%s\);' % (var, var), t)
        views.append((vid, inc.group(2) if inc else ty))
    root_id = None
    rv = re.search(r'(\w+) (\w+) = \(\w+\) rootView;', t)
    if rv:
        camel = rv.group(2)
        for n in refs.get('id', ()):
            if re.sub(r'_(\w)', lambda m: m.group(1).upper(), n) == camel:
                root_id = n
    bindings[name] = dict(layout=lay.group(1), imports=imports, root=root.group(1) if root else 'View',
                          merge=merge, views=views, root_id=root_id)
layout_of_binding = dict((b, v['layout']) for b, v in bindings.items())

def tag(ty, imports):
    if ty in WIDGET: return ty
    fq = imports.get(ty)
    if fq and fq.startswith('android.widget.'): return ty
    if fq and fq.startswith('android.webkit.'): return ty
    return fq or ('android.widget.' + ty if ty in ('TextView', 'ImageView', 'Button') else ty)

def view_xml(vid, ty, imports, item_root, prev, mode):
    if ty.endswith('Binding') and ty in layout_of_binding:
        return '    <include\n        android:id="@+id/%s"\n        layout="@layout/%s"\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"%s />\n' % (
            vid, layout_of_binding[ty], pos(prev, mode))
    t = tag(ty, imports)
    attrs = ['android:id="@+id/%s"' % vid, 'android:layout_width="%s"' % ('0dp' if mode == 'c' else 'match_parent'),
             'android:layout_height="wrap_content"']
    if ty in BUTTONS:
        label = re.sub(r'(^btn_|^button_|_btn$|_button$)', '', vid)
        attrs.append('android:text="%s"' % esc(words(label)))
    if ty == 'RecyclerView':
        attrs.append('app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"')
    if ty in ('ViewPager2', 'MapView', 'FragmentContainerView', 'WebView', 'PlayerView', 'StyledPlayerView'):
        attrs[2] = 'android:layout_height="240dp"'
    return '    <%s\n        %s%s />\n' % (t, '\n        '.join(attrs), pos(prev, mode))

def pos(prev, mode):
    if mode == 'c':
        top = 'app:layout_constraintTop_toBottomOf="@id/%s"' % prev if prev else 'app:layout_constraintTop_toTopOf="parent"'
        return '\n        app:layout_constraintStart_toStartOf="parent"\n        app:layout_constraintEnd_toEndOf="parent"\n        ' + top
    if mode == 'r' and prev:
        return '\n        android:layout_below="@id/%s"' % prev
    return ''

NS = 'xmlns:android="http://schemas.android.com/apk/res/android"\n    xmlns:app="http://schemas.android.com/apk/res-auto"'

def layout_xml(name, root, imports, views, root_id, merge):
    item = name.startswith(('item_', 'view_', 'layout_item'))
    h = 'wrap_content' if item else 'match_parent'
    rt = tag(root, imports)
    simple = root.split('.')[-1]
    if merge:
        body = ''.join(view_xml(v, t, imports, item, None, 'l') for v, t in views)
        return '<?xml version="1.0" encoding="utf-8"?>\n<merge %s>\n%s</merge>\n' % (NS, body)
    rid = '\n    android:id="@+id/%s"' % root_id if root_id else ''
    if not views or simple in NO_CHILDREN:
        return '<?xml version="1.0" encoding="utf-8"?>\n<%s %s%s\n    android:layout_width="match_parent"\n    android:layout_height="%s" />\n' % (rt, NS, rid, h)
    mode = 'c' if simple in CONSTRAINT else 'r' if simple in RELATIVE else 'l' if simple in LINEAR else 'w'
    body, prev = '', None
    for v, t in views:
        body += view_xml(v, t, imports, item, prev, mode if mode != 'w' else 'l'); prev = v
    extra = '\n    android:orientation="vertical"' if mode == 'l' else ''
    if mode == 'w':
        body = '    <LinearLayout\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"\n        android:orientation="vertical">\n' + \
            ''.join('    ' + l + '\n' for l in body.rstrip('\n').split('\n')) + '    </LinearLayout>\n'
    return '<?xml version="1.0" encoding="utf-8"?>\n<%s %s%s\n    android:layout_width="match_parent"\n    android:layout_height="%s"%s>\n%s</%s>\n' % (
        rt, NS, rid, h, extra, body, rt)

made_layouts = set()
for b, v in sorted(bindings.items()):
    if not need('layout', v['layout']) or v['layout'] in made_layouts: continue
    made_layouts.add(v['layout'])
    write('layout/%s.xml' % v['layout'], layout_xml(v['layout'], v['root'], v['imports'], v['views'], v['root_id'], v['merge']))

# R.layout names with no binding: views from the findViewById calls of the files that name the layout
FIND = re.compile(r'findViewById<([\w.]+)>\(\s*R\.id\.(\w+)|\((\w+)\)\s*[\w.()]*findViewById\(\s*R\.id\.(\w+)|(\w+)\s*[:=]\s*[^\n]*?findViewById\(\s*R\.id\.(\w+)\)\s*as\??\s*(\w+)')
for n in sorted(refs.get('layout', ())):
    if not need('layout', n) or n in made_layouts: continue
    views, imports = [], {}
    for p, rr in file_refs.items():
        if n not in rr.get('layout', ()): continue
        t = files[p]
        imports.update(dict((i.split('.')[-1], i) for i in re.findall(r'^import ([\w.]+);?\s*$', t, re.M)))
        for m in FIND.finditer(t):
            if m.group(1): views.append((m.group(2), m.group(1).split('.')[-1]))
            elif m.group(3): views.append((m.group(4), m.group(3)))
            else: views.append((m.group(6), m.group(7)))
    seen, uniq = set(), []
    for v, ty in views:
        if v not in seen: seen.add(v); uniq.append((v, ty))
    made_layouts.add(n)
    write('layout/%s.xml' % n, layout_xml(n, 'LinearLayout', imports, uniq, None, False))

# ---------- values
vals = defaultdict(list)
args_re = re.compile(r'getString\(\s*R\.string\.(\w+)\s*,([^;\n]*)')
nargs = {}
for t in files.values():
    for m in args_re.finditer(t):
        depth, count = 0, 1
        for ch in m.group(2):
            if ch in '([{': depth += 1
            elif ch in ')]}':
                if depth == 0: break
                depth -= 1
            elif ch == ',' and depth == 0: count += 1
        nargs[m.group(1)] = max(nargs.get(m.group(1), 0), count)
for n in sorted(refs.get('string', ())):
    if not need('string', n): continue
    text = esc('My Auto' if n == 'app_name' else words(n))
    k = nargs.get(n, 0)
    if k: text += ' ' + ' '.join('%%%d$s' % (i + 1) for i in range(k))
    vals['strings'].append('    <string name="%s">%s</string>' % (n, text))
for n in sorted(refs.get('plurals', ())):
    if need('plurals', n):
        w = esc(words(n).lower())
        vals['strings'].append('    <plurals name="%s">\n        <item quantity="one">%%d %s</item>\n        <item quantity="few">%%d %s</item>\n        <item quantity="many">%%d %s</item>\n        <item quantity="other">%%d %s</item>\n    </plurals>' % (n, w, w, w, w))
for n in sorted(refs.get('array', ())):
    if not need('array', n): continue
    if n == 'com_google_android_gms_fonts_certs':
        vals['arrays'].append('    <array name="%s">\n        <item>@array/%s_placeholder</item>\n    </array>\n    <string-array name="%s_placeholder">\n        <item>placeholder</item>\n    </string-array>' % (n, n, n))
    else:
        w = esc(words(n))
        vals['arrays'].append('    <string-array name="%s">\n        <item>%s 1</item>\n        <item>%s 2</item>\n        <item>%s 3</item>\n    </string-array>' % (n, w, w, w))
ids = set(refs.get('id', ())) | set(v for b in bindings.values() for v, _ in b['views'])
for n in sorted(ids):
    if need('id', n): vals['ids'].append('    <item name="%s" type="id" />' % n)
for n in sorted(refs.get('color', ())):
    if need('color', n): vals['colors'].append('    <color name="%s">%s</color>' % (n, color_of(n)))
for n in sorted(refs.get('dimen', ())):
    if need('dimen', n):
        num = re.search(r'(\d+)$', n)
        vals['dimens'].append('    <dimen name="%s">%s%s</dimen>' % (n, num.group(1) if num else '16', 'sp' if 'text' in n else 'dp'))
for n in sorted(refs.get('integer', ())):
    if need('integer', n): vals['dimens'].append('    <integer name="%s">1</integer>' % n)

def style_parent(n):
    l = n.lower()
    if 'bottomsheet' in l: return 'Theme.MaterialComponents.Light.BottomSheetDialog'
    if 'materialalertdialog' in l: return 'ThemeOverlay.MaterialComponents.MaterialAlertDialog'
    if 'datepicker' in l or 'daterange' in l: return 'ThemeOverlay.MaterialComponents.MaterialCalendar'
    if 'dialoganimation' in l: return None
    if 'dialog' in l: return 'Theme.MaterialComponents.Light.Dialog.Alert'
    if 'popupmenu' in l: return 'Widget.AppCompat.PopupMenu'
    if l.startswith('text'): return 'TextAppearance.AppCompat'
    if 'translucent' in l: return 'Theme.AppCompat.Light.NoActionBar'
    if 'progress' in l: return 'Widget.MaterialComponents.CircularProgressIndicator'
    return 'Theme.MaterialComponents.Light.NoActionBar'
styles = []
if need('style', 'AppTheme'):
    styles.append('''    <style name="AppTheme" parent="Theme.MaterialComponents.Light.NoActionBar">
        <item name="colorPrimary">#14284B</item>
        <item name="colorPrimaryDark">#0B1A33</item>
        <item name="colorAccent">#1E6FD9</item>
        <item name="android:windowBackground">@android:color/white</item>
    </style>''')
for n in sorted(refs.get('style', ())):
    if not need('style', n): continue
    xml_name = n.replace('_', '.')
    par = style_parent(n)
    body = ''
    if n.startswith('Text_'):
        parts = n.split('_')
        size = next((x for x in parts if x.isdigit()), None)
        colour = next((x for x in parts[1:] if not x.isdigit() and x not in ('Medium', 'Bold')), None)
        if size: body += '\n        <item name="android:textSize">%ssp</item>' % size
        if colour: body += '\n        <item name="android:textColor">%s</item>' % color_of(colour.lower())
        if 'Medium' in parts or 'Bold' in parts: body += '\n        <item name="android:textStyle">bold</item>'
    if n == 'DialogAnimation':
        body = '\n        <item name="android:windowEnterAnimation">@android:anim/fade_in</item>\n        <item name="android:windowExitAnimation">@android:anim/fade_out</item>'
    styles.append('    <style name="%s"%s>%s\n    </style>' % (xml_name, ' parent="%s"' % par if par else ' parent=""', body))
vals['styles'] = styles

# attrs and styleables: formats from how the code reads them
fmt = {}
GET = {'getColor': 'color', 'getColorStateList': 'color', 'getDimension': 'dimension', 'getDimensionPixelSize': 'dimension',
       'getDimensionPixelOffset': 'dimension', 'getBoolean': 'boolean', 'getString': 'string', 'getText': 'string',
       'getDrawable': 'reference', 'getResourceId': 'reference', 'getInt': 'integer', 'getInteger': 'integer',
       'getFloat': 'float', 'getLayoutDimension': 'dimension'}
for t in files.values():
    for m in re.finditer(r'\.(get\w+)\(\s*R\.styleable\.(\w+)', t):
        if m.group(1) in GET: fmt[m.group(2)] = GET[m.group(1)]
styleables = defaultdict(list)
names = sorted(refs.get('styleable', ()))
for n in names:
    if '_' not in n: styleables[n]
for n in names:
    if '_' in n:
        base = max((s for s in styleables if n.startswith(s + '_')), key=len, default=None)
        if base: styleables[base].append(n[len(base) + 1:])
attr_defs, decl = [], []
defined = set()
for s in sorted(styleables):
    if not need('styleable', s): continue
    items = []
    for a in styleables[s]:
        items.append('        <attr name="%s" />' % a)
        if ('attr', a) not in lib and ('attr', a) not in have and a not in defined:
            defined.add(a)
            f = fmt.get(s + '_' + a, 'string|reference|color|dimension|boolean|integer|float')
            if f == 'reference' and ('drawable' in a.lower() or 'image' in a.lower()): f = 'reference'
            attr_defs.append('    <attr name="%s" format="%s" />' % (a, f))
    decl.append('    <declare-styleable name="%s">\n%s\n    </declare-styleable>' % (s, '\n'.join(items)) if items else '    <declare-styleable name="%s" />' % s)
for a in sorted(refs.get('attr', ())):
    if need('attr', a) and a not in defined:
        f = 'color' if 'color' in a.lower() else 'boolean'
        attr_defs.append('    <attr name="%s" format="%s" />' % (a, f)); defined.add(a)
vals['attrs'] = attr_defs + decl

for k, items in vals.items():
    if items:
        write('values/%s.xml' % k, '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(items))

# ---------- menus: the ids that the files naming the menu refer to
for n in sorted(refs.get('menu', ())):
    if not need('menu', n): continue
    ids = set()
    for p, rr in file_refs.items():
        if n in rr.get('menu', ()):
            ids |= set(i for i in rr.get('id', ()) if i.startswith(('action_', 'menu_', 'nav_', 'item_')))
    items = ''.join('    <item\n        android:id="@+id/%s"\n        android:title="%s" />\n' % (i, esc(words(re.sub(r'^(action|menu|nav|item)_', '', i)))) for i in sorted(ids))
    write('menu/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<menu xmlns:android="http://schemas.android.com/apk/res/android">\n%s</menu>\n' % items)

for n in sorted(refs.get('anim', ())):
    if need('anim', n):
        slide = 'slide' in n
        body = '<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="250" android:fromYDelta="%s" android:toYDelta="%s" />' % (
            ('100%', '0') if 'up' in n or 'in' in n else ('0', '100%')) if slide else \
            '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="250" android:fromAlpha="%s" android:toAlpha="%s" />' % (
            ('0.0', '1.0') if 'in' in n or 'show' in n else ('1.0', '0.0'))
        write('anim/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n' + body + '\n')
for n in sorted(refs.get('animator', ())):
    if need('animator', n):
        write('animator/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<objectAnimator xmlns:android="http://schemas.android.com/apk/res/android" android:duration="250" android:propertyName="alpha" android:valueFrom="0" android:valueTo="1" />\n')

# ---------- art: one solid shape each
for n in sorted(refs.get('drawable', ())):
    if need('drawable', n):
        full = os.path.join(RES, 'drawable/%s.png' % n)
        if not os.path.exists(full):
            os.makedirs(os.path.dirname(full), exist_ok=True)
            open(full, 'wb').write(png(24, 24, rgb(color_of(n)), circle=n.startswith('ic_')))
for n in sorted(refs.get('mipmap', ()) | {'ic_launcher'}):
    if need('mipmap', n):
        full = os.path.join(RES, 'mipmap/%s.png' % n)
        if not os.path.exists(full):
            os.makedirs(os.path.dirname(full), exist_ok=True)
            open(full, 'wb').write(png(48, 48, rgb(color_of(n)), circle=True))
for n in sorted(refs.get('font', ())):
    if need('font', n):
        full = os.path.join(RES, 'font/%s.ttf' % n)
        if not os.path.exists(full):
            os.makedirs(os.path.dirname(full), exist_ok=True)
            src = '/usr/share/fonts/truetype/dejavu/DejaVuSans%s.ttf' % ('-Bold' if 'bold' in n else '')
            shutil.copy(src, full)
print('gen-res: %d layouts, %s' % (len(made_layouts), ', '.join('%s %d' % (k, len(v)) for k, v in vals.items())))
