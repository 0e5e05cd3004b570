#!/bin/bash
# Unzips every copied AAR into <aar-dir>/<name>/ and joins all their classes (classes.jar, libs/*.jar)
# into one jar that the app module puts on its class path. A jar that names support-library classes it doesn't hold
# (a pre-AndroidX AAR) is first moved to the AndroidX names with jarjar and jetify.rules.
# usage: unzip-aars.sh <aar-files-dir> <aar-dir> <joined-jar> <jarjar-dir>
set -euo pipefail
files=$1; out=$2; jar=$3; jarjar=$(ls "$4"/*.jar | tr '\n' :)
rm -rf "$out" "$out.classes"; mkdir -p "$out" "$out.classes"
for f in "$files"/*.aar; do
  n=$(basename "$f" .aar)
  unzip -q -o "$f" -d "$out/$n"
  for j in "$out/$n/classes.jar" "$out/$n"/libs/*.jar; do
    [ -f "$j" ] || continue
    if ! unzip -l "$j" | grep -c ' android/support/' >/dev/null && unzip -p "$j" | grep -ac 'android/support/' >/dev/null; then
      java -cp "$jarjar" org.pantsbuild.jarjar.Main process "$(dirname "$0")/jetify.rules" "$j" "$j.jetified" && mv "$j.jetified" "$j"
    fi
    unzip -qq -o "$j" -d "$out.classes" -x "META-INF/MANIFEST.MF" 2>/dev/null || true
  done
done
rm -f "$jar"
(cd "$out.classes" && jar cf "$jar" .)
