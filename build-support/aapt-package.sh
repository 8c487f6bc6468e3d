#!/usr/bin/env bash
# Compiles the app's resources plus every AAR's res/ with Debian's aapt (v1) into
#   - R.java for the app package (all symbols, from aapt -J) and, for every AAR package, a small
#     R.java holding only the symbols listed in that AAR's R.txt, with the app's final ids (as AGP does)
#   - a resource APK (resources.ap_) that Robolectric loads in binary-resources mode
# Usage: aapt-package.sh AAR_ORDER MANIFEST APP_RES WORK_DIR GEN_DIR APK [APP_ASSETS] [EXTRA_PACKAGES]
#   EXTRA_PACKAGES  colon-separated own packages that get a full copy of the app's R (one resource set)
#   AAR_ORDER  order.txt written by unpack-aars.sh: unpacked AAR folders in Maven's resolution order,
#              used as overlay priority (app res first, then the AARs in that order)
# Env: AAPT (default aapt), ANDROID_FRAMEWORK_RES (default Debian's API 29 framework-res.apk)
set -euo pipefail
export LC_ALL=C
AAR_ORDER=$1 MANIFEST=$2 APP_RES=$3 WORK=$4 GEN=$5 APK=$6 APP_ASSETS=${7:-} EXTRA=${8:-}
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$WORK"

res_dirs=() asset_args=()
[ -n "$APP_ASSETS" ] && [ -d "$APP_ASSETS" ] && asset_args+=(-A "$APP_ASSETS")
: > "$WORK/lib-symbols.txt"           # lines: <package> <path to R.txt>
while IFS= read -r dir; do
  [ -n "$dir" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=("$dir/res"); fi
  if [ -d "$dir/assets" ]; then asset_args+=(-A "$dir/assets"); fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && echo "$pkg $dir/R.txt" >> "$WORK/lib-symbols.txt"
  fi
done < "$AAR_ORDER"

# Fix A: aapt v1 rejects format= on a redeclared android: attr inside declare-styleable
# (e.g. constraintlayout 2.1.4: <attr name="android:orientation" format="enum"/>). Strip it.
fmt_re='<attr[[:space:]][^>]*name="android:[^"]*"[^>]*format=|<attr[[:space:]][^>]*format="[^"]*"[^>]*name="android:'
{ grep -rlE --include='*.xml' "$fmt_re" "${res_dirs[@]}" || true; } | while IFS= read -r f; do
  echo "aapt fix A: dropped format= on android: attrs in ${f#"$PWD"/}"
  sed -i -E -e 's/(<attr[[:space:]]+name="android:[^"]*")[[:space:]]+format="[^"]*"/\1/g' \
            -e 's/<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")/<attr \1/g' "$f"
done

# Fix C: newer AARs (lifecycle 2.6, savedstate 1.2) declare ids as <id name="x"/> in values files,
# which only aapt2 understands. Rewrite to <item type="id" name="x"/>.
{ grep -rlE --include='*.xml' '<id[[:space:]]+name=' "${res_dirs[@]}" || true; } | while IFS= read -r f; do
  echo "aapt fix C: <id name=> -> <item type=\"id\"> in ${f#"$PWD"/}"
  sed -i -E 's/<id[[:space:]]+name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' "$f"
done

# Fix D: attrs newer than the API 29 framework aapt compiles against (e.g. android:lStar, API 31, in
# core >= 1.7) cannot be referenced: drop them from declare-styleables and from XML attributes.
fw_attrs=$WORK/framework-attrs.txt
if [ ! -s "$fw_attrs" ] || [ "$FRAMEWORK" -nt "$fw_attrs" ]; then
  "$AAPT" dump resources "$FRAMEWORK" 2>/dev/null | grep -oE 'spec resource 0x0101[0-9a-f]{4} android:attr/[A-Za-z0-9_]+' |
    sed 's/.*attr\///' | sort -u > "$fw_attrs"
fi
# values files: <attr name="android:x"/> and <item name="android:x">; other XML: android:x="..." attributes
android_attr_uses() {
  { find "${res_dirs[@]}" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r grep -hoE 'name="android:[A-Za-z0-9_]+"' || true
    find "${res_dirs[@]}" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r grep -hoE 'android:[A-Za-z0-9_]+=' || true
  } | sed -E 's/^name="android:([^"]*)"$/\1/; s/^android:([^=]*)=$/\1/' | sort -u
}
android_attr_uses | comm -23 - "$fw_attrs" | while IFS= read -r a; do
  { grep -rlE --include='*.xml' "(name=\"android:$a\"|android:$a=)" "${res_dirs[@]}" || true; } | while IFS= read -r f; do
    echo "aapt fix D: dropped android:$a (not in the API 29 framework) from ${f#"$PWD"/}"
    sed -i -E -e "s#<attr[[:space:]]+name=\"android:$a\"[^>]*/>##g" \
              -e "s#<item[[:space:]]+name=\"android:$a\"[^>]*>[^<]*</item>##g" \
              -e "s#[[:space:]]android:$a=\"[^\"]*\"##g" "$f"
  done
done

# Fix B: aapt v1 fails on @id/x that is not declared before use (aapt2 accepts it). Declare every id
# referenced anywhere (app and libraries) in a values file of an extra resource folder.
ids_res=$WORK/ids-res
rm -rf "$ids_res"; mkdir -p "$ids_res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$APP_RES" "${res_dirs[@]}" 2>/dev/null | sed -E 's/^@\+?id\///' | sort -u |
    sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$ids_res/values/ids.xml"

s_args=(-S "$APP_RES" -S "$ids_res")
for r in "${res_dirs[@]}"; do s_args+=(-S "$r"); done

# Fix E: aapt v1 has no navigation resource type. The graphs go in as xml resources (NavInflater
# reads any XML resource), aapt skips res/navigation, and R gets a navigation class with their ids.
nav_res=$WORK/nav-res
rm -rf "$nav_res"
if [ -d "$APP_RES/navigation" ]; then
  mkdir -p "$nav_res/xml"; cp "$APP_RES"/navigation/*.xml "$nav_res/xml/"; s_args+=(-S "$nav_res")
  export ANDROID_AAPT_IGNORE='!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~:<dir>navigation'
fi
rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$APK")"
extra_args=()
[ -n "$EXTRA" ] && extra_args+=(--extra-packages "$EXTRA")
"$AAPT" package -f -m --auto-add-overlay "${extra_args[@]}" -M "$MANIFEST" "${s_args[@]}" "${asset_args[@]}" -I "$FRAMEWORK" \
  -J "$GEN" -F "$APK" --output-text-symbols "$WORK" 2>"$WORK/aapt.log" || { cat "$WORK/aapt.log" >&2; exit 1; }

if [ -d "$nav_res/xml" ]; then
  names=$(ls "$nav_res/xml" | sed 's/\.xml$//' | paste -sd'|')
  find "$GEN" -name R.java | while IFS= read -r r; do
    awk -v names="^($names)$" '
      /public static final class xml \{/ { inxml = 1 }
      inxml && /public static final int / { n = $5; sub(/=.*/, "", n); if (n ~ names) nav = nav $0 "\n" }
      inxml && /^    }/ { inxml = 0 }
      { lines[++c] = $0 }
      END { for (i = 1; i < c; i++) print lines[i]
            printf "    public static final class navigation {\n%s    }\n", nav; print lines[c] }' "$r" > "$r.tmp"
    mv "$r.tmp" "$r"
  done
  awk '$2 == "xml"' "$WORK/R.txt" | grep -E " ($names) " | sed 's/ xml / navigation /' >> "$WORK/R.txt"
