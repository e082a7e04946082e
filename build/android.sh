#!/usr/bin/env bash
# Android build steps Maven has no plugin for (see README): unpacks the AARs that
# maven-dependency-plugin copied into <build dir>/aar/<main|test>, puts their classes into the output
# folder, and for main runs Debian's aapt on the manifest, res/ and assets/ into the R classes and
# the resource package Robolectric loads.
set -euo pipefail
mode=$1
t=$2
out=$t/classes
[ "$mode" = test ] && out=$t/test-classes
mkdir -p "$out"
res=() pkgs=()
for aar in "$t"/aar/"$mode"/*.aar; do
    name=$(basename "$aar" .aar)
    [ "$mode" = test ] && [ -f "$t/aar/main/$name.aar" ] && continue
    d=$t/aar-x/$name
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
if [ "$mode" = main ]; then
    mkdir -p "$t/generated-sources/r"
    aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
        -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
        -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
else
    mkdir -p "$out/com/android/tools"
    printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
        "$PWD/src/main/AndroidManifest.xml" "$t/resources.ap_" com.alnonex.collagephotoeditor \
        > "$out/com/android/tools/test_config.properties"
fi
