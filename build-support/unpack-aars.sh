#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (list written by dependency:build-classpath, includeTypes=aar)
# into OUT_DIR/<groupId path>/<artifactId>/<version>/ and writes OUT_DIR/order.txt: the unpacked
# folders in Maven's resolution order (used later as resource-overlay priority).
# Usage: unpack-aars.sh AAR_LIST LOCAL_REPO OUT_DIR
set -euo pipefail
AAR_LIST=$1 LOCAL_REPO=${2%/} OUT=$3
mkdir -p "$OUT"; : > "$OUT/order.txt.tmp"
IFS=':' read -r -a aars < <(tr -d '\n' < "$AAR_LIST"; echo) || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  rel=${aar#"$LOCAL_REPO"/}; dir=$OUT/$(dirname "$rel")
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    if command -v unzip >/dev/null; then
      unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || [ $? -eq 11 ]
    else
      (cd "$dir" && jar xf "$aar")
    fi
    touch "$dir/.unpacked"
  fi
  echo "$dir" >> "$OUT/order.txt.tmp"
done
mv "$OUT/order.txt.tmp" "$OUT/order.txt"
# forget AARs that are no longer resolved (e.g. after a version change), so that globs over OUT_DIR stay exact
find "$OUT" -name .unpacked | while IFS= read -r m; do
  d=$(dirname "$m"); grep -qxF "$d" "$OUT/order.txt" || { echo "unpack-aars: removing stale $d"; rm -rf "$d"; }
done
echo "unpack-aars: $(wc -l < "$OUT/order.txt") AARs in $OUT"
