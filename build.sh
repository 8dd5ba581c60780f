#!/bin/sh
# Packages the app with aapt, checks that aapt gives every resource the id that R.java holds, and compiles R.java.
set -e
cd "$(dirname "$0")"
rm -rf build
mkdir -p build/classes
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F build/app.apk -J build
r=$(find src/main/java -name R.java)
tail -n +8 "$(find build -name R.java)" | diff - "$r" || { echo "FAIL: aapt's R.java (<) differs from $r (>)"; exit 1; }
javac -d build/classes "$r"
echo "OK: build/app.apk packaged, R.java matches aapt's and compiles"
