#!/bin/bash
# Called by Maven (app, generate-sources) with: <build dir>
# Links every file of src/main/java that is not on left-out.txt into <build dir>/src-main,
# the one source root that kotlinc and javac compile.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$1 out=$1/src-main
rm -rf "$out" && mkdir -p "$out"
awk -F'\t' '!/^#/ && NF { sub(/[ \t]+$/, "", $1); print $1 }' left-out.txt | sort -u > "$T/left-out.names"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$T/all.names"
comm -23 "$T/all.names" "$T/left-out.names" | while read -r f; do
  mkdir -p "$out/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$out/$f"
done
echo "sources: $(comm -23 "$T/all.names" "$T/left-out.names" | wc -l) in the build, $(comm -12 "$T/all.names" "$T/left-out.names" | wc -l) left out"
# Left-out Java files that kotlinc reads for declarations only (build-tools/kotlin-declarations.txt)
decl=$1/src-decl
rm -rf "$decl" && mkdir -p "$decl"
{ grep -v '^#' build-tools/kotlin-declarations.txt || true; } | while read -r f; do
  [ -n "$f" ] && grep -qxF "$f" "$T/left-out.names" || continue
  mkdir -p "$decl/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$decl/$f"
done
