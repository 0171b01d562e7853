#!/bin/sh
# Starts the per-node daemon (oracle.ops.mgmt.daemon.OPSMDaemon) in the foreground; it prints
# READY once it is bound. Settings, from the environment:
#   ORACLE_HOME          the home (also the daemon's argument)
#   SRVM_DAEMON_PORTNUM  RMI port (default 2006)
#   SRVM_SRVCONFIG_LOC   the srvConfig.loc file naming the repository (default: the code's own)
#   SRVM_JAVA_OPTS       more JVM options, e.g. -DTRACING.ENABLED=true
ROOT=$(cd "$(dirname "$0")/.." && pwd)
exec java -cp "$ROOT/target/classes" \
    -Djava.security.manager=allow -Djava.security.policy="$ROOT/target/classes/srvm.policy" \
    -Dfile.encoding=ISO-8859-1 -Dsrvm.daemon.portnum="${SRVM_DAEMON_PORTNUM:-2006}" \
    ${SRVM_SRVCONFIG_LOC:+-Dsrvm.srvconfig.loc=$SRVM_SRVCONFIG_LOC} $SRVM_JAVA_OPTS \
    oracle.ops.mgmt.daemon.OPSMDaemon "$ORACLE_HOME"
