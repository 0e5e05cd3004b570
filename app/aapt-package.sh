#!/bin/bash
# Packages app + AAR resources with aapt v1 (Debian 'aapt', Android 10) against framework-res.apk (API 29).
# Called by exec-maven-plugin in generate-sources.
# usage: aapt-package.sh <basedir> <builddir> <unpacked-aar-dir> <framework-res.apk> <aar-name>...   (AARs packaged first, in overlay
# priority order, highest first; every other AAR unpacked in <unpacked-aar-dir> follows in name order)
set -euo pipefail
base=$1; build=$2; aars=$3; fw=$4; shift 4

fixed=$build/aar-res     # AAR res dirs rewritten for aapt v1
gen=$build/generated-sources/r
rm -rf "$fixed" "$gen"; mkdir -p "$fixed" "$gen"
S=(); P=()
names=("$@")
for d in "$aars"/*/; do n=$(basename "$d"); [[ " ${names[*]} " == *" $n "* ]] || names+=("$n"); done
for n in "${names[@]}"; do
  d=$aars/$n
  [ -d "$d" ] || { echo "aapt-package: missing unpacked AAR $d" >&2; exit 1; }
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$fixed/$n"
    # aapt2-only syntax -> aapt v1:  <id name=x/>  ->  <item type="id" name=x/>
    #   <attr name="android:foo" format=..> inside declare-styleable -> drop format (v1: "has already been defined")
    find "$fixed/$n" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d'
    #   androidx.core >= 1.7: android:lStar (API 31) is unknown to the API 29 framework-res: its styleable entry is
    #   dropped here and R.styleable.ColorStateListItem_android_lStar is re-added below (= index of app attr lStar)
    # forward references to ids (aapt2 allows @id/x before @+id/x) -> @+id/
    find "$fixed/$n" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    S+=(-S "$fixed/$n")
  fi
  # an R class is needed for every library package whose R.txt is non-empty
  if [ -s "$d/R.txt" ]; then
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${P[*]}")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/../src/main/AndroidManifest.xml" \
  -S "$base/../src/main/res" $( [ -d "$base/../src/main/assets" ] && echo -A "$base/../src/main/assets") "${S[@]}" \
  -I "$fw" \
  -F "$build/resources.ap_" \
  -J "$gen" \
  --custom-package com.galrivio.prime --extra-packages "$extra:com.cyveRa"
set +x
# re-add the styleable index dropped with android:lStar (ColorStateListInflaterCompat reads it)
grep -rl 'ColorStateListItem_lStar' "$gen" | xargs -r sed -i -E \
  's#^([[:space:]]*)public static (final )?int ColorStateListItem_lStar[[:space:]]*=[[:space:]]*([^;]*);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#'
