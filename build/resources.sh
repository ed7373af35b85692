#!/usr/bin/env bash
# Run by Maven (generate-sources): puts each unpacked AAR's classes into target/aar-classes, makes R for the app and
# every library package plus resources.ap_ with Debian's aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar-classes $T/test-classes/com/android/tools $T/generated-sources/r
rm -rf $T/aar-res $T/aar && mkdir -p $T/aar
for f in $T/aar-files/*.aar; do
    unzip -qo "$f" -d "$T/aar/$(basename "$f" .aar)"
done
res_args=(-S src/main/res)
packages=()
for dir in $T/aar/*/; do
    name=$(basename "$dir")
    [ "$name" = androidx.test.monitor ] && continue   # test-only, put on the test class path by surefire
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/aar-classes
    if [ -d "$dir/res" ]; then
        mkdir -p $T/aar-res && cp -r "$dir/res" "$T/aar-res/$name"
        # Two forms Debian's aapt (v1) can't read.
        find "$T/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' {} +
        res_args+=(-S "$T/aar-res/$name")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    "${res_args[@]}" --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.garrolor.itemtracker
PROPS