fi

# Library R classes: symbols from each AAR's R.txt (merged per package), values from the app's R.txt.
n=0
for pkg in $(cut -d' ' -f1 "$WORK/lib-symbols.txt" | sort -u); do
  out=$GEN/${pkg//.//}/R.java
  [ -f "$out" ] && continue          # the app's own package
  mkdir -p "$(dirname "$out")"
  awk '$1==p{print $2}' p="$pkg" "$WORK/lib-symbols.txt" | xargs cat | awk '!seen[$0]++' |
  awk -v pkg="$pkg" '
    FNR == NR {                                     # the app R.txt: final values
      if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); val[$2 " " $3] = v } else val[$2 " " $3] = $4
      next
    }
    { key = $2 " " $3
      # styleable S_android_x whose android:x was dropped (fix D): alias the library attr S_x if there is one
      if (!(key in val) && $2 == "styleable" && $1 == "int" && $3 ~ /_android_/) {
        alt = $3; sub(/_android_/, "_", alt); if (("styleable " alt) in val) val[key] = val["styleable " alt]
      }
      if (!(key in val)) { missing++; next }
      if (!($2 in seen)) { types[++nt] = $2; seen[$2] = 1 }
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[key] ";\n" }
    END {
      print "/* Generated by aapt-package.sh from the AAR R.txt and the app resource table. */"
      print "package " pkg ";\n\npublic final class R {\n  private R() {}"
      for (i = 1; i <= nt; i++) { t = types[i]
        print "\n  public static final class " t " {\n    private " t "() {}"; printf "%s", body[t]; print "  }" }
      print "}"
      if (missing) print pkg ": " missing " symbols of R.txt not in the merged resources" > "/dev/stderr"
    }' "$WORK/R.txt" - > "$out"
  n=$((n + 1))
done
echo "aapt: ${#res_dirs[@]} library res folders, app R + $n library R classes, $(grep -c . "$WORK/aapt.log" || true) lines in aapt.log"
