#!/usr/bin/env bash
# Prepares Android AAR dependencies for a plain Maven (no Gradle/SDK) build + Robolectric tests.
# usage: android-prep.sh BASEDIR BUILDDIR AAPT FRAMEWORK_RES_APK
#  - reads BUILDDIR/aar-main.txt and BUILDDIR/aar-all.txt (':'-separated AAR paths from dependency:build-classpath,
#    in pom declaration order = overlay priority)
#  - unpacks every AAR to BUILDDIR/aar/<name>/, merges classes.jar (+ libs/*.jar) into BUILDDIR/classes
#    (test-only AARs into BUILDDIR/test-classes)
#  - runs aapt over app res + all AAR res -> R.java (app + every library package) and resources.ap_
#  - writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$2; AAPT=${3:-aapt}; FW=${4:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$OUT"; OUT=$(cd "$OUT" && pwd)
command -v "$AAPT" >/dev/null || { echo "android-prep: '$AAPT' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-prep: $FW missing (apt-get install -y android-framework-res)" >&2; exit 1; }

IFS=: read -r -a MAIN <<< "$(cat "$OUT/aar-main.txt")"
IFS=: read -r -a ALL  <<< "$(cat "$OUT/aar-all.txt")"
rm -rf "$OUT/aar" "$OUT/merged-assets" "$OUT/generated-sources/r"
mkdir -p "$OUT/aar" "$OUT/classes" "$OUT/test-classes" "$OUT/merged-assets" "$OUT/generated-sources/r" \
         "$OUT/test-classes/com/android/tools"

is_main() { local x; for x in "${MAIN[@]}"; do [ "$x" = "$1" ] && return 0; done; return 1; }

# aapt1 does not know the 'navigation' resource type (aapt2-only): copy app res, move navigation*/ files
# into xml*/ and rewrite @navigation/ refs; R.navigation is re-added to R.java after aapt (see below)
rm -rf "$OUT/app-res"; cp -r "$BASE/src/main/res" "$OUT/app-res"
NAV_NAMES=()
for nd in "$OUT/app-res"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$OUT/app-res/xml${nd##*/navigation}"; mkdir -p "$xd"
  for f in "$nd"/*.xml; do NAV_NAMES+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done
  rmdir "$nd"
done
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  grep -rl '@navigation/' "$OUT/app-res" | xargs -r sed -i 's|@navigation/|@xml/|g'
fi
RES_ARGS=(-S "$OUT/app-res"); PKGS=()
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/merged-assets/"
for aar in "${ALL[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar); dir="$OUT/aar/$name"
  mkdir -p "$dir"; (cd "$dir" && unzip -q -o "$aar")
  if is_main "$aar"; then dest="$OUT/classes"; else dest="$OUT/test-classes"; fi
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$dest" && unzip -q -o "$j")
  done
  is_main "$aar" || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
  if [ -d "$dir/assets" ]; then cp -rn "$dir/assets/." "$OUT/merged-assets/"; fi
done
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"
AAR_RES=(); for ((i=3; i<${#RES_ARGS[@]}; i+=2)); do AAR_RES+=("${RES_ARGS[$i]}"); done
LSTAR_OUT="$OUT/lstar-styleables.txt" python3 "$BASE/tools/aapt1_compat.py" "$OUT/app-res" "${AAR_RES[@]}"
# merged manifest (app + library providers/services/receivers/activities, e.g. PicassoProvider)
LIB_MANIFESTS=(); for aar in "${MAIN[@]}"; do [ -n "$aar" ] && LIB_MANIFESTS+=("$OUT/aar/$(basename "$aar" .aar)/AndroidManifest.xml"); done
python3 "$BASE/tools/merge_manifest.py" "$OUT/AndroidManifest.xml" "$BASE/src/main/AndroidManifest.xml" "${LIB_MANIFESTS[@]}"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" -I "$FW" "${RES_ARGS[@]}" -A "$OUT/merged-assets" \
  -J "$OUT/generated-sources/r" --extra-packages "$EXTRA" -F "$OUT/resources.ap_"
set +x
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  RJ="$OUT/generated-sources/r/${APP_PKG//.//}/R.java"
  python3 - "$RJ" "${NAV_NAMES[@]}" <<'PY'
import re, sys
path, names = sys.argv[1], sys.argv[2:]
src = open(path).read()
xml = re.search(r'public static final class xml \{(.*?)\n    \}', src, re.S).group(1)
fields = ''.join('        public static final int %s=%s;\n' % (n, re.search(r'int %s=(0x[0-9a-f]+);' % re.escape(n), xml).group(1)) for n in names)
src = src.replace('public final class R {', 'public final class R {\n    public static final class navigation {\n' + fields + '    }', 1)
open(path, 'w').write(src)
PY
fi
# re-add <Styleable>_android_lStar (stripped above) to every generated R as an alias of <Styleable>_lStar
if [ -s "$OUT/lstar-styleables.txt" ]; then
  python3 - "$OUT/lstar-styleables.txt" "$OUT/generated-sources/r" <<'PY'
import os, re, sys
names = open(sys.argv[1]).read().split()
for root, _, files in os.walk(sys.argv[2]):
    if 'R.java' not in files: continue
    p = os.path.join(root, 'R.java'); src = open(p).read(); add = ''
    for n in names:
        m = re.search(r'public static final int %s_lStar\s*=\s*(\d+);' % re.escape(n), src)
        if m and '%s_android_lStar' % n not in src:
            add += '        public static final int %s_android_lStar = %s;\n' % (n, m.group(1))
    if add:
        src = src.replace('public static final class styleable {', 'public static final class styleable {\n' + add, 1)
        open(p, 'w').write(src)
PY
fi
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_merged_resources=$OUT/app-res
android_merged_assets=$OUT/merged-assets
android_resource_apk=$OUT/resources.ap_
PROPS
