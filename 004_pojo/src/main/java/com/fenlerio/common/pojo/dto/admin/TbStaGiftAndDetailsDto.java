/*
 * Pairs one gift header with its list of gift detail rows so both travel in one request.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.entity.sta.TbStaGiftDetails;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 礼物配置及其明细
 */
@Data
public class TbStaGiftAndDetailsDto {

    @Schema(title = "礼物主表")
    private TbGiftsDto staGifts;

    @Schema(title = "礼物明细表")
    private List<TbStaGiftDetails> staGiftDetailList;
}
