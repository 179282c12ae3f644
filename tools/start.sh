#!/usr/bin/env bash
# Starts the app: the API stand-in (stubs/portalserver) on loopback, then the app under Robolectric
# from the launcher intent (AppStartTest's start test: the real App, SplashActivity, the privacy
# consent accepted, the main screen with the stand-in's data). Prints each step and saves the main
# screen to target/start-main-screen.png.
#   tools/start.sh            (PORTAL_PORT=8733 by default; MVN_FLAGS=-o to stay offline)
set -euo pipefail
cd "$(dirname "$0")/.."
PORT="${PORTAL_PORT:-8733}"
MVN="mvn -B ${MVN_FLAGS:-}"

$MVN -q test-compile
$MVN -q dependency:build-classpath -Dmdep.outputFile=target/start-cp.txt

java -cp "target/classes:$(cat target/start-cp.txt)" -Dportal.port="$PORT" portalserver.PortalServer &
SERVER=$!
trap 'kill "$SERVER" 2>/dev/null' EXIT
for _ in $(seq 100); do
    (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null && break
    kill -0 "$SERVER" || exit 1
    sleep 0.2
done

$MVN surefire:test -Dtest='AppStartTest#launcherStart*' -Dportal.port="$PORT" -DtrimStackTrace=false
