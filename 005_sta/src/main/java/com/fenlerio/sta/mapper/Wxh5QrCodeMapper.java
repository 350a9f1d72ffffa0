package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.Wxh5QrCode;
import com.fenlerio.common.pojo.dto.wechat.WxStaQrcodeDto;

import java.util.List;

/**
 * h5二维码Redis
 * 
 */
public interface Wxh5QrCodeMapper {

	/**
	 * 查询h5二维码Redis
	 * 
	 * @param id
	 *            h5二维码RedisID
	 * @return h5二维码Redis
	 */
	Wxh5QrCode selectWxh5QrCodeById(Long id);

	/**
	 * 查询h5二维码Redis列表
	 * 
	 * @param wxh5QrCode
	 *            h5二维码Redis
	 * @return h5二维码Redis集合
	 */
	List<Wxh5QrCode> selectWxh5QrCodeList(Wxh5QrCode wxh5QrCode);

	/**
	 * 新增h5二维码Redis
	 * 
	 * @param wxh5QrCode
	 *            h5二维码Redis
	 * @return 结果
	 */
	int insertWxh5QrCode(Wxh5QrCode wxh5QrCode);

	/**
	 * 修改h5二维码Redis
	 * 
	 * @param wxh5QrCode
	 *            h5二维码Redis
	 * @return 结果
	 */
	int updateWxh5QrCode(Wxh5QrCode wxh5QrCode);

	/**
	 * 删除h5二维码Redis
	 * 
	 * @param id
	 *            h5二维码RedisID
	 * @return 结果
	 */
	int deleteWxh5QrCodeById(Long id);

	/**
	 * 批量删除h5二维码Redis
	 * 
	 * @param ids
	 *            需要删除的数据ID
	 * @return 结果
	 */
	int deleteWxh5QrCodeByIds(Long[] ids);

    /**
     * Looks up one QR code record from a WxStaQrcodeDto rather than the entity. The single return
     * type means the stage, domain and player in the name should match at most one record.
     */
    Wxh5QrCode selectWxh5QrCodeByStageIdDomainPlayerId(WxStaQrcodeDto wxStaQrcodeDto);
}
