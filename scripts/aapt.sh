#!/bin/sh
# Makes R.java for the app and for each AAR that has resources, with Debian's aapt.
# Run by Maven (generate-sources) from the project folder: unpacks target/aar/*.aar, puts their
# classes into target/classes and packages every res folder into target/resources.ap_.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/generated-sources/r $T/shim && mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/shim/res/values
RES=""; PKGS=""
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar-x/$n; mkdir -p "$d"
  (cd "$d" && jar xf "../../aar/$n.aar")
  [ -f "$d/classes.jar" ] && (cd $T/classes && jar xf "../aar-x/$n/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (J=$(realpath "$j"); cd $T/classes && jar xf "$J"); done
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    RES="$RES -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    PKGS="$PKGS:$p"
  fi
done
rm -rf $T/classes/META-INF/*.SF $T/classes/META-INF/*.RSA
# android:lStar (API 31) is missing from Debian's API 29 framework-res: a one-attribute shim.
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/shim/AndroidManifest.xml
cat > $T/shim/res/values/attrs.xml <<'X'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
X
aapt package -f -x -M $T/shim/AndroidManifest.xml -S $T/shim/res -I $FW -F $T/shim/shim.apk
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I $FW -I $T/shim/shim.apk --extra-packages "${PKGS#:}" -J $T/generated-sources/r -F $T/resources.ap_
