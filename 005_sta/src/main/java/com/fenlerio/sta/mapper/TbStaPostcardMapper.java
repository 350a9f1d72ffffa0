package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaPostcard;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.vo.admin.TbStaPostcardShowVo;
import com.fenlerio.common.pojo.vo.admin.TbStaPostcardVo;

import java.util.List;

/**
 * 明信片Mapper接口
 * 
 */
public interface TbStaPostcardMapper {

	/**
	 * 查询明信片
	 * 
	 * @param id
	 *            明信片ID
	 * @return 明信片
	 */
	TbStaPostcard selectTbStaPostcardById(String id);

	/**
	 * 查询明信片列表
	 * 
	 * @param tbStaPostcard
	 *            明信片
	 * @return 明信片集合
	 */
	List<TbStaPostcard> selectTbStaPostcardList(TbStaPostcard tbStaPostcard);

	/**
	 * 新增明信片
	 * 
	 * @param tbStaPostcard
	 *            明信片
	 * @return 结果
	 */
	int insertTbStaPostcard(TbStaPostcard tbStaPostcard);

	/**
	 * 修改明信片
	 * 
	 * @param tbStaPostcard
	 *            明信片
	 * @return 结果
	 */
	int updateTbStaPostcard(TbStaPostcard tbStaPostcard);

	/**
	 * 删除明信片
	 * 
	 * @param id
	 *            明信片ID
	 * @return 结果
	 */
	int deleteTbStaPostcardById(String id);

	/**
	 * 批量删除明信片
	 * 
	 * @param ids
	 *            需要删除的数据ID
	 * @return 结果
	 */
	int deleteTbStaPostcardByIds(String[] ids);

    /**
     * Takes the shared TbStaCommonDto filter, not a postcard entity like selectTbStaPostcardList,
     * and returns TbStaPostcardVo rows.
     */
    List<TbStaPostcardVo> selectTbStaPostcardWebList(TbStaCommonDto tbStaPostcardDto);

	/**
	 * Uses the same TbStaCommonDto filter as selectTbStaPostcardWebList but returns
	 * TbStaPostcardShowVo rows, so the two lists can differ in shape for one filter.
	 */
	List<TbStaPostcardShowVo> selectTbStaPostcardShowList(TbStaCommonDto tbStaPostcardDto);
}
