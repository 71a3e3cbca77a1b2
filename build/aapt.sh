#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R and the resource package with Debian's aapt.
# Called by Maven in generate-sources with the build directory.
set -euo pipefail
target=$1
base=$(dirname "$0")/..
exploded=$target/aars/exploded
rm -rf "$exploded" && mkdir -p "$exploded" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res_args=() packages=()
for scope in main test; do
  dest=$target/classes; [ $scope = test ] && dest=$target/test-classes
  for aar in "$target"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=$exploded/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
    if [ $scope = main ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      packages+=("$pkg")
      case $(basename "$aar") in androidx.*) ;; *) [ -d "$dir/res" ] && res_args+=(-S "$dir/res") ;; esac
    fi
  done
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
