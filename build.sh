#!/bin/sh -e
# Packs the resources at R.java's ids, then builds and runs the test.
mvn -q test-compile
m=~/.m2/repository
awk '/class/{t=$5}/0x/{sub(";","");print "com.ralnerex.science13250:"t"/"$4" = "$6}' src/main/java/com/ralnerex/science13250/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.apk target/res.zip
unzip -qo $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test
