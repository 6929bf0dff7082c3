#!/usr/bin/env bash
# Starts a PostgreSQL server on 127.0.0.1:5432 when none answers (installing Debian's postgresql
# when initdb is missing), creates role and database cop, and loads db/cop.sql afresh.
set -e
cd "$(dirname "$0")"

find_bin() { command -v "$1" 2>/dev/null || ls /usr/lib/postgresql/*/bin/"$1" 2>/dev/null | tail -1; }
ready() { [ -n "$(find_bin pg_isready)" ] && "$(find_bin pg_isready)" -q -h 127.0.0.1 -p 5432; }

if ! ready; then
  if [ -z "$(find_bin initdb)" ]; then
    apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
  fi
fi
if ! ready; then
  DATA=${COP_PGDATA:-/var/lib/postgresql/cop-data}
  mkdir -p "$DATA" /var/run/postgresql
  chown postgres:postgres "$DATA" /var/run/postgresql
  if [ ! -s "$DATA/PG_VERSION" ]; then
    su postgres -c "$(find_bin initdb) -D $DATA -A trust -U postgres -E UTF8 --locale=C.UTF-8" >/dev/null
  fi
  su postgres -c "$(find_bin pg_ctl) -D $DATA -l $DATA/server.log -w start -o '-c listen_addresses=127.0.0.1 -p 5432 -k /var/run/postgresql'"
fi

su postgres -c "psql -q -v ON_ERROR_STOP=1" <<'SQL'
DROP DATABASE IF EXISTS cop WITH (FORCE);
DO $$ BEGIN
  IF NOT EXISTS (SELECT FROM pg_roles WHERE rolname = 'cop') THEN CREATE ROLE cop LOGIN PASSWORD 'cop'; END IF;
END $$;
CREATE DATABASE cop OWNER cop ENCODING 'UTF8' TEMPLATE template0;
SQL
PGPASSWORD=cop psql -q -v ON_ERROR_STOP=1 -h 127.0.0.1 -p 5432 -U cop -d cop -f cop.sql
echo "database cop loaded from db/cop.sql"
