#!/usr/bin/env python3
"""The Android step of the Maven build (phase generate-sources).

1. Unpacks every AAR dependency once: its classes.jar (and libs/*.jar) into classes/ (test AARs into
   test-classes/), which is on javac's, kotlinc's and Surefire's class path; its res/ is rewritten where
   aapt1 (Debian's aapt) does not read aapt2-era XML.
2. Writes generated-res/: the pins of every field of src/main/java/app/R$id.java, R$mipmap.java and
   R$raw.java that res/values/public.xml does not pin already, those ids, the library ids that are used
   before they are defined, and a placeholder for each pinned mipmap/raw that src/main/res lacks.
3. Runs aapt over src/main/res and the libraries' res: app.R (and app.R2 for ButterKnife), one R per
   library package with that library's symbols, and the resource apk that Robolectric reads
   (test-classes/com/android/tools/test_config.properties).

Usage: android_res.py BASEDIR BUILD_DIR FRAMEWORK_RES_APK
"""
import glob
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile
import zlib

base, out, framework = sys.argv[1:4]
main_res = os.path.join(base, 'src/main/res')
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
assets = os.path.join(base, 'src/main/assets')
gen_src = os.path.join(out, 'generated-sources/r')
gen_res = os.path.join(out, 'generated-res')


def unpack_aars():
    res_dirs, packages = [], []
    for scope, dest in (('main', 'classes'), ('test', 'test-classes')):
        dest = os.path.join(out, dest)
        os.makedirs(dest, exist_ok=True)
        for aar in sorted(glob.glob(os.path.join(out, 'aars', scope, '*.aar'))):
            name = os.path.basename(aar)[:-4]
            d = os.path.join(out, 'aar', scope, name)
            stamp = os.path.join(d, '.stamp')
            if not os.path.exists(stamp):
                shutil.rmtree(d, ignore_errors=True)
                zipfile.ZipFile(aar).extractall(d)
                if os.path.isdir(os.path.join(d, 'res')):
                    fix_res(os.path.join(d, 'res'))
                open(stamp, 'w').close()
            mark = os.path.join(dest, '.aar-' + name)
            if not os.path.exists(mark):
                for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            z.extractall(dest, [n for n in z.namelist() if not n.startswith('META-INF/MANIFEST')])
                open(mark, 'w').close()
            if scope == 'main':
                if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
                    res_dirs.append(os.path.join(d, 'res'))
                m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read())
                if m and os.path.exists(os.path.join(d, 'R.txt')):
                    packages.append((m.group(1), os.path.join(d, 'R.txt')))
    return res_dirs, packages


def fix_res(res):
    """Rewrites what aapt1 rejects in newer library resources."""
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        s = open(f, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'(<attr\b[^>]*name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
        t = re.sub(r'(<attr\b[^>]*)format="[^"]*"(\s+name="android:[^"]+")', r'\1\2', t)
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', t)
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)


def png(rgb):
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    row = b'\x00' + bytes(rgb) * 8
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', 8, 8, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(row * 8)) + chunk(b'IEND', b''))


def table(kind):
    src = open(os.path.join(base, 'src/main/java/app/R$%s.java' % kind), encoding='utf-8').read()
    return re.findall(r'public static final int (\w+) = (\d+);', src)


def generated_res(lib_res):
    shutil.rmtree(gen_res, ignore_errors=True)
    os.makedirs(os.path.join(gen_res, 'values'))
    pinned = set(re.findall(r'<public type="(\w+)" name="(\w+)"', open(os.path.join(main_res, 'values/public.xml')).read()))
    have = {(os.path.basename(os.path.dirname(f)).split('-')[0], os.path.splitext(os.path.basename(f))[0])
            for r in [main_res] + lib_res for f in glob.glob(os.path.join(r, '*', '*'))}
    publics, ids = [], set()
    for kind in ('id', 'mipmap', 'raw'):
        for name, value in table(kind):
            if kind == 'id':
                ids.add(name)
            if (kind, name) not in pinned:
                publics.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(value)))
            if kind != 'id' and (kind, name) not in have:
                d = os.path.join(gen_res, kind)
                os.makedirs(d, exist_ok=True)
                if kind == 'raw':
                    open(os.path.join(d, name + '.mp3'), 'wb').close()
                else:
                    open(os.path.join(d, name + '.png'), 'wb').write(png((0x90, 0x90, 0x90)))
    for res in lib_res:
        for f in glob.glob(os.path.join(res, '*', '*.xml')):
            ids.update(re.findall(r'"@id/([\w.]+)"', open(f, encoding='utf-8', errors='replace').read()))
    with open(os.path.join(gen_res, 'values', 'public_generated.xml'), 'w') as o:
        o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(publics))
    with open(os.path.join(gen_res, 'values', 'ids_generated.xml'), 'w') as o:
        o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n'
                % '\n'.join('  <item type="id" name="%s"/>' % i for i in sorted(ids)))


def symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    out_ = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out_[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out_


def write_r(package, syms, cls='R'):
    d = os.path.join(gen_src, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    by_type = {}
    for (t, n), (jt, v) in sorted(syms.items()):
        by_type.setdefault(t, []).append('    public static %s %s = %s;' % (jt, n, v))
    body = ''.join('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(ls)) for t, ls in sorted(by_type.items()))
    open(os.path.join(d, cls + '.java'), 'w').write(
        '/* Generated by build/android_res.py from aapt\'s symbols. */\npackage %s;\n\npublic final class %s {\n%s}\n'
        % (package, cls, body))


def main():
    lib_res, packages = unpack_aars()
    generated_res(lib_res)
    shutil.rmtree(gen_src, ignore_errors=True)
    os.makedirs(gen_src)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', framework, '-S', main_res]
    for r in lib_res:
        cmd += ['-S', r]
    cmd += ['-S', gen_res, '-J', gen_src, '--custom-package', 'app', '--extra-packages', 'zuan.kemn.bbmg.change',
            '--output-text-symbols', out, '-F', os.path.join(out, 'resources.ap_')]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    r_java = os.path.join(gen_src, 'app', 'R.java')
    src = open(r_java, encoding='utf-8').read()
    open(os.path.join(gen_src, 'app', 'R2.java'), 'w', encoding='utf-8').write(
        src.replace('public final class R {', 'public final class R2 {'))
    merged = symbols(os.path.join(out, 'R.txt'))
    for package, rtxt in packages:
        if package in ('app', 'zuan.kemn.bbmg.change'):
            continue
        mine = symbols(rtxt)
        syms = {}
        for (t, n) in mine:
            if (t, n) in merged:
                syms[(t, n)] = merged[(t, n)]
        if syms:
            write_r(package, {k: (('final ' + v[0]) if v[0] == 'int' else v[0], v[1]) for k, v in syms.items()})
    cfg = os.path.join(out, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as o:
        o.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=app\n'
                % (manifest, os.path.join(out, 'resources.ap_')))


main()
