#!/usr/bin/env bash
# Android half of the Maven build (exec-maven-plugin, in the project dir).
#   android.sh REPO  generate-sources: android-deps.txt -> target/{,test-}classes; res + assets + eruda -> aapt -> app.ap_, library R
#   android.sh kapt  process-sources: empty kapt's source copy, delete Hilt's own *_HiltComponents.java
set -euo pipefail
[ "$1" = kapt ] && { rm -rf target/kapt-java/*; exec find target/generated-sources/kapt -name '*_HiltComponents.java' -delete; }
D=$PWD/target/deps G=target/r FW=/usr/share/android-framework-res/framework-res.apk
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
PKG=$(pkg src/main/AndroidManifest.xml)
rm -rf target/kapt-java target/kotlin-java $G target/lstar && mkdir -p $D $G target/lstar/res/values target/test-classes/com/android/tools
# kotlinc compiles src/main/java without the two plugins-screen files that stay out of the build (README);
# kapt sees that copy without the committed *_HiltComponents.java (Hilt must generate its own, scoped one)
cp -r src/main/java target/kotlin-java && rm target/kotlin-java/com/garnolio/mmrl/wx/ui/screens/modules/screens/{ComposableSingletonsPluginsScreen,PluginsScreenAddSheetContent}.kt
cp -r target/kotlin-java target/kapt-java && find target/kapt-java -name '*_HiltComponents.java' -delete

# 1. The list as a pom without transitive deps (androidx POMs name AARs as jars), copied by scope
awk 'BEGIN{print "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>"}
  !/^(#|$)/{s="compile"; if($1=="test"){s="test"; $0=$2}; split($0,c,":")
  printf "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type><scope>%s</scope><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n",c[1],c[2],c[3],c[4]?c[4]:"aar",s}
  END{print "</dependencies></project>"}' android-deps.txt > $D/pom.xml
mvn -B -ntp -q -Dmaven.repo.local="$1" -f $D/pom.xml org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies \
  -Dmdep.useSubDirectoryPerScope -Dmdep.prependGroupId -DoutputDirectory=$D

# 2. Jars, and each AAR's classes.jar and libs/*.jar, are unpacked onto the class paths
for f in $D/*/*.?ar; do
  o=target/classes; [[ $f == $D/test/* ]] && o=target/test-classes
  j=$f; [[ $f == *.aar ]] && { d=${f%.aar}; unzip -qo "$f" -d "$d"; j=$(ls "$d"/classes.jar "$d"/libs/*.jar 2>/dev/null || :); }
  for j in $j; do unzip -qo "$j" -d $o; done
done
rm -rf target/{,test-}classes/{module-info.class,META-INF/versions}

# 3. androidx.core res uses android:lStar (API 31), missing from Debian's framework-res.apk (API 29):
#    a second -I, a one-attribute "android" package, holds it at its real id.
echo '<manifest package="android"/>' > target/lstar/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > target/lstar/res/values/attrs.xml
aapt package -f -x -M target/lstar/AndroidManifest.xml -S target/lstar/res -F target/lstar.apk

# 4. App res gets a public.xml pinning each resource it defines to the id the committed R.java files give it;
#    assets are src/main/assets plus Eruda's eruda.js from the npm registry (not committed).
ids() { awk '/class [A-Za-z_]+ *\{/{t=$0; sub(/.*class /,"",t); sub(/ .*/,"",t)}
  /int [A-Za-z0-9_]+ *= *[0-9]/{n=$0; sub(/.*int /,"",n); sub(/;.*/,"",n); gsub(/ /,"",n); print t"."n}' "$@" |
  while IFS== read -r k v; do echo "$k=$((v))"; done | sort -u; }
rm -rf target/res target/assets && cp -r src/main/res target/res && cp -r src/main/assets target/assets
ids $(find src/main/java -name R.java) | while IFS='.=' read -r t n v; do
  if ls target/res/$t*/$n.* >/dev/null 2>&1 || grep -qs "<$t name=\"${n//_/[._]}\"" target/res/values/*.xml; then echo "$t.$n=$v"; fi
done > target/pins
awk -F'[.=]' 'BEGIN{print "<resources>"} {printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",$1,$2,$3} END{print "</resources>"}' target/pins > target/res/values/public.xml
[ -f target/eruda.tgz ] || (cd target && mv "$(npm pack -q eruda@3.4.3)" eruda.tgz)
tar -xzf target/eruda.tgz -O package/eruda.js > target/assets/eruda.js

# 5. One resource table: app res (ids pinned by res/values/public.xml) with every AAR's res as overlays;
#    R.java for the app and for each library package that has resources.
S=() P=()
for d in $D/*/*/; do
  [ -s "${d}R.txt" ] || continue
  [ -d "${d}res" ] && S+=(-S "${d}res")
  [ -d "${d}res/values" ] && sed -i 's#<id name=\("[^"]*"\)/>#<item type="id" name=\1/>#g' "$d"res/values/*.xml  # aapt2-only syntax
  P+=("$(pkg "${d}AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S target/res -A target/assets "${S[@]}" \
  -I $FW -I target/lstar.apk --extra-packages "$(IFS=:; echo "${P[*]}")" -J $G -F target/app.ap_ \
  2> >(grep -v -e 'beyond type entryCount' -e 'entry count inconsistent' >&2)  # noise from the 2nd 'android' -I

# 6. Each pinned id must be the one aapt gave; aapt's app R is then dropped for the committed one,
#    and the library R classes are compiled straight into target/classes.
bad=$(comm -23 <(sort target/pins) <(ids $G/${PKG//.//}/R.java))
[ -z "$bad" ] || { echo "R.java disagrees with aapt: $bad" >&2; exit 1; }
rm $G/${PKG//.//}/R.java && javac -nowarn -d target/classes $(find $G -name R.java)

# 7. Where Robolectric finds the binary resources (the keys AGP writes)
cat > target/test-classes/com/android/tools/test_config.properties <<X
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/app.ap_
android_custom_package=$PKG
X
