/*
 * Pairs one gift master record with its list of detail records so both travel together in one
 * response, with Lombok @Data supplying the accessors.
 */
package com.fenlerio.common.pojo.vo.wechat;

import com.fenlerio.common.entity.sta.TbStaGiftDetails;
import com.fenlerio.common.entity.sta.TbStaGifts;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class WxStaGiftsVo {
    @Schema(title = "礼物主表")
    private TbStaGifts staGifts;

    @Schema(title = "礼物明细表")
    private List<TbStaGiftDetails> staGiftDetailList;

}
