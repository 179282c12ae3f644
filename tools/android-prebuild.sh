#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin has
# copied every AAR of the dependency graph to target/aars/main (compile+runtime) and target/aars/test.
#  0. installs aapt, framework-res.apk and unzip from Debian if missing (root, apt-get)
#  1. copies src/main/java, less the files sources-not-in-build.txt names, into target/selected-src
#  2. unzips each AAR; its classes.jar (and libs/*.jar) go into target/classes (main) or
#     target/test-classes (test-only), so javac, kotlinc and surefire all see them
#  3. aapt: app res + every AAR's res -> target/resources.ap_ and the app's R.java (final ids);
#     one small R.java per library package from that AAR's R.txt (ids from the same aapt run)
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# usage: android-prebuild.sh [project-dir] [build-dir]      env: R_LIBS=extra-packages (see step 3)
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
OUT=${2:-$BASE/target}
mkdir -p "$OUT"; OUT=$(cd "$OUT" && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
log() { echo "[android-prebuild] $*"; }

# 0. tools ------------------------------------------------------------------------------------
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  if [ "$(id -u)" != 0 ]; then echo "need: apt-get install aapt android-framework-res unzip" >&2; exit 1; fi
  log "installing aapt android-framework-res unzip"
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq >/dev/null && apt-get install -y -qq --no-install-recommends aapt android-framework-res unzip >/dev/null
fi

# 1. source selection -------------------------------------------------------------------------
# sources-not-in-build.txt names, one path a line relative to src/main/java ('#' starts a comment),
# the first-commit sources that do not compile yet; every other file under src/main/java is copied
# to target/selected-src, which javac and kotlinc compile (with stubs/ and aapt's R classes).
SRC=$BASE/src/main/java
SEL=$OUT/selected-src
rm -rf "$SEL"; mkdir -p "$SEL"
LIST=$BASE/sources-not-in-build.txt
(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$OUT/all-sources.txt"
if [ -f "$LIST" ]; then sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$LIST" | sort -u > "$OUT/left-out.txt"; else : > "$OUT/left-out.txt"; fi
comm -23 "$OUT/all-sources.txt" "$OUT/left-out.txt" > "$OUT/selected.txt"
(cd "$SRC" && tr '\n' '\0' < "$OUT/selected.txt" | xargs -0r cp --parents -p -t "$SEL")
stale=$(comm -13 "$OUT/all-sources.txt" "$OUT/left-out.txt" | wc -l)
[ "$stale" = 0 ] || log "warning: $stale lines of sources-not-in-build.txt name no file"
log "selected $(wc -l < "$OUT/selected.txt") of $(wc -l < "$OUT/all-sources.txt") source files"

# 2. AARs ---------------------------------------------------------------------------------------
# AAR res are written for aapt2; three purely syntactic differences trip aapt (v1):
#  - <id name="x"/> (aapt2 short form)            -> <item type="id" name="x"/>
#  - <attr name="android:alpha" format="float"/>   -> <attr name="android:alpha"/> (v1 reads it as a redefinition)
#  - app:foo="@id/x" above android:id="@+id/x"     -> "@+id/x" in layouts (v1 rejects forward references)
sanitize_res() {
  find "$1" -name '*.xml' -path '*/values*' -print0 | xargs -0r sed -i -E \
    -e 's#<id name=#<item type="id" name=#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  find "$1" -name '*.xml' -path '*/layout*' -print0 | xargs -0r sed -i -e 's#="@id/#="@+id/#g'
}
mkdir -p "$OUT/classes" "$OUT/test-classes"
for scope in main test; do
  dest=$OUT/classes; [ $scope = test ] && dest=$OUT/test-classes
  for aar in "$OUT"/aars/$scope/*.aar; do
    x=${aar%.aar}; rm -rf "$x"; mkdir -p "$x"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt -d "$x" 2>/dev/null || true
    [ -d "$x/res" ] && sanitize_res "$x/res"
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # (stderr: unzip cautions, exit 0, when a jar has no META-INF)
      unzip -qo "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || { log "cannot unzip $jar"; exit 1; }
      # kotlinc finds a library's top-level functions through its .kotlin_module
      unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true
    done
  done
done

# 3. aapt ----------------------------------------------------------------------------------------
# One aapt run links app res + every AAR's res (the first -S wins, later ones are overlays;
# --auto-add-overlay takes the resources only they define) into target/resources.ap_ (with the
# manifest and src/main/assets) and writes the app's R.java with final ids (switch/case works).
# Library code reads e.g. androidx.appcompat.R$attr.x, so every AAR with a non-empty R.txt gets
#   default               : an R.java with only its R.txt symbols, ids from this aapt run (as AGP does)
#   R_LIBS=extra-packages : aapt --extra-packages, a full copy of the app R in each package (much bigger)
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
RES_ARGS=(-S "$BASE/src/main/res")
declare -A LIB_RTXT=()
for x in "$OUT"/aars/main/*/ "$OUT"/aars/test/*/; do
  [ -d "$x/res" ] && RES_ARGS+=(-S "$x/res")
  if [ -s "$x/R.txt" ] && [ -f "$x/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    LIB_RTXT[$pkg]="${LIB_RTXT[$pkg]:-} $x/R.txt"
  fi
done
GEN=$OUT/generated-sources/aapt
SYMS=$OUT/aapt-symbols
rm -rf "$GEN" "$SYMS"; mkdir -p "$GEN" "$SYMS"
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# the code names the app's R under other packages too (one resource set): tools/r-packages.txt
EXTRA_PKGS=$(sed -e 's/#.*//' -e '/^[[:space:]]*$/d' "$BASE/tools/r-packages.txt" | paste -sd: -)
[ "${R_LIBS:-}" = extra-packages ] && EXTRA_PKGS="$EXTRA_PKGS:$(printf '%s\n' "${!LIB_RTXT[@]}" | sort | paste -sd: -)"
EXTRA=(); [ -n "$EXTRA_PKGS" ] && EXTRA=(--extra-packages "$EXTRA_PKGS")
aapt package -f -m --auto-add-overlay ${AAPT_EXTRA_ARGS:-} \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" \
  -J "$GEN" "${EXTRA[@]}" --output-text-symbols "$SYMS" -F "$OUT/resources.ap_"

write_library_r() {   # $1 package, $2.. R.txt files of its AARs; ids come from the merged $SYMS/R.txt
  local pkg=$1; shift
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; kind[k] = $1; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3
      if (!(k in val)) { missing++; next }
      if (k in done) next
      done[k] = 1; t = $2
      if (!(t in seen)) { seen[t] = 1; types[++n] = t }
      body[t] = body[t] "        public static final " kind[k] " " $3 " = " val[k] ";\n" }
    END {
      print "/* Generated by tools/android-prebuild.sh from the AAR R.txt. */\npackage " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) printf "    public static final class %s {\n%s    }\n", types[i], body[types[i]]
      print "}"
      if (missing) print "[android-prebuild] " pkg ": " missing " R.txt symbols not in the linked resources" > "/dev/stderr"
    }' "$SYMS/R.txt" "$@" > "$GEN/${pkg//.//}/R.java"
}
if [ "${R_LIBS:-}" != extra-packages ]; then
  for pkg in "${!LIB_RTXT[@]}"; do
    [ "$pkg" = "$APP_PKG" ] || write_library_r "$pkg" ${LIB_RTXT[$pkg]}
  done
fi
log "aapt: $((${#RES_ARGS[@]}/2)) res dirs; R for $APP_PKG + ${#LIB_RTXT[@]} library packages"

# 4. Robolectric --------------------------------------------------------------------------------
# Robolectric 4.18.1 reads this file from the test class path (DefaultManifestFactory): the apk is
# what matters (binary resources, manifest, theme and assets all come from it).
mkdir -p "$OUT/test-classes/com/android/tools"
{
  echo "android_resource_apk=$OUT/resources.ap_"
  echo "android_merged_manifest=$MANIFEST"
  echo "android_custom_package=$APP_PKG"
} > "$OUT/test-classes/com/android/tools/test_config.properties"
