#!/bin/sh
# Installs the stand-ins for the cluster availability tools (caa.sh, beside this script) at the
# fixed paths the code runs: /usr/sbin/caa_{start,stop,register,unregister,relocate,profile} and
# /usr/bin/caa_stat, and makes /var/cluster/caa/{script,profile,registry,state}.
# Idempotent; run as root.
set -e
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p /usr/sbin /usr/bin /var/cluster/caa/script /var/cluster/caa/profile \
    /var/cluster/caa/registry /var/cluster/caa/state
for t in start stop register unregister relocate profile; do
    cp "$here/caa.sh" /usr/sbin/caa_$t
    chmod 755 /usr/sbin/caa_$t
done
cp "$here/caa.sh" /usr/bin/caa_stat
chmod 755 /usr/bin/caa_stat
