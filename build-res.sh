#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources): unzips the AARs that maven-dependency-plugin
# copied, puts their classes into the build, and lets Debian's aapt make R and the resource APK
# that Robolectric loads (target/app.ap_).
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

res_args=()
packages=(com.quabezo.widget com.quabezo.homepage com.quabezo.login com.quabezo.phone
          com.quabezo.phonebook com.quabezo.message com.quabezo.cabinet com.quabezo.mine)
for aar in "$T"/aars-test/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    unzip -q -o "$aar" -d "$dir"
    # AARs that only the tests need (Robolectric's androidx.test) go to the test classes
    out="$T/classes"
    [ -f "$T/aars/$name.aar" ] || out="$T/test-classes"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dir/classes" -x 'META-INF/*' 2>/dev/null || true
    done
    # built against the support library: rewritten to AndroidX
    case "$name" in arouter-api|refresh-*) python3 classpatch.py jetify "$dir/classes" ;; esac
    [ -d "$dir/classes" ] && cp -r "$dir/classes/." "$out/"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Debian's aapt rejects <id name="x"/> and a format on a framework attr in values files,
        # and @id/x before x is declared in layouts
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done

# the route processor, jetified in the same way
rm -rf "$T/processor/arouter-compiler"
unzip -q -o "$T/processor/arouter-compiler.jar" -d "$T/processor/arouter-compiler"
python3 classpatch.py jetify "$T/processor/arouter-compiler"

# for javac only (process-classes takes it out again): Context without the hidden destroy()
# that android-all keeps and the SDK's android.jar leaves out
android_all=$(find ~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2 -name '*.jar' | head -n1)
unzip -q -o "$android_all" android/content/Context.class -d "$T/android-all"
python3 classpatch.py hide "$T/android-all/android/content/Context.class" destroy "$T/classes/android/content/Context.class"

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    "${assets[@]}" \
    -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" --custom-package com.quabezo.common --extra-packages "$extra" \
    -F "$T/app.ap_"
