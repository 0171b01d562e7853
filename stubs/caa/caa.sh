#!/bin/sh
# Stand-in for the cluster availability tools /usr/sbin/caa_start, caa_stop, caa_register,
# caa_unregister, caa_relocate, caa_profile and /usr/bin/caa_stat. install.sh installs this
# file under each of those names; it acts by the name it is run as. One-node cluster: the only
# node is `hostname` ("localnode" means it too). Files under $CAA_ROOT (default /var/cluster/caa):
#   profile/<res>.cap   profile written by caa_profile (KEY=value lines)
#   registry/<res>.cap  copy taken by caa_register [-u]
#   state/<res>         target state (ONLINE/OFFLINE) set by caa_start/caa_stop
#   script/             action scripts, run as "<script> start|stop|check" with _CAA_NAME=<res>
#                       and the NAME=value arguments of caa_start/caa_stop in the environment.
# The current state is what the action script's check says: "ONLINE on <node>" or OFFLINE.
# Exit codes: 210 resource not found, 211 already registered, 212 not registered,
# 216 cannot stop (not running), 1 other failures.
PATH=/usr/sbin:/usr/bin:/sbin:/bin
root=${CAA_ROOT:-/var/cluster/caa}
host=$(hostname)
tool=${0##*/}

fail() { rc=$1; shift; echo "$tool: $*" >&2; exit "$rc"; }

# get KEY FILE: value of a profile attribute
get() { sed -n "s/^$1=//p" "$2"; }

# put KEY VALUE FILE: set a profile attribute
put() { { grep -v "^$1=" "$3"; echo "$1=$2"; } > "$3.tmp"; mv "$3.tmp" "$3"; }

# action start|stop|check: runs the resource's action script
action() {
    a=$(get ACTION_SCRIPT "$reg")
    case $a in /*) ;; *) a=$root/script/$a ;; esac
    [ -x "$a" ] || { echo "$tool: action script $a not found" >&2; return 1; }
    _CAA_NAME=$res "$a" "$1"
}

# found RES: sets res, reg, st; exits 210 unless registered
found() {
    res=$1; reg=$root/registry/$res.cap; st=$root/state/$res
    [ -f "$reg" ] || fail 210 "resource $res not found"
}

state() { if action check > /dev/null 2>&1; then echo "ONLINE on $host"; else echo OFFLINE; fi; }

mkdir -p "$root/profile" "$root/registry" "$root/state" "$root/script" || exit 1

if [ "$tool" = caa_profile ]; then
    op=$1; res=$2; prof=$root/profile/$res.cap
    [ $# -ge 2 ] || fail 1 "usage: $tool -create|-update|-delete <resource> [options]"
    shift 2
    case $op in
        -delete)
            [ -f "$prof" ] || fail 210 "profile for $res not found"
            rm -f "$prof"
            exit 0 ;;
        -update)
            [ -f "$prof" ] || fail 210 "profile for $res not found"
            cp "$prof" "$prof.new" ;;
        -create)
            echo "NAME=$res" > "$prof.new" ;;
        *) fail 1 "unknown option $op" ;;
    esac
    while [ $# -gt 0 ]; do
        case $1 in
            -f) shift; continue ;;
            -t) k=TYPE ;;
            -a) k=ACTION_SCRIPT ;;
            -d) k=DESCRIPTION ;;
            -p) k=PLACEMENT ;;
            -h) k=HOSTING_MEMBERS ;;
            -r) k=REQUIRED_RESOURCES ;;
            -l) k=OPTIONAL_RESOURCES ;;
            -o) k=OPTIONS ;;
            *) rm -f "$prof.new"; fail 1 "unknown option $1" ;;
        esac
        put $k "$2" "$prof.new"
        shift 2
    done
    mv "$prof.new" "$prof"
    exit 0
fi

node= upd=no names=
while [ $# -gt 0 ]; do
    case $1 in
        -c) node=$2; shift ;;
        -u) upd=yes ;;
        -f) ;;
        *=*) export "$1" ;;
        *) names="$names $1" ;;
    esac
    shift
done
[ "$node" = localnode ] && node=$host
case $tool in
    caa_start|caa_relocate)
        [ -z "$node" ] || [ "$node" = "$host" ] || fail 1 "node $node is not a member of the cluster" ;;
esac
set -- $names

case $tool in
caa_register)
    res=$1; prof=$root/profile/$res.cap; reg=$root/registry/$res.cap
    [ -f "$prof" ] || fail 210 "profile for $res not found"
    if [ $upd = yes ]; then
        [ -f "$reg" ] || fail 212 "resource $res is not registered"
    else
        [ -f "$reg" ] && fail 211 "resource $res is already registered"
        echo OFFLINE > "$root/state/$res"
    fi
    cp "$prof" "$reg" ;;
caa_unregister)
    res=$1; reg=$root/registry/$res.cap; st=$root/state/$res
    [ -f "$reg" ] || fail 212 "resource $res is not registered"
    [ "$(state)" = OFFLINE ] || fail 1 "resource $res is running; stop it first"
    rm -f "$reg" "$st" ;;
caa_start)
    found "$1"
    [ "$(state)" = OFFLINE ] || fail 1 "resource $res is already running on $host"
    echo ONLINE > "$st"
    action start || fail 1 "could not start resource $res"
    echo "Resource $res started on $host" ;;
caa_stop)
    found "$1"
    [ "$(state)" = OFFLINE ] && fail 216 "resource $res is not running; cannot stop it"
    echo OFFLINE > "$st"
    action stop || fail 1 "could not stop resource $res"
    echo "Resource $res stopped" ;;
caa_relocate)
    found "$1"
    [ -n "$node" ] || fail 1 "usage: $tool <resource> -c <node> [-f]"
    [ "$(state)" = OFFLINE ] && fail 1 "resource $res is not running"
    action stop || fail 1 "could not stop resource $res"
    action start || fail 1 "could not start resource $res on $node"
    echo "Resource $res relocated to $node" ;;
caa_stat)
    [ $# -gt 0 ] || set -- $(ls "$root/registry" | sed 's/\.cap$//')
    rc=0
    for r in "$@"; do
        res=$r; reg=$root/registry/$res.cap; st=$root/state/$res
        if [ ! -f "$reg" ]; then
            echo "$tool: resource $res not found" >&2; rc=210; continue
        fi
        s=$(state)
        [ -z "$node" ] || [ "$s" = "ONLINE on $node" ] || continue
        t=$(cat "$st" 2>/dev/null)
        printf 'NAME=%s\nTYPE=%s\nTARGET=%s\nSTATE=%s\n\n' "$res" "$(get TYPE "$reg")" "${t:-OFFLINE}" "$s"
    done
    exit $rc ;;
*)
    fail 1 "run as caa_start, caa_stop, caa_register, caa_unregister, caa_relocate, caa_profile or caa_stat" ;;
esac
exit 0
