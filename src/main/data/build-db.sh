#!/bin/bash
# Usage: bash src/main/data/build-db.sh <outdir>
# Makes <outdir>/samplenumber.db as ExDatabase's copyDataBase reads it: a random 16-byte IV, then
# the AES-128-CBC (PKCS5 padding) ciphertext of the SQLite file built from numbers.sql. The key is
# DB_KEY in the native library's source, its bytes cut or zero-padded to 16.
set -e
data=$(cd "$(dirname "$0")" && pwd)
out=$1
key=$(sed -n 's/^#define DB_KEY "\(.*\)"/\1/p' "$data/../c/worknumbers-lib.c")
keyhex=$(printf '%s' "$key" | head -c 16 | od -An -tx1 | tr -d ' \n')
while [ ${#keyhex} -lt 32 ]; do keyhex=${keyhex}00; done

tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
sqlite3 -bail "$tmp/plain.db" < "$data/numbers.sql"

mkdir -p "$out"
head -c 16 /dev/urandom > "$tmp/iv"
iv=$(od -An -tx1 "$tmp/iv" | tr -d ' \n')
openssl enc -aes-128-cbc -K "$keyhex" -iv "$iv" -in "$tmp/plain.db" -out "$tmp/cipher"
cat "$tmp/iv" "$tmp/cipher" > "$out/samplenumber.db"
