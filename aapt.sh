#!/bin/bash
# Run by Maven (generate-sources) after dependency:copy-dependencies has put every AAR into target/aar.
# Unpacks each AAR, puts its classes into target/classes, and runs aapt (v1, Debian) over the app's and
# every AAR's res: R.java for the app, for com.priretia.mvvmhabit and for each library into
# target/generated-sources/r (same ids everywhere), and target/resources.ap_ for Robolectric
# (named in src/test/resources/com/android/tools/test_config.properties).
# Needs: apt-get install -y aapt android-framework-res unzip.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
if [ -f "$t/resources.ap_" ] && [ -z "$(find pom.xml src/main/AndroidManifest.xml src/main/res -newer "$t/resources.ap_")" ]; then
  exit 0  # up to date
fi
mkdir -p "$t/classes" "$t/generated-sources/r"
res=(-S src/main/res) pkgs=com.priretia.mvvmhabit
for f in "$t"/aar/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 knows no <id> tag, rejects a format on an android: attr in a declare-styleable,
    # and wants @+id where a layout names an id before declaring it
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then  # the library has resources, so its classes use its own R class
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$pkgs" -J "$t/generated-sources/r" -F "$t/resources.ap_"
