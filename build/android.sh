#!/usr/bin/env bash
# Android build step for Maven (generate-sources): unpacks the AAR dependencies, puts their classes on the
# class path (target/classes), compiles the app's and the AARs' resources with Debian's aapt into
# target/res.ap_ and one R class per package, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# The sources that are built: all of src/main/java
rm -rf $T/src-main
cp -r src/main/java $T/src-main

mkdir -p $T/aars $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

packages=()
res_dirs=(-S src/main/res)
IFS=: read -ra aars < $T/aars.txt || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  dir=$T/aars/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    # Debian's aapt reads ids only in the older <item type="id"> form
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true; fi
    done
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=(-S "$dir/res"); fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_dirs[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/res.ap_

root=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$root/$T/res.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.evronor.widget
PROPS
