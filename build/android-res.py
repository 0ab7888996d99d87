#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt (v1, API 29 framework): R.java and the resource APK.

Usage: android-res.py AAR_DIR WORK_DIR R_DIR APK FRAMEWORK_APK
The Android libraries' res/ folders (AAR_DIR/*.aar) are copied once into WORK_DIR, leaving out what aapt v1
cannot read (attributes of newer framework versions, resource folders for API 30+, <macro> values, inline
<aapt:attr> drawables, which become placeholders of their kind), and are linked under the app's res/. The
libraries' own code reads its resources through R classes of its own package: each of those is written as a
small class whose nested classes extend the app's R classes, so that the same ids serve all of them.
"""
import collections, glob, os, re, subprocess, sys, zipfile

aar_dir, out_dir, r_dir, apk, framework = sys.argv[1:6]
dump = subprocess.run(['aapt', 'dump', 'resources', framework], stdout=subprocess.PIPE, text=True).stdout
known = set(re.findall(r'android:attr/(\w+)', dump))
android_attr = re.compile(r'android:(\w+)')

def unknown(name):
    m = re.fullmatch(r'android:(\w+)', name)
    return m is not None and m.group(1) not in known

newer = set()   # (styleable, framework attribute) pairs that aapt cannot link: added to R by id afterwards

def clean_values(text):
    for name, body in re.findall(r'<declare-styleable name="(\w+)"[^>]*>(.*?)</declare-styleable>', text, re.S):
        newer.update((name, a) for a in re.findall(r'<attr name="android:(\w+)"', body) if unknown('android:' + a))
    text = re.sub(r'<id name="(\w+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
    text = re.sub(r'<macro\b[^>]*>.*?</macro>\s*', '', text, flags=re.S)
    text = re.sub(r'<macro\b[^>]*/>\s*', '', text)
    text = re.sub(r'<attr name="(android:\w+)"\s*/>\s*', lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'<attr name="(android:\w+)"[^/>]*>.*?</attr>\s*',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    text = re.sub(r'<item name="(android:\w+)"[^>]*>.*?</item>\s*',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    text = re.sub(r'<item name="(android:\w+)"[^>]*/>\s*', lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    return text

def clean_xml(text):
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if m.group(1) not in known else m.group(0), text)

macros = {}
for aar in sorted(os.listdir(aar_dir)):
    if aar.endswith('.aar'):
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            for n in z.namelist():
                if '/values' in n and n.endswith('.xml'):
                    for name, value in re.findall(r'<macro name="(\w+)">\s*([^<]*?)\s*</macro>', z.read(n).decode('utf-8')):
                        macros[name] = value

def expand(text):
    for _ in range(5):
        text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text

PLACEHOLDER = '<shape xmlns:android="http://schemas.android.com/apk/res/android"/>\n'
# An animated vector (code casts it to AnimatedVectorDrawable) becomes one without animations over a plain vector.
AVD_PLACEHOLDER = ('<animated-vector xmlns:android="http://schemas.android.com/apk/res/android"'
                   ' android:drawable="@drawable/abc_vector_test"/>\n')
dirs, packages = [], []
args_file = os.path.join(out_dir, 'aapt-args.txt')
stamp = ' '.join(sorted(a for a in os.listdir(aar_dir) if a.endswith('.aar'))) + '\n'
fresh = os.path.exists(args_file) and open(args_file).read().startswith(stamp)
for aar in sorted(os.listdir(aar_dir)) if not fresh else []:
    if not aar.endswith('.aar'):
        continue
    with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
        names = z.namelist()
        manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace') if 'AndroidManifest.xml' in names else ''
        m = re.search(r'package="([\w.]+)"', manifest)
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')
               and not any(int(v) > 29 for v in re.findall(r'-v(\d+)', n.split('/')[1]))]
        if not m:
            continue
        packages.append(m.group(1))
        if not res:
            continue
        base = os.path.join(out_dir, aar[:-4])
        for n in res:
            data = z.read(n)
            if n.endswith('.xml'):
                text = expand(data.decode('utf-8'))
                if 'aapt:attr' in text:
                    text = AVD_PLACEHOLDER if '<animated-vector' in text else PLACEHOLDER
                text = clean_values(text) if '/values' in n else clean_xml(text.replace('"@id/', '"@+id/'))
                data = text.encode('utf-8')
            path = os.path.join(base, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
        dirs.append(os.path.join(base, 'res'))
if dirs:
    with open(os.path.join(out_dir, 'newer-attrs.txt'), 'w') as f:
        f.write(''.join(f'{s} {a}\n' for s, a in sorted(newer)))
    with open(args_file, 'w') as f:
        f.write(stamp + '\n'.join(dirs) + '\n\n' + '\n'.join(sorted(set(packages) - {'com.ralbemex.ralbemex'})) + '\n')
dirs, packages = (part.split() for part in open(args_file).read()[len(stamp):].split('\n\n'))

os.makedirs(r_dir, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', 'src/main/AndroidManifest.xml',
       '-S', 'src/main/res'] + [a for d in dirs for a in ('-S', d)] + ['-I', framework, '-J', r_dir, '-F', apk]
r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
errors = [l for l in r.stdout.splitlines() if l.strip() and 'nothing matches overlay' not in l
          and 'has no default translation' not in l]
if r.returncode != 0:
    sys.exit('aapt failed:\n' + '\n'.join(errors))

app_r = os.path.join(r_dir, 'com', 'ralbemex', 'ralbemex', 'R.java')
text = open(app_r).read().replace('public static final class ', 'public static class ')
# Styleables of the libraries name framework attributes newer than API 29 (android:lStar ...): Robolectric runs
# a newer framework, so they go back into the arrays by their id there, keeping each array sorted by id.
android_all = glob.glob(os.path.expanduser(
    '~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-*.jar'))[0]
javap = subprocess.run(['javap', '-constants', '-cp', android_all, 'android.R$attr'], stdout=subprocess.PIPE, text=True)
framework_ids = {n: int(v) for n, v in re.findall(r'int (\w+) = (-?\d+);', javap.stdout)}
added = collections.defaultdict(list)
for line in open(os.path.join(out_dir, 'newer-attrs.txt')):
    styleable, attr = line.split()
    if attr in framework_ids:
        added[styleable].append(attr)

def fix_section(m):
    name, body, rest = m.group(1), m.group(2), m.group(3)
    if name not in added:
        return m.group(0)
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', body)]
    own = re.compile(r'        public static final int ' + name + r'_(\w+) ?= ?(\d+);\n')
    by_index = {int(i): f for f, i in own.findall(rest)}
    entries = [(ids[i], by_index.get(i)) for i in range(len(ids))]
    entries += [(framework_ids[a], 'android_' + a) for a in added[name] if 'android_' + a not in by_index.values()]
    entries.sort()
    return (f'public static final int[] {name} = {{\n            ' + ', '.join(f'0x{i:08x}' for i, _ in entries)
            + '\n        };\n' + ''.join(f'        public static final int {name}_{f} = {k};\n'
                                      for k, (_, f) in enumerate(entries) if f) + own.sub('', rest))

section = re.compile(r'public static final int\[\] (\w+) = \{([^}]*)\};\n(.*?)(?=        /\*\* Attributes that can be used with|    \})', re.S)
text = section.sub(fix_section, text)
open(app_r, 'w').write(text)
types = re.findall(r'public static class (\w+) \{', text)
for package in packages:
    path = os.path.join(r_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n' + ''.join(
            f'    public static final class {t} extends com.ralbemex.ralbemex.R.{t} {{}}\n' for t in types) + '}\n')
