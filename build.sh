#!/bin/bash
# Links resources with aapt, compiles Capacitor, runs the tests.
set -e
t=target c=node_modules/@capacitor/android/capacitor/src/main
npm ci; rm -rf $t; mvn -q dependency:copy-dependencies -DoutputDirectory=$t/d
mkdir -p $t/a $t/g $t/assets
for a in $t/d/*.aar; do d=$t/a/${a##*/}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $t/classes; done
sed -i 's/<id name/<item type="id" name/' $t/a/*/res/values/values.xml
cp -r src/main/assets/. $c/assets/. $t/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $c/res $(printf ' -S %s' $t/a/*/res) -A $t/assets \
 -I /usr/share/android-framework-res/framework-res.apk -J $t/g -F $t/app.apk --custom-package com.getcapacitor.android \
 --extra-packages $(grep -ho 'package="[^"]*' $t/a/*/AndroidManifest.xml | cut -c10- | paste -sd:)
javac -d $t/classes -cp "$t/classes:$t/d/*" $(find $c/java $t/g -name '*.java')
mvn -ntp test
