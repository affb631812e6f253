#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and compiles the resources with Debian's aapt (v1).
# Args: target dir, packages whose R the tree holds (space-separated), extra R packages (colon-separated).
set -euo pipefail
T=$1; SKIP=" $2 "; EXTRA=$3
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/res-ids/values"

# AARs: classes.jar into target/classes; aapt v1 fix-ups on their values
# (<id name="x"/> -> <item type="id" .../>, no format= on android: attrs)
cd "$T/aar"
for f in *.aar; do
  d=${f%.aar}; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
done
for f in */res/values*/*.xml; do
  sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g;
    s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g;
    s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' "$f"
done
# test-scope AARs (androidx.test monitor for Robolectric) into target/test-classes
if ls "$T"/aar-test/*.aar >/dev/null 2>&1; then
  for f in "$T"/aar-test/*.aar; do
    unzip -p "$f" classes.jar > "$T/test.jar" && unzip -qo "$T/test.jar" -d "$T/test-classes" -x 'META-INF/*'
  done
  rm -f "$T/test.jar"
fi
cd - >/dev/null

S=(); P=""
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([a-zA-Z0-9_.]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case "$SKIP" in *" $p "*) ;; *) P="$P:$p";; esac
done
# aapt v1 rejects forward @id references: declare every @+id up front
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$T"/aar/*/res 2>/dev/null | sed 's|@+id/||' | sort -u |
    sed 's|.*|<item type="id" name="&"/>|'
  echo '</resources>'; } > "$T/res-ids/values/ids.xml"
# the tree's androidx.cardview.R keeps its colour/dimen/style ids (CardView reads them)
{ echo '<resources>'
  awk '/static final class (color|dimen|style) /{t=$5} /static final class (attr|id|styleable) /{t=""}
       /public static final int [A-Za-z_0-9]+ = [0-9]+;/{ if (t != "") { n=$5; v=$7; sub(/;/, "", v); if (t == "style") gsub(/_/, ".", n);
         printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, v } }' src/main/java/androidx/cardview/R.java
  echo '</resources>'; } > "$T/res-ids/values/public.xml"
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${S[@]}" -S "$T/res-ids" $([ -d src/main/assets ] && echo -A src/main/assets) \
  --extra-packages "${P#:}:$EXTRA" -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"
