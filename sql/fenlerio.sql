-- 投票活动平台数据库表结构 (MariaDB / MySQL)
SET NAMES utf8mb4;
