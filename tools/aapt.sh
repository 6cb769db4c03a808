#!/usr/bin/env bash
# Resource step (generate-sources): Debian aapt (v1) links the app's res/ with
# the res/ of every unpacked AAR against framework-res.apk (API 29) and writes
#   target/generated-sources/aapt/**/R.java   app package + every AAR package
#   target/aapt/resources.ap_                 binary resources + manifest
#   target/aapt/test-config/com/android/tools/test_config.properties  for Robolectric
# Ids that the hand-kept R.java files give are pinned (res-compat.py public), and every package of
# the app's own code that has a hand-kept R.java gets a generated R in its place; so does each own package
# that the code imports R from (import jp.x.R) without a hand-kept one.
# usage: tools/aapt.sh <target dir>
# env: AAPT_NO_FILTER=1 (skip res-compat filter), AAPT_KEEP_VNEW=1 (keep -v30+ folders)
set -euo pipefail
T=$(cd "$1" && pwd)
B=$(cd "$(dirname "$0")/.." && pwd)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FW_API=29               # API level of that framework-res.apk
OUT=$T/aapt
GEN=$T/generated-sources/aapt
rm -rf "$OUT" "$GEN"
mkdir -p "$OUT/res" "$OUT/aapt-r" "$GEN" "$OUT/test-config/com/android/tools"

command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "aapt or $FW missing: apt-get install aapt android-framework-res" >&2; exit 1; }

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
APP_RES=$B/src/main/res
[ -d "$T/db-res" ] && APP_RES=$T/db-res   # copy with DataBinding layouts stripped (DataBindingLayouts.groovy)
res_args=(-S "$APP_RES")
rtxt_args=()
i=0
# every unpacked AAR (target/aars/<group path>/<artifact>/<version>/AndroidManifest.xml)
while IFS= read -r man; do
  d=$(dirname "$man")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$man" | head -1)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then rtxt_args+=("$pkg" "$d/R.txt"); fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  i=$((i+1))
  dst=$OUT/res/$(printf %03d $i)-$(basename "$(dirname "$d")")
  mkdir -p "$dst"
  for sub in "$d"/res/*; do
    name=$(basename "$sub")
    # resource folders for API levels above the framework we link against
    # (values-v31, drawable-v33, ...) may need attributes aapt can't see
    if [ -z "${AAPT_KEEP_VNEW:-}" ] && [[ $name =~ -v([0-9]+)($|-) ]] && (( BASH_REMATCH[1] > FW_API )); then continue; fi
    cp -r "$sub" "$dst/"
  done
  res_args+=(-S "$dst")
done < <(find "$T/aars" -name AndroidManifest.xml | sort)

# <id name=".."/> shorthand, and framework attrs newer than API 29 (android:lStar, ...)
if [ -z "${AAPT_NO_FILTER:-}" ]; then python3 "$B/tools/res-compat.py" filter "$OUT/res"; fi

# the app's assets (src/main/assets) go into the resource apk, where AssetManager reads them
assets_args=(); [ -d "$B/src/main/assets" ] && assets_args=(-A "$B/src/main/assets")
link() {
  aapt package -f --auto-add-overlay \
    -M "$B/src/main/AndroidManifest.xml" "${assets_args[@]}" \
    "${res_args[@]}" \
    -I "$FW" \
    -m -J "$OUT/aapt-r" --output-text-symbols "$OUT" \
    -F "$OUT/resources.ap_"
}
# the app's res as linked: the DataBinding-stripped copy, or a copy of src/main/res
if [ "$APP_RES" = "$B/src/main/res" ]; then rm -rf "$T/app-res"; cp -r "$APP_RES" "$T/app-res"; APP_RES=$T/app-res; res_args[1]=$APP_RES; fi
mkdir -p "$APP_RES/values"
rm -f "$APP_RES/values/zz_public.xml"
link
python3 "$B/tools/res-compat.py" public "$OUT/R.txt" "$APP_RES/values/zz_public.xml" "$B/src/main/java"
link
own_args=()
while IFS= read -r r; do
  own_args+=(own "$(sed -n 's/^package \([^;]*\);.*/\1/p' "$r" | head -1)")
done < <(find "$B/src/main/java" -name R.java | sort)
while IFS= read -r p; do own_args+=(own "$p"); done < <(
  grep -rhoE '^import (jp|recruitment)[a-z0-9_.]*\.R$' "$B/src/main/java" | sed 's/^import //; s/\.R$//' | sort -u)

# R.java: app package with every symbol, each AAR package with its own R.txt symbols
python3 "$B/tools/res-compat.py" gen-r "$GEN" "$app_pkg" "$OUT/R.txt" "${rtxt_args[@]}" "${own_args[@]}"

cat > "$OUT/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
EOF
echo "aapt: $i AAR res dirs linked, $(( ${#rtxt_args[@]} / 2 )) library R.txt"
