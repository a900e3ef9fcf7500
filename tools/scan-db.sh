#!/usr/bin/env bash
# Makes the shipped scan-rule databases from src/main/db/wkclean.sql (run from the project root).
set -euo pipefail
for db in wkclean wkclean2; do
  rm -f "src/main/assets/$db.db"
  sqlite3 "src/main/assets/$db.db" < src/main/db/wkclean.sql
done
