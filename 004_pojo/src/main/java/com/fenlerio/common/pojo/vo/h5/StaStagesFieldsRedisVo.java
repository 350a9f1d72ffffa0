package com.fenlerio.common.pojo.vo.h5;

@lombok.Data
public class StaStagesFieldsRedisVo {}
