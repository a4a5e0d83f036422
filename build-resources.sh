#!/bin/bash
# Unpacks the AARs; aapt makes R (the app's and theirs) and the resources apk; R and their classes go to target/classes.
set -e
rm -rf target
mkdir -p target/gen target/classes
for aar in "$@"; do
  dir=target/aar/$(basename "$aar" .aar)
  mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  [ ! -f "$dir/classes.jar" ] || (cd target/classes && jar xf "../../$dir/classes.jar")
  if [ -d "$dir/res" ]; then
    res="$res -S $dir/res"
    # Debian's aapt wants <item type="id"> where lifecycle and savedstate write <id>
    find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  fi
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m -J target/gen -M src/main/AndroidManifest.xml -S src/main/res $res --auto-add-overlay \
  --extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
javac -d target/classes $(find target/gen -name R.java)
