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
# AARs built on the old support library are jetified in place (once: the result no longer matches)
old='android/support/(annotation|v4/content|v4/util|v7)/'
for f in "$t"/aar/*.aar; do
  mkdir -p "$t/jetifier" && rm -f "$t/jetifier/classes.jar"
  unzip -qo "$f" classes.jar -d "$t/jetifier" 2>/dev/null || true
  if [ -f "$t/jetifier/classes.jar" ] && unzip -p "$t/jetifier/classes.jar" | grep -aE "$old" >/dev/null; then
    cat > "$t/jetifier/Jetify.java" <<'JAVA'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.*;
import java.io.File;
import java.util.Set;
public class Jetify {
    public static void main(String[] a) {
        Processor p = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
            false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        p.transform2(Set.of(new FileMapping(new File(a[0]), new File(a[1]))), true, false);
    }
}
JAVA
    echo "jetifying ${f##*/}"
    java -cp "${JETIFIER_CP:?run through mvn}" "$t/jetifier/Jetify.java" "$f" "$t/jetifier/out.aar"
    mv "$t/jetifier/out.aar" "$f"
  fi
done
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
