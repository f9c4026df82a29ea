#!/bin/sh
# Packages the manifest and res/ into target/resources.ap_, each resource pinned at the id that R.java gives it.
# $1 is the android-all jar, $2 the androidx.test:monitor AAR, as Maven resolved them.
set -e
mkdir -p target/public/values
awk 'BEGIN { print "<resources>" } /class [a-z]+ /{ t = $5 }
  /public static int/{ printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, $4, $6 }
  END { print "</resources>" }' src/main/java/pk/altarel/app/R.java > target/public/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S target/public -S src/main/res \
  -I "$1" -F target/resources.ap_
cd target && jar xf "$2" classes.jar
