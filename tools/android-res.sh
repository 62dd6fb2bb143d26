#!/usr/bin/env bash
# Runs in generate-sources (called by maven-antrun-plugin, cwd = project root).
#  1. unpacks every AAR that maven-dependency-plugin copied to target/aar/{main,test}
#  2. puts each AAR's classes.jar (+ libs/*.jar) on the class path by extracting it into
#     target/classes (main AARs) or target/test-classes (test-only AARs)
#  3. runs aapt over src/main/res + every AAR's res/ -> R.java for the app and for each
#     AAR package that has resources, and a resources APK for Robolectric
#  4. writes com/android/tools/test_config.properties for Robolectric's binary resource mode
set -euo pipefail
T=${1:-target}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

ROOT=$(pwd)
rm -rf "$T/aars" "$T/generated-sources/r" "$T/generated-res"
mkdir -p "$T/aars" "$T/generated-sources/r" "$T/generated-res" "$T/classes" "$T/test-classes/com/android/tools"

res_args=(); pkgs=()
for scope in main test; do
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ "$scope" = test ] && [ -e "$T/aar/main/$name.aar" ]; then continue; fi
    d="$T/aars/$name"; mkdir -p "$d"
    (cd "$d" && jar xf "$ROOT/$aar")
    dest="$T/classes"; [ "$scope" = test ] && dest="$T/test-classes"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] && (cd "$dest" && jar xf "$ROOT/$j")
    done
    if [ "$scope" = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt (v1) can't read two things newer AARs (built by aapt2) contain: <id name=".."/>
      # shorthand, and a format= on a framework attr re-declared in a declare-styleable.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      # aapt (v1) rejects a forward @id/x reference: every id the library has (R.txt) is
      # declared up front, in a res dir of its own (a second declaration in one dir is an error)
      [ -f "$d/R.txt" ] && awk '$2=="id"{print $3}' "$d/R.txt" >> "$T/generated-res/ids.txt"
      res_args+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

# the app's own @+id/x too; the generated dir comes last, so it never overrides anything
grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res 2>/dev/null | sed 's#@+id/##' >> "$T/generated-res/ids.txt" || true
mkdir -p "$T/generated-res/values"
{ echo '<resources>'; sort -u "$T/generated-res/ids.txt" | sed -E 's#(.*)#  <item type="id" name="\1"/>#'; echo '</resources>'; } \
  > "$T/generated-res/values/ids.xml"
rm "$T/generated-res/ids.txt"
res_args=(-S src/main/res "${res_args[@]}" -S "$T/generated-res")

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${pkgs[@]}" com.zaldavan.im_kit | sort -u | paste -sd: -)
"$AAPT" package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$ROOT/$T/resources.ap_
android_custom_package=$pkg
PROPS
echo "android-res: ${#pkgs[@]} AAR res dirs, R for $pkg + $extra"
