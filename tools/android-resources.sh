#!/usr/bin/env bash
# Unpacks the AARs onto the class path and has Debian's aapt build R and the resource package
# that Robolectric reads. Run by Maven in generate-sources with the build directory as $1.
set -euo pipefail
target=$1
base=$(dirname "$target")
mkdir -p "$target/classes" "$target/test-classes" "$target/aar" "$target/generated-sources/r"
res_args=() packages=()
compile_aars=$(tr ':' '\n' < "$target/aar-compile.txt" | sed '/^$/d')
for aar in $(tr ':' '\n' < "$target/aar-test.txt" | sed '/^$/d'); do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  classes="$target/test-classes"
  grep -qxF "$aar" <<<"$compile_aars" && classes="$target/classes"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$classes"
    done
  fi
  if [ "$classes" = "$target/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/commerce.ap_"
