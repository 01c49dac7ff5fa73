#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the AARs that dependency:copy-dependencies left in
# target/aar and target/test-aar, builds the number database asset and the native key library,
# and links the resources with aapt into R.java and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/../.."
java_home=$1
t=target
rm -rf $t/aar-x $t/assets $t/generated-sources/aapt
mkdir -p $t/aar-x $t/assets $t/native $t/classes $t/test-classes/com/android/tools $t/generated-sources/aapt

res_args=() packages=()
for aar in $t/aar/*.aar; do
    d=$t/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d $t/classes -x 'META-INF/*'; fi
    done
    if [ -d "$d/res" ]; then
        # aapt v1 wants <item type="id"> where newer AARs write <id name="..."/>
        { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g'
        res_args+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
# Robolectric's own test-only AARs (androidx.test monitor and the like) go to the test class path.
for aar in $t/test-aar/*.aar; do
    if [ -f "$t/aar/$(basename "$aar")" ]; then continue; fi
    d=$t/aar-x/test-$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    unzip -qo "$d/classes.jar" -d $t/test-classes -x 'META-INF/*'
done

cp -r src/main/assets/. $t/assets/
bash src/main/data/build-db.sh $t/assets

gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" \
    -o $t/native/libworknumbers-lib.so src/main/c/worknumbers-lib.c

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A $t/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/aapt -F $t/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.lorlelix.mobilenumberlocation
PROPS
