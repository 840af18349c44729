#!/usr/bin/env bash
# STAND-IN for DB2: starts Debian's PostgreSQL 15 on localhost:5432 (installing it where it is
# missing) and creates the role and database garvevan (password garvevan) if absent. Idempotent.
set -euo pipefail
if ! command -v pg_ctlcluster >/dev/null; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql >/dev/null
fi
VERSION=$(ls /etc/postgresql | sort -n | tail -1)
pg_lsclusters -h | grep -q "^$VERSION main .* online" || pg_ctlcluster "$VERSION" main start
for i in $(seq 1 30); do pg_isready -q -h localhost && break; sleep 1; done
psql_do() { su postgres -c "psql -qtAc \"$1\""; }
[ "$(psql_do "SELECT 1 FROM pg_roles WHERE rolname='garvevan'")" = 1 ] || psql_do "CREATE ROLE garvevan LOGIN PASSWORD 'garvevan'"
[ "$(psql_do "SELECT 1 FROM pg_database WHERE datname='garvevan'")" = 1 ] || psql_do "CREATE DATABASE garvevan OWNER garvevan"
echo "PostgreSQL (DB2 stand-in) ready: jdbc:postgresql://localhost:5432/garvevan"
