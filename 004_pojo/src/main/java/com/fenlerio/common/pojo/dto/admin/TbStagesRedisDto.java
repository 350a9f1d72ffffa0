package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.entity.sta.TbStaStages;
import com.fenlerio.common.entity.sta.TbStaStagesFields;

import lombok.Data;

@Data
public class TbStagesRedisDto {
    TbStaStages tbStaStages;
    TbStaStagesFields tbStaStagesFields;
}
