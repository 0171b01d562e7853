#!/bin/sh
# Stand-in home's daemon start script: hands on to the project's bin/gsd.sh.
exec "$(dirname "$0")/../../../bin/gsd.sh" "$@"
