package com.fenlerio.wechat.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * JwtToken
 *
 * @Target(ElementType.METHOD)：指定该注解只能用于方法。
 * @Retention(RetentionPolicy.RUNTIME)：指定注解在运行时保留，以便在运行时可以通过反射
 * @Documented 生成用户文档
 * <p>
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface JwtToken {

}
