#!/bin/bash
# Starts the server on this machine: GreenMail on 127.0.0.1:25 (the stand-in for the mail host,
# its log shows each mail), an RMI registry on 1099 and CogenServer, with cogen.host=localhost.
# Ctrl-C stops all three.
set -euo pipefail
cd "$(dirname "$0")"
[ -f target/cp.txt ] || mvn -B -q package -DskipTests dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=runtime
[ -f target/greenmail-standalone.jar ] || mvn -B -q dependency:copy -Dartifact=com.icegreen:greenmail-standalone:1.6.15 -DoutputDirectory=target -Dmdep.stripVersion=true
trap 'kill $(jobs -p) 2>/dev/null' EXIT
java -Dgreenmail.smtp.hostname=127.0.0.1 -Dgreenmail.smtp.port=25 -Dgreenmail.verbose -jar target/greenmail-standalone.jar &
CLASSPATH="$PWD/target/classes" rmiregistry 1099 &
sleep 3
# the server finds its files relative to the working directory
cd target/classes
java -cp ".:$(cat ../cp.txt)" -Dcogen.host=localhost cogen.ServerApplication.CogenServer
