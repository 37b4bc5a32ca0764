#!/usr/bin/env bash
# Builds the app, starts the stand-in numbers server with a data file, and runs the app from
# SplashActivity under Robolectric, driven by commands on standard input (see README).
set -euo pipefail
cd "$(dirname "$0")"
DATA=${1:-stubs/server/numbers.json}
PORT=${NUMBERS_PORT:-18480}
export NUMBERS_KEY=${NUMBERS_KEY:-local-key}
mvn -q -DskipTests test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.cp >&2
java -cp target/classes server.NumbersServer "$DATA" "$PORT" 443 target/numbers.p12 >&2 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for i in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/$PORT) 2>/dev/null && break; sleep 0.1; done
NUMBERS_SERVER=http://127.0.0.1:$PORT java \
  -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native \
  -Djdk.net.hosts.file=target/hosts -Djavax.net.ssl.trustStore=target/numbers.p12 \
  -Djavax.net.ssl.trustStorePassword=changeit -Dsun.net.http.allowRestrictedHeaders=true \
  -cp "target/test-classes:target/classes:$(cat target/test.cp):target/monitor/classes.jar" host.AppHost
