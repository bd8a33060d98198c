#!/usr/bin/env bash
# Links src/main/res with the unpacked AARs' res against Debian's framework-res: writes R.java
# (for the app and, through --extra-packages, every library package that reads its own R), the
# resource apk that Robolectric loads, and the test_config.properties that points Robolectric at it.
set -euo pipefail
T=$(readlink -f "$1")
out=$T/generated-sources/aapt
cfg=$T/generated-test-resources/com/android/tools
mkdir -p "$out" "$cfg" "$T/classes"
# each AAR (and the test-only ones, such as androidx.test:monitor): unpacked once into aar/NAME; its
# classes (and libs/*.jar) go into the output folder, which every class path holds
for f in "$T"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  d=$T/aar/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  mkdir -p "$d" && (cd "$d" && jar xf "$f")
  # this aapt reads ids declared as <item type="id">, not the newer <id> tag
  # and android: attrs in a styleable without a format; ids may be named before they are declared
  [ -d "$d/res/values" ] && sed -i 's|<id name=|<item type="id" name=|g; s|<attr format="[a-z|]*" name="android:|<attr name="android:|g' "$d"/res/values/*.xml
  [ -d "$d/res/layout" ] && sed -i 's|"@id/|"@+id/|g' "$d"/res/layout*/*.xml
  # SmartRefreshLayout's kernel is built against the support library: give it the AndroidX names
  [ "$(basename "$d")" = io.github.scwang90.refresh-layout-kernel ] && python3 build/relocate.py "$d/classes.jar" "$d/jetified.jar" support && mv "$d/jetified.jar" "$d/classes.jar"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && jar xf "$j" && rm -f META-INF/MANIFEST.MF)
  done
done
args=(); pkgs=(com.android.template.app.lib_mvvm com.brinobex.product com.selravan.picker)
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -n 1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
link() {
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$1/AndroidManifest.xml" -S "$1/res" "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out" --extra-packages "$extra" -F "$T/resources.ap_"
}
# while the resources are being written, a side build (-Dbuild.dir=.../target-NAME) whose res
# does not link falls back to the last committed res; the main build and target-res stay strict
if ! link src/main; then
  case $(basename "$T") in target|target-res) exit 1;; esac
  echo "aapt: src/main/res does not link; using the committed res" >&2
  rm -rf "$T/res-head" && mkdir -p "$T/res-head"
  git archive HEAD src/main/res src/main/AndroidManifest.xml | tar -x -C "$T/res-head"
  link "$T/res-head/src/main"
fi
cat > "$cfg/test_config.properties" <<CFG
android_resource_apk=$T/resources.ap_
android_merged_manifest=$(readlink -f src/main/AndroidManifest.xml)
android_custom_package=com.telnevio.sinworing.app
CFG
