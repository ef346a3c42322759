#!/usr/bin/env bash
# Unpacks the AARs Maven resolved (args: main AARs, test AARs, space-separated), puts their classes
# on the class paths, compiles app + AAR resources with Debian's aapt into R classes and into
# target/resources.ap_, the resource package Robolectric loads.
set -euo pipefail
main_aars=$1; test_aars=$2
t=target; rm -rf $t/aar $t/r-src $t/ids
mkdir -p $t/aar $t/r-src $t/ids/values $t/classes $t/test-classes
res_dirs=(); pkgs=()
unpack() { # aar, classes dir
  local d=$t/aar/$(basename "$1" .aar)
  unzip -q -o "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*'; done
  echo "$d"
}
for a in $main_aars; do
  d=$(unpack "$a" $t/classes)
  if [ -d "$d/res" ]; then
    # aapt v1 fix-ups: <id> tags, redefined android: attrs with a format.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' {} +
    res_dirs+=("$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for a in $test_aars; do unpack "$a" $t/test-classes >/dev/null; done
# Every @+id/ declared up front, so forward @id/ references resolve.
{ echo '<resources>'
  cat $(grep -rlE '@\+id/' src/main/res "${res_dirs[@]}") | grep -oE '@\+id/[A-Za-z0-9_]+' | sort -u \
    | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > $t/ids/values/ids.xml
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
  $(printf -- '-S %s ' "${res_dirs[@]}") -S $t/ids -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/r-src --extra-packages "$extra" -F $t/resources.ap_
javac -nowarn -d $t/classes $(find $t/r-src -name R.java)
