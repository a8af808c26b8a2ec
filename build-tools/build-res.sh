#!/bin/bash
# Called by Maven (exec-maven-plugin, generate-sources) with: <build dir> <framework-res.apk>
# Input: target/aar-files/*.aar (maven-dependency-plugin copy-dependencies, main + test AARs).
# 1) one aapt call over app res + every AAR's res -> R.java for the app and for each library package
# 2) the resource APK Robolectric loads            -> target/robolectric/resources.ap_
# 3) com/android/tools/test_config.properties      -> target/test-classes
set -euo pipefail
cd "$(dirname "$0")/.."
T=$1 FW=$2
bash build-tools/unpack-aars.sh "$T/aar-files" "$T/aar"

# aapt 10 (Debian) predates aapt2-only syntax in AAR res: normalise the unpacked copies.
# a) <id name="x"/>  ->  <item name="x" type="id"/>
sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' "$T"/aar/*/res/values*/*.xml
# b) android:lStar (API 31) is unknown to the API 29 framework-res.apk: drop it from core's
#    ColorStateListItem styleable; the R field is aliased to the app-namespace lStar below.
sed -i '/<attr name="android:lStar"\/>/d' "$T"/aar/*/res/values/values.xml
# c) core-splashscreen's values-v31 sets API 31 window attributes that the API 29 framework-res.apk lacks:
#    drop that folder (its base theme values stay).
rm -rf "$T"/aar/core-splashscreen-*/res/values-v31

lib_res=() pkgs=()
for d in "$T"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$d/res" ] && lib_res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$pkg")     # library has resources -> its code uses <pkg>.R
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)

# Manifest of the resource APK = app manifest + <activity> entries of the AARs (e.g. ui-test-manifest's
# androidx.activity.ComponentActivity for createComposeRule()). Robolectric reads the APK's manifest.
# Providers/services/receivers are NOT merged: no androidx.startup initializers run in tests.
mkdir -p "$T/robolectric" "$T/test-classes/com/android/tools"
acts=$(cat "$T"/aar/*/AndroidManifest.xml | awk '
  /<activity([ >]|$)/ { on=1; open=0 }
  on { print; if (!open && /\/>/) { on=0 } else if (/>/) { open=1 } if (/<\/activity>/) on=0 }')
awk -v acts="$acts" '/<\/application>/ { print acts } { print }' src/main/AndroidManifest.xml > "$T/robolectric/AndroidManifest.xml"

rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$T/robolectric/AndroidManifest.xml" -S src/main/res "${lib_res[@]}" -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/robolectric/resources.ap_"
find "$T/generated-sources/r" -name R.java -exec sed -i -E \
  's#^( *)public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar=\3;#' {} +

# Guard: every symbol a library's R.txt declares should be in the generated R classes. The only misses
# seen are stale transitive entries in old AARs' R.txt (AGP drops those too), so this only warns.
awk '/public static final class [a-z]+/ { match($0, /class [a-z_]+/); c=substr($0, RSTART+6, RLENGTH-6) }
     /public static (final )?int(\[\])? [A-Za-z0-9_]+ ?=/ { match($0, /int(\[\])? [A-Za-z0-9_]+/); f=substr($0, RSTART, RLENGTH)
       sub(/^int(\[\])? /, "", f); print c " " f }' "$T/generated-sources/r/com/lorreza/zapo/R.java" | sort -u > "$T/robolectric/r-have.txt"
cat "$T"/aar/*/R.txt | awk '{ print $2 " " $3 }' | sort -u > "$T/robolectric/r-need.txt"
missing=$(comm -13 "$T/robolectric/r-have.txt" "$T/robolectric/r-need.txt" | paste -sd,)
[ -z "$missing" ] || echo "WARNING: library R.txt symbols not in merged resources: $missing"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$T/robolectric/resources.ap_")
android_merged_manifest=$(realpath "$T/robolectric/AndroidManifest.xml")
android_custom_package=com.lorreza.zapo
PROPS
echo "aapt: app res + $(( ${#lib_res[@]} / 2 )) AAR res dirs; R classes for com.lorreza.zapo + $(echo "$extra" | tr : '\n' | wc -l) library packages"
