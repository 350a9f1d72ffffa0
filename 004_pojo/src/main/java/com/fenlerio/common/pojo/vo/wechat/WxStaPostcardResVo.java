/*
 * Groups one postcard category entity with the list of material entities under it.
 */
package com.fenlerio.common.pojo.vo.wechat;

import com.fenlerio.common.entity.sta.TbStaPostcard;
import com.fenlerio.common.entity.sta.TbStaPostcardRes;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 明信片分类及其素材
 */
@Data
public class WxStaPostcardResVo {

    @Schema(title = "明信片分类")
    private TbStaPostcard tbStaPostcard;

    @Schema(title = "分类下的明信片")
    private List<TbStaPostcardRes> tbStaPostcardRes;
}
