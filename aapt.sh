#!/bin/sh
set -e
cd target
mkdir -p classes r
S= P=
for a in dependency/*.aar; do
  d=${a%.aar}
  mkdir -p $d
  (cd $d && jar xf ../../$a)
  (cd classes && jar xf ../$d/classes.jar)
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m -J r -M ../src/main/AndroidManifest.xml -S ../src/main/res $S --auto-add-overlay \
  --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
javac -d classes $(find r -name R.java)
