#!/usr/bin/env bash
# Builds the program, then starts the stand-in server and the launcher ActMain under Robolectric,
# printing what the screen shows.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/cp.txt)" standin.Start
