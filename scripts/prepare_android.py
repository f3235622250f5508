#!/usr/bin/env python3
"""Build step (generate-sources): puts the classes of the AAR dependencies on the class path and
generates the R classes with Debian's aapt.

Usage: prepare_android.py BUILD_DIR [OPEN_PART]
First it stages the sources to compile: every file under src/main/java, less the files listed in
build/excluded/*.txt (the first commit's files that do not build yet, a list per part), is linked
into BUILD_DIR/src. OPEN_PART names lists to ignore (comma-separated), so that a part can be built
while its own files are brought in.
Reads BUILD_DIR/aar-runtime.txt and BUILD_DIR/aar-test.txt (written by dependency:build-classpath,
in resolution order), unpacks every AAR, unzips its classes.jar and libs/*.jar into
BUILD_DIR/classes (test-only AARs into BUILD_DIR/test-classes), then runs aapt over the app's
manifest and res plus each AAR's res, writing R.java to BUILD_DIR/generated-sources/r and the
resource table to BUILD_DIR/resources.ap_ (Robolectric reads it). The code also reads the main R
as com.brivatra.main.AppResources: that class is written beside R as a copy of it under that name.
AARs built against the old support library (JETIFY) get their class references moved to AndroidX
with the type map of jetifier-core (BUILD_DIR/jetifier-core.jar, fetched by the pom).
"""
import json
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# R packages the code imports beside the main one (library modules that are not in the tree).
EXTRA_PACKAGES = [
    "cn.app_dialer.library", "cn.braretro.content", "clib.core.video.round_redpacket",
    "app.module.main", "app.sdk.newcomer", "com.app.main", "cn.widget.sdk", "app.sdk.core",
    "app.main.core", "app.client.sdk", "app.client.core", "app.ads.core", "com.sdk.core", "com.qq.e",
    "com.app.core", "com.adsdk.core", "app.core.checkin", "app.client.base", "com.kwad.sdk",
    "app.module.common",
]
# Packages whose R.java the first commit already holds: built from that source, never generated.
OWN_R = {"androidx.annotation.experimental", "androidx.cursoradapter", "androidx.arch.core",
         "androidx.tracing", "androidx.sqlite.db", "androidx.documentfile", "androidx.exifinterface",
         "androidx.versionedparcelable", "androidx.localbroadcastmanager", "androidx.interpolator",
         "androidx.cardview", "androidx.lifecycle.process", "androidx.lifecycle.viewmodel.savedstate",
         "androidx.lifecycle.livedata", "androidx.lifecycle.livedata.core", "androidx.lifecycle.service"}


JETIFY = ("refresh-layout-kernel-", "refresh-header-classics-", "refresh-footer-classics-", "refresh-drawable-paint-")
_TYPES = {}


def jetifier_types(build):
    if not _TYPES:
        with zipfile.ZipFile(os.path.join(build, "jetifier-core.jar")) as z:
            text = z.read("default.generated.config").decode("utf-8")
        config = json.loads("\n".join(l for l in text.splitlines() if not l.startswith("#")))
        _TYPES.update(config["map"]["types"])
    return _TYPES


def jetify_class(data, types):
    """Rewrites the CONSTANT_Utf8 entries of a class file that name support-library types."""
    pattern = re.compile(rb"android/(?:support|arch)/[A-Za-z0-9_/$]+")

    def swap(match):
        name = match.group(0).decode("ascii")
        outer = name.split("$")[0]
        return (types[outer] + name[len(outer):] if outer in types else name).encode("ascii")

    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    pos, index = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            new = pattern.sub(swap, data[pos + 3:pos + 3 + length])
            out += bytes([1]) + struct.pack(">H", len(new)) + new
            pos += 3 + length
        else:
            size = sizes[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
        index += 2 if tag in (5, 6) else 1
    out += data[pos:]
    return bytes(out)


def read_paths(path):
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")]


def unpack(aar, work, classes, build):
    name = os.path.basename(aar)[:-4]
    types = jetifier_types(build) if name.startswith(JETIFY) else None
    dest = os.path.join(work, name)
    if not os.path.isdir(dest):
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for info in z.infolist():
                    if info.is_dir() or info.filename.upper().endswith((".SF", ".RSA", ".DSA")):
                        continue
                    if types is not None and info.filename.endswith(".class"):
                        target = os.path.join(classes, info.filename)
                        os.makedirs(os.path.dirname(target), exist_ok=True)
                        with open(target, "wb") as f:
                            f.write(jetify_class(z.read(info), types))
                    else:
                        z.extract(info, classes)
    return dest


def manifest_package(dest):
    text = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def stage_sources(build, open_parts):
    excluded = set()
    for name in sorted(os.listdir("build/excluded")):
        if name.endswith(".txt") and name[:-4] not in open_parts.split(","):
            excluded.update(l.strip() for l in open(os.path.join("build/excluded", name)) if l.strip())
    staged = os.path.join(build, "src")
    if os.path.isdir(staged):
        shutil.rmtree(staged)
    root = os.path.abspath("src/main/java")
    for folder, _, files in os.walk(root):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), root)
            if f.endswith(".java") and rel not in excluded:
                target = os.path.join(staged, rel)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                os.symlink(os.path.join(folder, f), target)


def main():
    build = sys.argv[1]
    stage_sources(build, sys.argv[2] if len(sys.argv) > 2 else "")
    work = os.path.join(build, "aars")
    runtime = read_paths(os.path.join(build, "aar-runtime.txt"))
    test_only = [p for p in read_paths(os.path.join(build, "aar-test.txt")) if p not in runtime]
    res_dirs, packages = [], []
    for aar in runtime:
        dest = unpack(aar, work, os.path.join(build, "classes"), build)
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and any(os.scandir(res)):
            res_dirs.append(res)
        rtxt = os.path.join(dest, "R.txt")
        pkg = manifest_package(dest)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and pkg not in OWN_R and pkg not in packages:
            packages.append(pkg)
    for aar in test_only:
        unpack(aar, work, os.path.join(build, "test-classes"), build)
    gen = os.path.join(build, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen,
           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(packages + EXTRA_PACKAGES),
            "-F", os.path.join(build, "resources.ap_")]
    subprocess.run(cmd, check=True)
    write_app_resources(gen)


def write_app_resources(gen):
    """The main R under the name the code imports (Java has no class alias; R's classes are final)."""
    text = open(os.path.join(gen, "com/zenvovia/huanhuanwatch/R.java"), encoding="utf-8").read()
    text = text.replace("package com.zenvovia.huanhuanwatch;", "package com.brivatra.main;", 1)
    text = text.replace("public final class R {", "public final class AppResources {", 1)
    out = os.path.join(gen, "com/brivatra/main/AppResources.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w", encoding="utf-8") as f:
        f.write(text)


if __name__ == "__main__":
    main()
