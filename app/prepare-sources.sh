#!/bin/bash
# Copies the sources that the build compiles into <out>: src/main/java less the paths and globs listed in
# build-excluded.txt (relative to src/main/java; '#' starts a comment; a line '!path' keeps that file although an
# earlier line leaves its folder out), and the java/ tree of each stand-in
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
keep=()
while read -r line; do
  line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
  [ -n "$line" ] || continue
  if [ "${line:0:1}" = '!' ]; then keep+=("${line:1}"); continue; fi
  for f in $line; do rm -rf -- "$f"; done
done < "$root/build-excluded.txt"
for f in "${keep[@]}"; do mkdir -p "$(dirname "$f")"; cp "$root/src/main/java/$f" "$f"; done
find . -type d -empty -delete
