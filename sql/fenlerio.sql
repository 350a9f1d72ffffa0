-- 投票活动平台数据库表结构 (MariaDB / MySQL)
SET NAMES utf8mb4;

-- 参数配置表
DROP TABLE IF EXISTS sys_config;
CREATE TABLE sys_config (
  config_id    BIGINT       NOT NULL AUTO_INCREMENT COMMENT '参数主键',
  config_key   VARCHAR(100) NOT NULL COMMENT '参数键名',
  config_value VARCHAR(500) DEFAULT NULL COMMENT '参数键值',
  create_time  DATETIME     DEFAULT NULL COMMENT '创建时间',
  update_time  DATETIME     DEFAULT NULL COMMENT '更新时间',
  remark       VARCHAR(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (config_id),
  UNIQUE KEY uk_config_key (config_key)
) ENGINE=InnoDB COMMENT='参数配置表';

-- H5域名表（type 2 为中转域名，status 1 在用）
DROP TABLE IF EXISTS wxh5_domain;
CREATE TABLE wxh5_domain (
  id     VARCHAR(32)  NOT NULL COMMENT 'ID',
  domain VARCHAR(255) NOT NULL COMMENT '域名',
  type   INT          NOT NULL DEFAULT 1 COMMENT '域名类型',
  status INT          NOT NULL DEFAULT 1 COMMENT '状态，0停用1在用',
  PRIMARY KEY (id)
) ENGINE=InnoDB COMMENT='H5域名表';
