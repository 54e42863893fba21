#!/usr/bin/env bash
# Android build steps that Maven lacks, run at generate-sources (see pom.xml):
# puts each unpacked AAR's classes into target/classes, links the app's and the AARs' resources
# with Debian's aapt into target/resources.ap_ and the R classes, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
target=$root/target
aars=$target/aars
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res=(-S src/main/res)
packages=()
for file in "$aars"/*.aar; do
  aar=${file%.aar}/
  if [ ! -d "$aar" ]; then
    unzip -qo "$file" -d "$aar"
    # Debian's aapt is aapt 1: it knows no <id> tag, refuses a format on the framework's attrs and
    # wants an id declared before a layout names it.
    [ -d "$aar"res ] && find "$aar"res -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    [ -d "$aar"res ] && find "$aar"res -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*' > /dev/null 2>&1
    done
  fi
  # The old support library lends its classes only; its R classes come from the androidx resources.
  case $(basename "$aar") in com.android.support.*|android.arch.*) ;; *) [ -d "$aar"res ] && res+=(-S "${aar}res") ;; esac
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)
  [ -n "$package" ] && packages+=("$package")
done
extra=$(IFS=:; echo "${packages[*]}")
for file in "$target"/test-aars/*.aar; do
  unzip -p "$file" classes.jar > "${file%.aar}.jar"
  unzip -qo "${file%.aar}.jar" -d "$target/test-classes" -x 'META-INF/*' > /dev/null 2>&1
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=lt.onea.android.app
PROPS
