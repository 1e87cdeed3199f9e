#!/bin/bash
# Unzips each AAR that Maven copied to target/aar-files (classes into target/classes), then runs
# Debian's aapt once over the app's and the AARs' resources: it writes R.java and target/resources.ap_,
# and the config through which Robolectric finds them.
set -e
base="$1"
target="${2:-$base/target}"
aars="$target/aar"
mkdir -p "$aars" "$target/classes/com/android/tools" "$target/generated-sources/r"
res_args=()
packages=()
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$aars/$name"
  if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$f" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'; done
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
manifest="$base/src/main/AndroidManifest.xml"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$manifest" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  ${extra:+--extra-packages "$extra"} -F "$target/resources.ap_"
# com.pelveto.pulllayout.R is the first commit's own: keep that one, not aapt's copy
rm -f "$target/generated-sources/r/com/pelveto/pulllayout/R.java"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_custom_package=com.torvorix.aier.app
PROPS
