#!/usr/bin/env bash
# Starts one job through the launcher: ./run-job.sh MODULE [KEY=VALUE ...]
# Properties (file-service root, database URLs, ...) go in JAVA_OPTS as -Dname=value.
# The module must have been built first (mvn -B install -DskipTests).
set -euo pipefail
module=${1:?usage: ./run-job.sh MODULE [KEY=VALUE ...]}
shift
cd "$(dirname "$0")/$module"
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
exec java --add-opens=java.base/java.lang=ALL-UNNAMED --add-opens=java.base/java.lang.invoke=ALL-UNNAMED \
  --add-opens=java.base/java.nio=ALL-UNNAMED --add-opens=java.base/sun.nio.ch=ALL-UNNAMED \
  --add-opens=java.base/java.util=ALL-UNNAMED --add-opens=java.base/sun.util.calendar=ALL-UNNAMED \
  ${JAVA_OPTS:-} -cp "target/classes:$(cat target/classpath.txt)" com.rensatec.lrba.launcher.Launcher "$@"
