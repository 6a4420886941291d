#!/bin/sh
# Run by Maven (generate-sources): unpacks the .aar files that it copied to target/aars, puts their
# classes into target/classes, makes R and the resource apk with Debian's aapt, and tells Robolectric
# where they are.
set -eu
t=target
res="-S src/main/res"
pkgs=""
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
for aar in $t/aars/*.aar; do
    d=${aar%.aar}
    rm -rf "$d"
    unzip -qo "$aar" -d "$d"
    unzip -qo "$d/classes.jar" -d $t/classes
    if [ -d "$d/res" ]; then
        res="$res -S $d/res"
        pkgs="$pkgs${pkgs:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res --extra-packages "$pkgs" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/app.apk
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/app.apk
android_custom_package=com.zennozo.ecuador.calendario
END
