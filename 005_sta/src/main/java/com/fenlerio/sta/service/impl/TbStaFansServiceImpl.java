/*
 * Serves fan ranking rows through TbStaFansMapper. It offers create, read, update and delete on
 * the entity plus two report queries, a per-key count list and a details list, each taking its own
 * DTO and returning VOs the mapper builds. The count report picks one of two mapper queries from
 * the DTO's type string. Inserts take their id from idWorker, and the rest forwards unchanged.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaFans;
import com.fenlerio.common.pojo.dto.admin.TbStaFansCountDto;
import com.fenlerio.common.pojo.dto.admin.TbStaFansDetailsDto;
import com.fenlerio.common.pojo.vo.admin.TbStaFansCountVo;
import com.fenlerio.common.pojo.vo.admin.TbStaFansDetailsVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaFansMapper;
import com.fenlerio.sta.service.ITbStaFansService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 粉丝榜单Service业务层处理
 */
@Service
public class TbStaFansServiceImpl implements ITbStaFansService
{
    /**
     * Mapper behind every method, including both count queries.
     */
    @Autowired
    private TbStaFansMapper tbStaFansMapper;

    /**
     * Id source used only by insert.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询粉丝榜单
     *
     * @param id 粉丝榜单ID
     * @return 粉丝榜单
     */
    @Override
    public TbStaFans selectTbStaFansById(Long id)
    {
        // No existence check; the mapper's result is returned directly.
        return tbStaFansMapper.selectTbStaFansById(id);
    }

    /**
     * 查询粉丝榜单列表
     *
     * @param tbStaFans 粉丝榜单
     * @return 粉丝榜单集合
     */
    @Override
    public List<TbStaFans> selectTbStaFansList(TbStaFans tbStaFans)
    {
        // Filtering is left to the mapper, based on the fields set on the argument.
        return tbStaFansMapper.selectTbStaFansList(tbStaFans);
    }

    /**
     * 查询粉丝榜总数列表
     *
     * @param tbStaFansCountDto 总数dto
     * @return 粉丝榜单集合
     */
    @Override
    public List<TbStaFansCountVo> selectTbStaFansCountList(TbStaFansCountDto tbStaFansCountDto)
    {
        // 按统计类型统计同一设备编号或openid下的粉丝数
        if ("device_no".equals(tbStaFansCountDto.getType()))
        {
            // Only the exact string "device_no" selects grouping by device number; with the
            // literal on the left, a null type gives false instead of throwing.
            return tbStaFansMapper.selectTbStaFansCountByDeviceNoList(tbStaFansCountDto);
        }
        // Every other value, including null or a variant such as "deviceNo", groups by openid.
        return tbStaFansMapper.selectTbStaFansCountByOpenIdList(tbStaFansCountDto);
    }

    /**
     * 查询粉丝榜明细列表
     *
     * @param tbStaFansDetailsDto 明细dto
     * @return 粉丝榜单集合
     */
    @Override
    public List<TbStaFansDetailsVo> selectTbStaFansDetailsList(TbStaFansDetailsDto tbStaFansDetailsDto)
    {
        // Details rows are built by the mapper and returned without further processing.
        return tbStaFansMapper.selectTbStaFansDetailsList(tbStaFansDetailsDto);
    }

    /**
     * 新增粉丝榜单
     *
     * @param tbStaFans 粉丝榜单
     * @return 结果
     */
    @Override
    public int insertTbStaFans(TbStaFans tbStaFans)
    {
        // Assigned before the write, replacing any id on the argument.
        tbStaFans.setId(idWorker.nextId());
        return tbStaFansMapper.insertTbStaFans(tbStaFans);
    }

    /**
     * 修改粉丝榜单
     *
     * @param tbStaFans 粉丝榜单
     * @return 结果
     */
    @Override
    public int updateTbStaFans(TbStaFans tbStaFans)
    {
        // Forwarded as given, without reading the stored row first.
        return tbStaFansMapper.updateTbStaFans(tbStaFans);
    }

    /**
     * 批量删除粉丝榜单
     *
     * @param ids 需要删除的粉丝榜单ID
     * @return 结果
     */
    @Override
    public int deleteTbStaFansByIds(Long[] ids)
    {
        // The whole array goes to the mapper in one call.
        return tbStaFansMapper.deleteTbStaFansByIds(ids);
    }

    /**
     * 删除粉丝榜单信息
     *
     * @param id 粉丝榜单ID
     * @return 结果
     */
    @Override
    public int deleteTbStaFansById(Long id)
    {
        // Single delete, forwarded without an existence check.
        return tbStaFansMapper.deleteTbStaFansById(id);
    }
}
