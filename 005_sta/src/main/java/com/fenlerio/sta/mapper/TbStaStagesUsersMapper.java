package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaStagesUsers;

import java.util.List;

/**
 * 场次用户Mapper接口
 * 
 */
public interface TbStaStagesUsersMapper {
	/**
	 * 查询场次用户
	 * 
	 * @param id
	 *            场次用户ID
	 * @return 场次用户
	 */
	TbStaStagesUsers selectTbStaStagesUsersById(Long id);

	/**
	 * 查询场次用户列表
	 * 
	 * @param tbStaStagesUsers
	 *            场次用户
	 * @return 场次用户集合
	 */
	List<TbStaStagesUsers> selectTbStaStagesUsersList(TbStaStagesUsers tbStaStagesUsers);

	/**
	 * 新增场次用户
	 * 
	 * @param tbStaStagesUsers
	 *            场次用户
	 * @return 结果
	 */
	int insertTbStaStagesUsers(TbStaStagesUsers tbStaStagesUsers);

	/**
	 * 修改场次用户
	 * 
	 * @param tbStaStagesUsers
	 *            场次用户
	 * @return 结果
	 */
	int updateTbStaStagesUsers(TbStaStagesUsers tbStaStagesUsers);

	/**
	 * 删除场次用户
	 * 
	 * @param id
	 *            场次用户ID
	 * @return 结果
	 */
	int deleteTbStaStagesUsersById(Long id);

	/**
	 * 批量删除场次用户
	 * 
	 * @param ids
	 *            需要删除的数据ID
	 * @return 结果
	 */
	int deleteTbStaStagesUsersByIds(Long[] ids);
}
