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
import subprocess
import sys
import zipfile

APP_PACKAGE = 'com.raldaro.application.jelly'
# other packages whose R the app's own code imports
EXTRA_APP_PACKAGES = ['cn.brimetec.chat.kit']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1])
manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
TEST_ONLY = {'androidx.test-monitor'}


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
                jar.extractall(out, [n for n in jar.namelist() if not n.startswith('META-INF/')])


def rewrite(path, library_layout):
    text = open(path, encoding='utf-8').read()
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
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
                rewrite(os.path.join(folder, f), kind.startswith('layout'))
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
