#!/bin/bash
# Unzips every copied AAR into <aar-dir>/<name>/ and joins all their classes (classes.jar, libs/*.jar)
# into one jar that the app module puts on its class path.
# usage: unzip-aars.sh <aar-files-dir> <aar-dir> <joined-jar>
set -euo pipefail
files=$1; out=$2; jar=$3
rm -rf "$out" "$out.classes"; mkdir -p "$out" "$out.classes"
for f in "$files"/*.aar; do
  n=$(basename "$f" .aar)
  unzip -q -o "$f" -d "$out/$n"
  for j in "$out/$n/classes.jar" "$out/$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$out.classes" -x "META-INF/MANIFEST.MF" 2>/dev/null || true
  done
done
rm -f "$jar"
(cd "$out.classes" && jar cf "$jar" .)
