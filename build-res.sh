#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources): unpacks the AARs that Maven copied,
# puts their classes on the class path, compiles the AIDL files, links every resource with Debian's
# aapt into target/resources.apk and the R classes (plus ButterKnife's R2), and writes the
# properties file that Robolectric reads.
# Usage: build-res.sh <project dir> <build dir>
set -euo pipefail
base=$1
out=$2
fw=/usr/share/android-framework-res/framework-res.apk
aar=$out/aar
gen=$out/generated-sources
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$gen/r" "$gen/aidl"

resdirs=()
packages=()
for f in "$aar"/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ]; then
    unzip -q -o "$f" -d "$d"
    # aapt 1 has no <id> tag, no format on android: attrs in styleables, and no forward @id references
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
      ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$d/res" | sed 's#@+id/##' | sort -u || true)
      if [ -n "$ids" ]; then
        mkdir -p "$d/res/values"
        { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
          for i in $ids; do
            grep -rqE "(name=\"$i\" type=\"id\"|type=\"id\" name=\"$i\")" "$d/res/values"* 2>/dev/null || echo "<item type=\"id\" name=\"$i\"/>"
          done
          echo '</resources>'; } > "$d/res/values/aapt1_ids.xml"
      fi
    fi
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out/classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out/classes" -x 'META-INF/*'; done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resdirs+=(-S "$d/res")
    packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

# AIDL interfaces
if [ -d "$base/src/main/aidl" ]; then
  find "$base/src/main/aidl" -name 'I*.aidl' -print0 | xargs -0 -r -n1 aidl -I"$base/src/main/aidl" -o"$gen/aidl"
fi

extra=$(IFS=:; echo "com.cylavex.xwebview:${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
  --extra-packages "$extra" -m -J "$gen/r" -F "$out/resources.apk"

# ButterKnife's R2: the same ids as constants of a class named R2
sed -e 's/public final class R {/public final class R2 {/' "$gen/r/com/movie/heaven/R.java" > "$gen/r/com/movie/heaven/R2.java"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.apk
android_custom_package=com.movie.heaven
EOF
