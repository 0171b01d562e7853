#!/bin/sh
# Stand-in for the action script of this home's cluster resources, which the availability
# tools run as /var/cluster/caa/script/<resource>.scr (a link here): racgwrap.sh start|stop|check.
# The resource is $_CAA_NAME (set by the caa_* stand-ins), else the link name less ".scr".
#   ora.<db>.<inst>.inst  the sqlplus stand-in (USR_ORA_CONNECT_STR, USR_ORA_OPEN_MODE,
#                         USR_ORA_PFILE, USR_ORA_STOP_MODE from the environment)
#   ora.<db>.db           its instances registered as ora.<db>.*.inst; online if one is up
#   ora.<node>.<name>.lsnr lsnrctl <name>;  ora.<node>.oem  agentctl
#   .vip .gsd .cs .sa     a state file <home>/state/caa/<resource>
#   ora.<db>.<svc>.cs     also, plainly: start runs caa_start for each registered member
#                         ora.<db>.<svc>.*.srv whose instance is up, stop runs caa_stop for
#                         each member online; their own outcome does not change the composite's
#   .srv .sp              the same, and only while the member's instance is up (gone with it)
# Exit 0 on success, for check: online. Starting a running or stopping a stopped resource succeeds.
PATH=/usr/bin:/bin
home=$(cd "$(dirname "$(readlink -f "$0")")/.." && pwd)
caa=$(cd "$(dirname "$0")/.." && pwd)
act=$1
res=${_CAA_NAME:-$(basename "$0" .scr)}
IFS=.
set -- $res
shift
IFS=' 	
'

sql() {
    out=$(printf '%s\n%s\nexit\n' "${USR_ORA_CONNECT_STR:-/ as sysdba}" "$3" \
          | ORACLE_SID=$2 DB_NAME=$1 "$home/bin/sqlplus")
    echo "$out"
    ! echo "$out" | grep -q -e 'ORA-' -e 'LRM-' -e 'SP2-'
}

flag() {
    f=$home/state/caa/$res
    case $1 in
        check) [ -f "$f" ] ;;
        start) mkdir -p "${f%/*}" && date > "$f" ;;
        stop) rm -f "$f" ;;
    esac
}

run() {
    case ${res##*.} in
    inst)
        case $1 in
            check) [ -f "$home/state/instances/$3" ] ;;
            start) sql "$2" "$3" "startup $USR_ORA_OPEN_MODE ${USR_ORA_PFILE:+PFILE=$USR_ORA_PFILE}" ;;
            stop) sql "$2" "$3" "shutdown ${USR_ORA_STOP_MODE:-immediate}" ;;
        esac ;;
    db)
        if [ "$1" = check ]; then
            db=$(echo "$2" | tr a-z A-Z)
            for f in "$home"/state/instances/*; do
                [ -f "$f" ] && [ "$(head -n 1 "$f" | tr a-z A-Z)" = "$db" ] && return 0
            done
            return 1
        fi
        for r in "$caa"/registry/ora."$2".*.inst.cap; do
            [ -f "$r" ] || continue
            r=${r##*/}
            _CAA_NAME=${r%.cap} "$0" "$1"
        done
        if [ "$1" = start ]; then run check "$2"; else ! run check "$2"; fi ;;
    lsnr)
        case $1 in
            check) "$home/bin/lsnrctl" status "$3" > /dev/null ;;
            *) "$home/bin/lsnrctl" "$1" "$3" ;;
        esac ;;
    oem)
        case $1 in
            check) "$home/bin/agentctl" status > /dev/null ;;
            *) "$home/bin/agentctl" "$1" ;;
        esac ;;
    srv|sp)
        if [ ! -f "$home/state/instances/$4" ]; then
            flag stop
            case $1 in
                start) echo "instance $4 is not running"; return 1 ;;
                check) return 1 ;;
            esac
        fi
        flag "$1" ;;
    cs)
        flag "$1" || return
        [ "$1" = check ] && return
        for r in "$caa"/registry/ora."$2"."$3".*.srv.cap; do
            [ -f "$r" ] || continue
            r=${r##*/}
            r=${r%.cap}
            i=${r%.srv}
            if _CAA_NAME=$r "$0" check > /dev/null; then
                [ "$1" = stop ] && /usr/sbin/caa_stop "$r"
            elif [ "$1" = start ] && [ -f "$home/state/instances/${i##*.}" ]; then
                /usr/sbin/caa_start "$r"
            fi
        done
        return 0 ;;
    vip|gsd|sa)
        flag "$1" ;;
    *)
        echo "unknown resource type: $res"
        return 1 ;;
    esac
}

case $act in
    start|stop) ;;
    check) run "$act" "$@"; exit ;;
    *) echo "usage: $0 start|stop|check"; exit 1 ;;
esac
run check "$@"
on=$?
[ $act = start ] && [ $on = 0 ] && exit 0
[ $act = stop ] && [ $on != 0 ] && exit 0
run "$act" "$@"
