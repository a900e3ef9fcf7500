#!/usr/bin/env bash
# Android resources and AARs for a plain Maven build. Run by exec-maven-plugin in
# generate-sources from the project base directory, after maven-dependency-plugin
# copied the AARs to target/aar-files/{main,test}. Argument: extra R packages
# (colon-separated) that get an R class too.
#  - unpacks each AAR; its classes.jar (and libs/*.jar) go into target/classes
#    (test-scope AARs into target/test-classes), which are on every class path;
#  - one aapt run over the app's res/ and the AARs' res/ makes the resource
#    package target/app.ap_ and R.java for the app, for the extra packages and for
#    every AAR package with resources (AAR classes look up their own R at run time);
#  - compiles those R.java into target/classes;
#  - writes com/android/tools/test_config.properties, which tells Robolectric
#    where the resource package is.
set -euo pipefail
shopt -s nullglob
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res=() pkgs=()
unpack() { # $1 = the .aar, $2 = where its classes go
  local d="$T/aar/$(basename "$1" .aar)" j
  unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do unzip -qo "$j" -d "$2"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
for a in "$T"/aar-files/main/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/aar-files/test/*.aar; do unpack "$a" "$T/test-classes"; done

extra=$(printf '%s\n' "${pkgs[@]}" ${1//:/ } | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/app.ap_" \
  --extra-packages "$extra"

javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
PROPS
