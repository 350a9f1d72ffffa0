package com.fenlerio.common.utils.bean;

/**
 * Bean 工具类：同名属性复制 (copyProperties)
 */
public class BeanUtils extends org.springframework.beans.BeanUtils
{
}
