/*
 * Forwards business-vote lookups by id, filtered list queries, inserts and updates to
 * WxStaBusinessVotesMapper without changing arguments or results.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaBusinessVotes;
import com.fenlerio.wechat.sta.mapper.WxStaBusinessVotesMapper;
import com.fenlerio.wechat.sta.service.IWxStaBusinessVotesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 商家投票Service业务层处理
 *
 */
@Service
public class WxStaBusinessVotesServiceImpl implements IWxStaBusinessVotesService {
    /**
     * Sole dependency; every method is a one-line delegation to this mapper, so all query and
     * persistence behaviour lives in its mapping.
     */
    @Autowired
    private WxStaBusinessVotesMapper wxStaBusinessVotesMapper;

    /**
     * 查询商家投票
     *
     * @param id 商家投票主键
     * @return 商家投票
     */
    @Override
    public TbStaBusinessVotes selectTbStaBusinessVotesById(Long id) {
        return wxStaBusinessVotesMapper.selectTbStaBusinessVotesById(id);
    }

    /**
     * 查询商家投票列表
     *
     * @param tbStaBusinessVotes 商家投票
     * @return 商家投票
     */
    @Override
    public List<TbStaBusinessVotes> selectTbStaBusinessVotesList(TbStaBusinessVotes tbStaBusinessVotes) {
        return wxStaBusinessVotesMapper.selectTbStaBusinessVotesList(tbStaBusinessVotes);
    }

    /**
     * 新增商家投票
     *
     * @param tbStaBusinessVotes 商家投票
     * @return 结果
     */
    @Override
    public int insertTbStaBusinessVotes(TbStaBusinessVotes tbStaBusinessVotes) {
        // The entity is inserted as given; this method sets no id, unlike the complaint and
        // fans-black inserts that take one from SnowflakeIdWorker.
        return wxStaBusinessVotesMapper.insertTbStaBusinessVotes(tbStaBusinessVotes);
    }

    /**
     * 修改商家投票
     *
     * @param tbStaBusinessVotes 商家投票
     * @return 结果
     */
    @Override
    public int updateTbStaBusinessVotes(TbStaBusinessVotes tbStaBusinessVotes) {
        // Returns the mapper's int unchanged; unlike the complaint update, there is no existence
        // check and no error for a missing row.
        return wxStaBusinessVotesMapper.updateTbStaBusinessVotes(tbStaBusinessVotes);
    }
}
