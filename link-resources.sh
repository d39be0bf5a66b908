#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path (target/classes)
# and links the app's and the libraries' resources with Debian's aapt into R.java files and target/resources.ap_.
set -e
mkdir -p target/classes target/generated-sources/r
cd target/aar
packages=; resdirs=
for aar in *.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"; mkdir "$dir"; unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && (cd ../classes && unzip -q -o "../aar/$dir/classes.jar" -x "META-INF/*" >/dev/null 2>&1)
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    resdirs="$resdirs -S $PWD/$dir/res"
  fi
done
cd ../..
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $resdirs \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "${packages#:}" -F target/resources.ap_
