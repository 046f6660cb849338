#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that target/aar holds, puts their classes in
# target/classes, links the resources with Debian's aapt2 into target/resources.apk, writes R for
# the app and each library, and tells Robolectric where the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-x res-zip generated-sources/r
mkdir -p aar-x res-zip classes generated-sources/r test-classes/com/android/tools
links=() packages=()
for aar in aar/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" -d "aar-x/$name"
    if [ -f "aar-x/$name/classes.jar" ]; then
        unzip -qo "aar-x/$name/classes.jar" -d classes
    fi
    if [ -n "$(ls -A "aar-x/$name/res" 2>/dev/null)" ]; then
        aapt2 compile --dir "aar-x/$name/res" -o "res-zip/$name.zip"
        links+=(-R "res-zip/$name.zip")
    fi
    packages+=("$(grep -o 'package="[^"]*"' "aar-x/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt2 compile --dir ../src/main/res -o res-zip/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
    --manifest ../src/main/AndroidManifest.xml --auto-add-overlay "${links[@]}" -R res-zip/app.zip \
    --java generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" -o resources.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' \
    "$PWD/resources.apk" "$(cd .. && pwd)/src/main/AndroidManifest.xml" \
    > test-classes/com/android/tools/test_config.properties
