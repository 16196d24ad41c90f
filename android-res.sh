#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin copied the AARs
# into target/aar/main (app) and target/aar/test (androidx.test, brought by Robolectric).
#  - classes.jar (+ libs/*.jar) of each main AAR  -> target/classes      (compile + test class path)
#  - classes.jar (+ libs/*.jar) of each test AAR  -> target/test-classes (test class path only)
#  - ONE aapt (v1) run over src/main/res + every main AAR's res/:
#      R.java for the app and every AAR package -> target/generated-sources/r
#      binary resource apk                      -> target/android-resources.apk (read by Robolectric)
set -euo pipefail
cd "$(dirname "$0")"

FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

T=target
rm -rf "$T/aar/x" "$T/generated-sources/r" "$T/android-resources.apk"
mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

res_dirs=(-S src/main/res)   # app first: the first -S wins over later ones
pkgs=()

unpack() { # $1 = aar, $2 = where its classes go
  local aar=$1 out=$2 d j
  d=$T/aar/x/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  rm -f "$out/META-INF/MANIFEST.MF"
  return 0
}

for aar in "$T"/aar/main/*.aar; do
  [ -e "$aar" ] || continue
  unpack "$aar" "$T/classes"
  d=$T/aar/x/$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  # only AARs that really carry resources (some have an empty res/)
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    res_dirs+=(-S "$d/res")
  fi
done

for aar in "$T"/aar/test/*.aar; do
  [ -e "$aar" ] || continue
  unpack "$aar" "$T/test-classes"
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK_RES" \
  "${res_dirs[@]}" \
  -J "$T/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$T/android-resources.apk"

echo "android-res.sh: $(( ${#res_dirs[@]} / 2 )) res dirs, R for com.prilalio.wifibox + ${#pkgs[@]} AAR packages -> $T/android-resources.apk"
