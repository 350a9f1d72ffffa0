package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaSensitiveWords;
import com.fenlerio.common.pojo.dto.admin.TbStaSensitiveWordsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaSensitiveWordsIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaSensitiveWordsStatusDto;
import com.fenlerio.common.pojo.vo.admin.TbStaSensitiveIndexWordsCountVo;

import java.util.List;

/**
 * 敏感词Mapper接口
 * 
 */
public interface TbStaSensitiveWordsMapper {

	/**
	 * 查询敏感词
	 * 
	 * @param id
	 *            敏感词ID
	 * @return 敏感词
	 */
	TbStaSensitiveWords selectTbStaSensitiveWordsById(String id);
	
	/**
	 * 根据字索引查询敏感词统计数
	 * @param indexWord
	 * @return 敏感词统计数
	 */
	TbStaSensitiveIndexWordsCountVo getTbStaSensitiveWordsIndexWord(String indexWord);

	/**
	 * 查询敏感词列表
	 * 
	 * @param tbStaSensitiveWordsDto
	 * @return 敏感词集合
	 */
	List<TbStaSensitiveWords> selectTbStaSensitiveWordsList(TbStaSensitiveWordsDto tbStaSensitiveWordsDto);

	/**
	 * 新增敏感词
	 * 
	 * @param tbStaSensitiveWords
	 *            敏感词
	 * @return 结果
	 */
	int insertTbStaSensitiveWords(TbStaSensitiveWords tbStaSensitiveWords);

	/**
	 * 修改敏感词
	 * 
	 * @param tbStaSensitiveWordsStatusDto：id,
	 *    		status敏感词
	 * @return 结果
	 */
	int updateTbStaSensitiveWordsStatus(TbStaSensitiveWordsStatusDto tbStaSensitiveWordsStatusDto);

	/**
	 * 删除敏感词
	 * 
	 * @param id
	 *            敏感词ID
	 * @return 结果
	 */
	int deleteTbStaSensitiveWordsById(String id);

	/**
	 * 批量删除敏感词
	 * 
	 * @param tbStaSensitiveWordsIdsDto
	 *            需要删除的数据ID
	 * @return 结果
	 */
	int deleteTbStaSensitiveWordsByIds(TbStaSensitiveWordsIdsDto tbStaSensitiveWordsIdsDto);
}
