#!/usr/bin/env bash
# 安装（缺少时）并在本机回环地址上启动 MariaDB 与 Redis，创建数据库 fenlerio 并载入 sql/fenlerio.sql。
# 注意：载入表结构会重建所有表，已有数据会被清除。
set -euo pipefail
cd "$(dirname "$0")/.."

missing=()
command -v mariadbd >/dev/null 2>&1 || [ -x /usr/sbin/mariadbd ] || missing+=(mariadb-server)
command -v redis-server >/dev/null 2>&1 || missing+=(redis-server)
if [ ${#missing[@]} -gt 0 ]; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -q
    apt-get install -y -q "${missing[@]}"
fi

if ! redis-cli -h 127.0.0.1 -p 6379 ping >/dev/null 2>&1; then
    redis-server --bind 127.0.0.1 --port 6379 --daemonize yes --save '' --appendonly no
fi

if ! mariadb-admin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    [ -d /var/lib/mysql/mysql ] || mariadb-install-db --user=mysql --datadir=/var/lib/mysql >/dev/null
    (mariadbd-safe --user=mysql --bind-address=127.0.0.1 --port=3306 >/dev/null 2>&1 &)
    for _ in $(seq 1 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
for _ in $(seq 1 30); do redis-cli -h 127.0.0.1 -p 6379 ping >/dev/null 2>&1 && break; sleep 1; done

mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS fenlerio DEFAULT CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'fenlerio'@'127.0.0.1' IDENTIFIED BY 'fenlerio';
CREATE USER IF NOT EXISTS 'fenlerio'@'localhost' IDENTIFIED BY 'fenlerio';
GRANT ALL PRIVILEGES ON fenlerio.* TO 'fenlerio'@'127.0.0.1';
GRANT ALL PRIVILEGES ON fenlerio.* TO 'fenlerio'@'localhost';
FLUSH PRIVILEGES;
SQL
mariadb fenlerio < sql/fenlerio.sql
echo "MariaDB 127.0.0.1:3306 (fenlerio/fenlerio) 与 Redis 127.0.0.1:6379 已就绪"
