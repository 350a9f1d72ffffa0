package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaFanlis;

import java.util.List;

/**
 * 明星票Service接口
 */
public interface ITbStaFanlisService 
{
    /**
     * 查询明星票
     * 
     * @param id 明星票ID
     * @return 明星票
     */
    public TbStaFanlis selectTbStaFanlisById(Long id) ;

    /**
     * 查询明星票列表
     * 
     * @param tbStaFanlis 明星票
     * @return 明星票集合
     */
    public List<TbStaFanlis> selectTbStaFanlisList(TbStaFanlis tbStaFanlis) ;

    /**
     * 新增明星票
     * 
     * @param tbStaFanlis 明星票
     * @return 结果
     */
    public int insertTbStaFanlis(TbStaFanlis tbStaFanlis) ;

    /**
     * 修改明星票
     * 
     * @param tbStaFanlis 明星票
     * @return 结果
     */
    public int updateTbStaFanlis(TbStaFanlis tbStaFanlis) ;

    /**
     * 批量删除明星票
     * 
     * @param ids 需要删除的明星票ID
     * @return 结果
     */
    public int deleteTbStaFanlisByIds(Long[] ids) ;

    /**
     * 删除明星票信息
     * 
     * @param id 明星票ID
     * @return 结果
     */
    public int deleteTbStaFanlisById(Long id) ;
}
