#!/bin/bash
# Starts the client (cogen.gui.ShowCogen) against the server of run-server.sh on this machine.
set -euo pipefail
cd "$(dirname "$0")"
[ -f target/cp.txt ] || mvn -B -q package -DskipTests dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=runtime
exec java -Djava.security.policy=target/classes/cogen/client.policy -Dcogen.host=localhost \
	-cp "target/classes:$(cat target/cp.txt)" cogen.gui.ShowCogen "$@"
