/*
 * Starts the admin back end with Spring Boot, and @MapperScan has MyBatis register the mapper
 * interfaces it finds in the com.fenlerio.sta.mapper and com.fenlerio.system.mapper packages.
 */
package com.fenlerio;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 后台管理启动程序
 */
@SpringBootApplication
@MapperScan({ "com.fenlerio.sta.mapper", "com.fenlerio.system.mapper" })
public class LsWlApplication
{
    public static void main(String[] args)
    {
        SpringApplication.run(LsWlApplication.class, args);
    }
}
