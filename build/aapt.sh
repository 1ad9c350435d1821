#!/bin/bash
# Links the app's resources with those of every unpacked AAR (Debian's aapt 1, against the API 29
# framework), writes R.java for the app and each library package, and puts each AAR's classes.jar
# on the class path (unzipped into target/classes).
# Usage: build/aapt.sh <project dir> <target dir>
set -euo pipefail
base="$1"; target="$2"
aars="$target/aars"; gen="$target/generated-sources/r"
rm -rf "$gen" "$aars"; mkdir -p "$gen" "$aars" "$target/classes"
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar); unzip -qo "$aar" -d "$aars/$name"
done
args=(); pkgs=()
for dir in "$aars"/*/; do
  dir="${dir%/}"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 knows the framework attributes up to API 29: folders for API 30 and later stay out.
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
    # aapt 1 reads ids declared as <item type="id">, not as <id>.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${args[@]}" "${assets[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_"
