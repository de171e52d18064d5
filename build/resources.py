#!/usr/bin/env python3
"""The AAR and resource step of the build (run by pom.xml at generate-sources).

Unpacks each served AAR that Maven copied to target/aar-files into target/aar/<name>, and its classes into
target/classes (target/test-classes for the test-only ones), where they are on the compile and test class
path. Copies the res/ of each AAR with the three rewrites that Debian's aapt 1 needs,
runs aapt over the app's res/ and assets/ and those copies to make R for the app and for every library
package, and the resource table (target/resources.ap_) that Robolectric reads; then writes Robolectric's
com/android/tools/test_config.properties onto the test class path.

Usage: python3 build/resources.py <target dir>
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

APP_PACKAGE = 'com.raldaro.application.jelly'
# other packages whose R the app's own code imports
EXTRA_APP_PACKAGES = ['cn.brimetec.chat.kit', 'com.luck.picture.lib']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1])
manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
TEST_ONLY = {'androidx.test-monitor'}
# AARs built against the old support library: their class and layout references are moved to AndroidX's
JETIFY = {'com.afollestad.material-dialogs-core', 'me.zhanghai.android.materialprogressbar-library'}
SUPPORT_TO_ANDROIDX = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/graphics/', 'androidx/core/graphics/'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/util/', 'androidx/collection/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/v7/widget/LinearLayoutManager', 'androidx/recyclerview/widget/LinearLayoutManager'),
    ('android/support/v7/widget/GridLayoutManager', 'androidx/recyclerview/widget/GridLayoutManager'),
    ('android/support/v7/widget/', 'androidx/appcompat/widget/'),
]


def to_androidx(text, sep='/'):
    for old, new in SUPPORT_TO_ANDROIDX:
        text = text.replace(old.replace('/', sep), new.replace('/', sep))
    return text


def jetify_class(data):
    """Rewrites the class file's UTF-8 constants (class names, descriptors) from the support library to AndroidX."""
    count = struct.unpack('>H', data[8:10])[0]
    out, i, index = [data[:10]], 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = to_androidx(to_androidx(data[i + 3:i + 3 + length].decode('utf-8', 'surrogatepass')), '.')
            raw = text.encode('utf-8', 'surrogatepass')
            out.append(bytes([1]) + struct.pack('>H', len(raw)) + raw)
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
        index += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)


def unpack():
    for f in sorted(os.listdir(os.path.join(target, 'aar-files'))):
        name = f[:-len('.aar')]
        dest = os.path.join(target, 'aar', name)
        shutil.rmtree(dest, ignore_errors=True)
        zipfile.ZipFile(os.path.join(target, 'aar-files', f)).extractall(dest)
        classes = os.path.join(dest, 'classes.jar')
        if os.path.isfile(classes):
            with zipfile.ZipFile(classes) as jar:
                out = os.path.join(target, 'test-classes' if name in TEST_ONLY else 'classes')
                jar.extractall(out, [n for n in jar.namelist()
                                     if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
                if name in JETIFY:
                    for n in jar.namelist():
                        if n.endswith('.class'):
                            with open(os.path.join(out, n), 'wb') as f:
                                f.write(jetify_class(jar.read(n)))


def rewrite(path, library_layout, jetify):
    text = open(path, encoding='utf-8').read()
    new = to_androidx(text, '.') if jetify else text
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<attr((?:\s+\w+="[^"]*")*?\s+name="android:[^"]+"[^>]*)>',
                 lambda m: '<attr' + re.sub(r'\s+format="[^"]*"', '', m.group(1)) + '>', new)
    if library_layout:
        new = new.replace('="@id/', '="@+id/')
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)


unpack()
res_dirs, packages = [], []
copies = os.path.join(target, 'aar-res')
shutil.rmtree(copies, ignore_errors=True)
for name in sorted(os.listdir(os.path.join(target, 'aar'))):
    aar = os.path.join(target, 'aar', name)
    res = os.path.join(aar, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    copy = os.path.join(copies, name)
    shutil.copytree(res, copy)
    for folder, _, files in os.walk(copy):
        kind = os.path.basename(folder)
        for f in files:
            if f.endswith('.xml') and (kind.startswith('values') or kind.startswith('layout')):
                rewrite(os.path.join(folder, f), kind.startswith('layout'), name in JETIFY)
    res_dirs.append(copy)
    packages.append(re.search(r'package="([^"]+)"', open(os.path.join(aar, 'AndroidManifest.xml')).read()).group(1))

gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', os.path.join(root, 'src/main/res')]
for d in res_dirs:
    cmd += ['-S', d]
assets = os.path.join(root, 'src/main/assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk, '--extra-packages', ':'.join(packages + EXTRA_APP_PACKAGES)]
subprocess.run(cmd, check=True)

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
            % (manifest, apk, APP_PACKAGE))
