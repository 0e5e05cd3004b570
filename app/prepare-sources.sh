#!/bin/bash
# Copies the sources that the build compiles into <out>: src/main/java less the paths and globs listed in
# build-excluded.txt (relative to src/main/java; '#' starts a comment), and the java/ tree of each stand-in
# under stubs/<name>/ (a stand-in with its own pom.xml is a module of its own and is left out here).
# usage: prepare-sources.sh <repo-root> <out>
set -euo pipefail
root=$1; out=$2
rm -rf "$out"; mkdir -p "$out"
cp -r "$root/src/main/java/." "$out/"
for d in "$root"/stubs/*/; do
  [ -d "$d/java" ] && [ ! -f "$d/pom.xml" ] && cp -r "$d/java/." "$out/"
done
shopt -s globstar nullglob
cd "$out"
while read -r line; do
  line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
  [ -n "$line" ] || continue
  for f in $line; do rm -rf -- "$f"; done
done < "$root/build-excluded.txt"
find . -type d -empty -delete
