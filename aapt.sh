#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks the AARs copied to target/aars, puts their
# classes in target/classes, and links their resources with the app's in one aapt call, which
# writes the R classes and target/resources.ap_ (Robolectric reads it).
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/aar target/generated-sources/r
mkdir -p target/aar target/classes target/generated-sources/r
res=()
packages=()
for aar in target/aars/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [[ -f "$jar" ]]; then unzip -qo "$jar" -d target/classes; fi
  done
  if [[ -d "$dir/res" && -n "$(ls -A "$dir/res")" ]]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J target/generated-sources/r -F target/resources.ap_
