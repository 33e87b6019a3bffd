#!/usr/bin/env python3
"""Resource step of the Maven build (generate-sources), run as `python3 build/link_resources.py`.

1. Unpacks each AAR that Maven copied to target/aars (target/test-aars): its classes.jar and
   libs/*.jar go into target/classes (target/test-classes), its res/ is kept for the link.
2. Rewrites the libraries' res/ into the form Debian's aapt v1 reads.
3. Copies src/main/res and adds values/public.xml, pinning every app resource that exists to the
   number the committed R.java gives it.
4. Links everything with aapt against Debian's framework-res.apk: target/resources.ap_ and the
   libraries' R classes in target/generated-sources/r (the committed R classes stay the only ones
   of their packages).
5. Writes com/android/tools/test_config.properties, which points Robolectric at the linked APK.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
PACKAGE = 'com.evratia.ardrawsketchpaintdrawredev'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
R_JAVA = os.path.join(BASE, 'src/main/java', PACKAGE.replace('.', '/'), 'R.java')
COMMITTED_R = [R_JAVA, os.path.join(BASE, 'src/main/java/androidx/lifecycle/extensions/R.java')]
# aapt v1 keeps type 0x01 for attr, so anim, 0x01 in R.java, is pinned to this free type instead.
ANIM_TYPE = 0x02


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def unpack_aars(aar_dir, classes_dir, res_dir):
    """Extracts the classes of every AAR into classes_dir and its res/ and manifest into res_dir."""
    libs = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as archive:
            for entry in archive.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with archive.open(entry) as nested, zipfile.ZipFile(nested) as jar:
                        members = [m for m in jar.namelist() if not m.startswith('META-INF/')]
                        jar.extractall(classes_dir, members)
                elif res_dir and (entry == 'AndroidManifest.xml' or entry.startswith('res/')):
                    archive.extract(entry, os.path.join(res_dir, name))
        if res_dir and glob.glob(os.path.join(res_dir, name, 'res', '*', '*')):
            libs.append(name)
    return libs


def rewrite_values(text):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)

    def dedupe(match):
        seen, attrs = set(), []
        for attr in re.finditer(r'<attr\b[^>]*?/>|<attr\b[^>]*?[^/]>.*?</attr>', match.group(2), re.S):
            name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
            if name in seen:
                continue
            seen.add(name)
            attrs.append(re.sub(r'\s+format="[^"]*"', '', attr.group(0)) if name.startswith('android:') else attr.group(0))
        return match.group(1) + '\n' + '\n'.join(attrs) + '\n' + match.group(3)

    return re.sub(r'(<declare-styleable[^>]*[^/]>)(.*?)(</declare-styleable>)', dedupe, text, flags=re.S)


def prepare_library_res(res_dir, libs):
    """Rewrites what aapt v1 does not read: <id>, % dimens, macros, repeated attrs, forward @+id."""
    macros = {}
    for lib in libs:
        for path in glob.glob(os.path.join(res_dir, lib, 'res', 'values*', '*.xml')):
            for match in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', read(path), re.S):
                macros[match.group(1)] = match.group(2).strip()
    for lib in libs:
        ids = set()
        for path in glob.glob(os.path.join(res_dir, lib, 'res', '**', '*.xml'), recursive=True):
            text = original = read(path)
            if os.path.basename(os.path.dirname(path)).startswith('values'):
                text = rewrite_values(text)
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', text))
            if text != original:
                write(path, text)
        if ids:
            declare_ids(os.path.join(res_dir, lib, 'res'), sorted(ids))


def declare_ids(res, ids):
    write(os.path.join(res, 'values', 'link_ids.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
          + ''.join('  <item type="id" name="%s"/>\n' % i for i in ids) + '</resources>\n')


def committed_ids():
    """(type, java name) -> number, as the committed R.java gives them."""
    ids = {}
    for block in re.finditer(r'static final class (\w+) \{(.*?)\n    \}', read(R_JAVA), re.S):
        for name, value in re.findall(r'public static int (\w+) = (-?\d+);', block.group(2)):
            ids[(block.group(1), name)] = int(value)
    return ids


def app_resources(res):
    """(type, resource name) of every resource that a res folder defines."""
    found = set()
    for path in glob.glob(os.path.join(res, '*', '*')):
        kind = os.path.basename(os.path.dirname(path)).split('-')[0]
        if kind != 'values':
            found.add((kind, os.path.basename(path).split('.')[0]))
            continue
        for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*\bname="[^"]+"[^>]*)>', read(path)):
            name = re.search(r'\bname="([^"]+)"', attrs).group(1)
            kind = re.search(r'\btype="([^"]+)"', attrs) if tag == 'item' else re.match('(.*)', tag)
            if tag in ('enum', 'flag'):  # each value of an attr is an id
                kind = re.match('(id)', 'id')
            if kind:  # an <item> without a type is a style's entry
                found.add((kind.group(1).replace('string-array', 'array'), name))
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        found.update(('id', i) for i in re.findall(r'@\+id/([A-Za-z0-9_]+)', read(path)))
    return found


def write_public_xml(res, library_res):
    """Pins every resource of the committed R.java that the app or a library defines."""
    ids = committed_ids()
    lines = []
    found = app_resources(res)
    # aapt v1 counts an @+id of a layout as defined for <public> only when a value declares it too
    declare_ids(res, sorted(name for kind, name in found if kind == 'id'))
    for library in library_res:
        found |= app_resources(library)
    for kind, name in sorted(found):
        number = ids.get((kind, name.replace('.', '_')))
        if number is None:
            continue
        if kind == 'anim':
            number = (number & ~0x00ff0000) | (ANIM_TYPE << 16)
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, number))
    write(os.path.join(res, 'values', 'public.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(lines) + '</resources>\n')


def link(res_dir, libs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = []
    for lib in libs:
        found = re.search(r'package="([^"]+)"', read(os.path.join(res_dir, lib, 'AndroidManifest.xml')))
        if found and found.group(1) not in packages and found.group(1) != PACKAGE:
            packages.append(found.group(1))
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST,
               '-S', os.path.join(res_dir, 'app')]
    for lib in libs:
        command += ['-S', os.path.join(res_dir, lib, 'res')]
    command += ['--extra-packages', ':'.join(packages), '-I', FRAMEWORK, '-J', gen,
                '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(command, check=True)
    for committed in COMMITTED_R:
        generated = os.path.join(gen, os.path.relpath(committed, os.path.join(BASE, 'src/main/java')))
        if os.path.exists(generated):
            os.remove(generated)


def main():
    res_dir = os.path.join(TARGET, 'res')
    shutil.rmtree(res_dir, ignore_errors=True)
    libs = unpack_aars(os.path.join(TARGET, 'aars'), os.path.join(TARGET, 'classes'), res_dir)
    unpack_aars(os.path.join(TARGET, 'test-aars'), os.path.join(TARGET, 'test-classes'), None)
    prepare_library_res(res_dir, libs)
    app = os.path.join(res_dir, 'app')
    shutil.copytree(APP_RES, app)
    write_public_xml(app, [os.path.join(res_dir, lib, 'res') for lib in libs])
    link(res_dir, libs)
    write(os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties'),
          'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
          'android_custom_package=%s\n' % (MANIFEST, os.path.join(TARGET, 'resources.ap_'),
                                            os.path.join(BASE, 'src/main/assets'), PACKAGE))


if __name__ == '__main__':
    sys.exit(main())
