#!/bin/sh
# Runs a battle file in Debian's Robocode with the robots that `mvn package` built and Debian's sample robots.
# Usage: sh battle.sh [file.battle] [Robocode options, e.g. -nodisplay -results results.txt]
set -e
cd "$(dirname "$0")"
battle=battles/robots.battle
case "$1" in *.battle) battle=$1; shift ;; esac
work=$PWD/target/robocode
mkdir -p "$work"
cp -r /usr/share/games/robocode/robots "$work"
cp target/Team3-*.jar "$work/robots"
exec java --add-opens=java.base/sun.net.www.protocol.jar=ALL-UNNAMED --add-opens=java.desktop/sun.awt=ALL-UNNAMED -DWORKINGDIRECTORY="$work" \
  -cp /usr/share/java/robocode.jar robocode.Robocode -battle "$(realpath "$battle")" "$@"
