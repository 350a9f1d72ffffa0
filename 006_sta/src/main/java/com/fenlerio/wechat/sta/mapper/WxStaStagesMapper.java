package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaStages;
import com.fenlerio.common.pojo.dto.wechat.WxStaPlayerFansAvatarsDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaPlayerFansGiftsDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaStageDto;
import com.fenlerio.common.pojo.vo.wechat.WxStaFansAvatarVo;
import com.fenlerio.common.pojo.vo.wechat.WxStaFansGiftVo;
import com.fenlerio.common.pojo.vo.wechat.WxStaStagesStatusVo;

import java.util.List;
import java.util.Map;

public interface WxStaStagesMapper {
    /**
     * 查询明星舞台(投票)主键
     *
     * @param id 明星舞台(投票)主键
     * @return 明星舞台(投票)
     */
    public TbStaStages selectTbStaStagesById(String id);

    /**
     * 查询明星舞台对应状态
     * @param id 舞台id
     * @return 舞台状态
     */
    public WxStaStagesStatusVo selectTbStaStagesStatusById(String id);


    /**
     * 查询明星舞台(投票)列表
     *
     * @param tbStaStages 明星舞台(投票)
     * @return 明星舞台(投票)集合
     */
    public List<TbStaStages> selectTbStaStagesList(TbStaStages tbStaStages);

    /**
     * 新增明星舞台(投票)
     *
     * @param tbStaStages 明星舞台(投票)
     * @return 结果
     */
    public int insertTbStaStages(TbStaStages tbStaStages);

    /**
     * 修改明星舞台(投票)
     *
     * @param tbStaStages 明星舞台(投票)
     * @return 结果
     */
    public int updateTbStaStages(TbStaStages tbStaStages);

    /**
     * 查询指定舞台下的浏览次数、投票次数、报名次数
     *
     * @param stageId
     * @return
     */
    public Long selectStaStagesCount(String stageId, String platformId);

    /**
     * Lookup by stage code. It is null when no stage has the code, and MyBatis throws if several
     * match.
     */
    public TbStaStages selectStagesByCode(String stageCode);

    /**
     * Returns rows updated for the stage described by the DTO.
     */
    public int updateStageShareNum(WxStaStageDto sto);

    public int incrementStagesViewNum(String stageId, String platformId, int viewNum);

    /**
     * 查询选手参与用户人数和图片
     *
     * @param dto
     * @return
     */
    public List<WxStaFansAvatarVo> selectPlayerFansAvatars(WxStaPlayerFansAvatarsDto dto);

    /**
     * 查询赠送礼物一个或者多个
     *
     * @param dto
     * @return
     */
    public List<WxStaFansGiftVo> getPlayerFansGifts(WxStaPlayerFansGiftsDto dto);

    /**
     * 更新用户查看选手信息
     *
     * @param params
     * @return
     */
    public int insertStagesView(Map<String, Object> params);
    
    /**
     * The map keys must match the statement's placeholders, and the compiler does not check them.
     * Returns rows updated.
     */
    public int updateStagesView(Map<String, Object> params);

    /**
     * 检查用户查看选手信息是否存在重复
     *
     * @param params
     * @return
     */
    public int selectStagesViewCount(Map<String, Object> params);
}
