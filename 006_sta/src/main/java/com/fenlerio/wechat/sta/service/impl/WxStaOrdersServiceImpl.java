/*
 * Handles orders, and settles a paid order inside one database transaction. The plain query,
 * insert and update methods forward to WxStaOrdersMapper. updateTbStaOrderPayStatus takes the
 * payment-callback order, reloads the stored order by its order number, returns early if it is
 * already settled, reads the gift detail to work out how many votes were bought, then writes an
 * asset row, adds the votes to the player, marks the vote record and finally marks the order paid.
 * An exception thrown along the way rolls back the writes already made.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaAssets;
import com.fenlerio.common.entity.sta.TbStaGiftDetails;
import com.fenlerio.common.entity.sta.TbStaOrders;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.wechat.sta.mapper.WxStaAssetsMapper;
import com.fenlerio.wechat.sta.mapper.WxStaGiftDetailsMapper;
import com.fenlerio.wechat.sta.mapper.WxStaOrdersMapper;
import com.fenlerio.wechat.sta.mapper.WxStaPlayersMapper;
import com.fenlerio.wechat.sta.mapper.WxStaVotesMapper;
import com.fenlerio.wechat.sta.service.IWxStaOrdersService;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * 订单Service业务层处理
 * 
 */
@Service
@Slf4j
public class WxStaOrdersServiceImpl implements IWxStaOrdersService
{
    @Autowired
    private WxStaOrdersMapper wxStaOrdersMapper;

    /**
     * Read only in the payment flow, to get how many votes each gift is worth.
     */
    @Autowired
    private WxStaGiftDetailsMapper wxStaGiftDetailsMapper;

    /**
     * Adds the bought votes to the player identified by platform, stage and xid.
     */
    @Autowired
    private WxStaPlayersMapper wxStaPlayersMapper;

    @Autowired
    private WxStaVotesMapper wxStaVotesMapper;

    @Autowired
    private WxStaAssetsMapper wxStaAssetsMapper;

    @Autowired
    private SnowflakeIdWorker idWorker; // 注入雪花算法生成器


    /**
     * 查询订单
     * 
     * @param id 订单id
     * @return 订单
     */
    @Override
    public TbStaOrders selectTbStaOrdersById(Long id)
    {
        return wxStaOrdersMapper.selectTbStaOrdersById(id);
    }

    /**
     * 查询订单列表
     *
     * @param tbStaOrders 订单
     * @return 订单
     */
    @Override
    public List<TbStaOrders> selectTbStaOrdersList(TbStaOrders tbStaOrders)
    {
        return wxStaOrdersMapper.selectTbStaOrdersList(tbStaOrders);
    }

    /**
     * 新增订单
     * 
     * @param tbStaOrders 订单
     * @return 结果
     */
    @Override
    public int insertTbStaOrders(TbStaOrders tbStaOrders)
    {
        return wxStaOrdersMapper.insertTbStaOrders(tbStaOrders);
    }

    /**
     * 修改订单
     * 
     * @param tbStaOrders 订单
     * @return 结果
     */
    @Override
    public int updateTbStaOrders(TbStaOrders tbStaOrders)
    {
        return wxStaOrdersMapper.updateTbStaOrders(tbStaOrders);
    }


    /**
     * 更新订单的支付状态，并记录资产流水、增加选手票数
     * @param tbStaOrders 支付回调的订单信息
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int updateTbStaOrderPayStatus(TbStaOrders tbStaOrders) {
        // Locks on the interned order-number string, so concurrent calls with equal order numbers
        // run one at a time within this JVM; a null order number throws NullPointerException here,
        // before anything is read.
        synchronized (tbStaOrders.getOrdersn().intern()) { // 按订单号加锁，防止重复处理
            System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\u8ba2\u5355\u53c2\u6570--\uff1a"+tbStaOrders);
            // 查询订单信息
            TbStaOrders staOrders = wxStaOrdersMapper.selectByOrderNo(tbStaOrders.getOrdersn());
            // An unknown order number aborts with ServiceException before any write.
            if (staOrders == null) {
                throw new ServiceException("\u8ba2\u5355\u4e0d\u5b58\u5728: ordersn=" + tbStaOrders.getOrdersn());
            }
            // Only when status is 1 and a transactionId is present does the call return 0 and
            // write nothing; status 1 with an empty transactionId is settled again.
            if (staOrders.getStatus() == 1 && !ObjectUtils.isEmpty(staOrders.getTransactionId())) {
                log.info("\u8ba2\u5355\u5df2\u652f\u4ed8\uff0c\u65e0\u9700\u91cd\u590d\u5904\u7406: ordersn=" + staOrders.getOrdersn());
                return 0;
            }

            System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\u8ba2\u5355\u67e5\u8be2----\uff1a"+staOrders);
            // The order's giftId is used as the primary key of a gift-detail row, which supplies
            // the votes per gift.
            TbStaGiftDetails giftDetails = wxStaGiftDetailsMapper.selectTbStaGiftDetailsById(staOrders.getGiftId());

            System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\u793c\u7269\u8be6\u60c5\uff1a"+giftDetails);

            // A missing gift detail aborts before any write, so the order stays unsettled.
            if (giftDetails == null) {
                throw new ServiceException("\u5173\u8054\u7684\u793c\u7269\u4e0d\u5b58\u5728: giftId=" + staOrders.getGiftId());
            }

            // 计算实际票数
            BigDecimal voteTotal = BigDecimal.valueOf(staOrders.getTotal().intValue()) // 礼物数量
                    .multiply(BigDecimal.valueOf(giftDetails.getVotenum().intValue())); // 每个礼物的票数

            // Votes added equal quantity times votes per gift; for example total 3 and votenum 10
            // give 30.
            int voteNum = voteTotal.intValue();
            System.out.println("\u5b9e\u9645\u589e\u52a0\u7968\u6570\uff1a"+voteNum);

            // 记录资产流水
            TbStaAssets assets = new TbStaAssets();
            assets.setId(idWorker.nextId()); // 使用雪花算法生成ID
            assets.setPlatformId(staOrders.getPlatformId()); // 平台id
            assets.setUserId(staOrders.getFanId());         // 用户ID
            assets.setStageId(staOrders.getStageId());        // 活动ID
            assets.setOrderId(staOrders.getId());           // 订单ID
            assets.setAssetAttrId("1");               // 资产属性ID
            assets.setAmount(staOrders.getAmount());          // 金额
            assets.setRemark("\u6295\u7968\u793c\u7269\u8d2d\u4e70");
            int assetResult = wxStaAssetsMapper.insertStaAssets(assets);
            // A zero result counts as failure; since rollbackFor covers every Exception, throwing
            // here ends the transaction with nothing kept.
            if (assetResult == 0) {
                throw new ServiceException("\u8d44\u4ea7\u8bb0\u5f55\u63d2\u5165\u5931\u8d25");
            }

            // 更新选手票数（原子操作）
            int updateRows = wxStaPlayersMapper.incrementPlayerVotes(
                    staOrders.getPlatformId(),
                    staOrders.getStageId(),
                    staOrders.getXid(),
                    voteNum  // 礼物数量乘以每个礼物的票数
            );
            // Zero rows means no matching player was updated; throwing here undoes the asset row
            // already inserted.
            if (updateRows == 0) {
                throw new ServiceException("\u9009\u624b\u7968\u6570\u66f4\u65b0\u5931\u8d25\uff0c\u53ef\u80fd\u9009\u624b\u4e0d\u5b58\u5728\u6216\u5df2\u88ab\u9501\u5b9a: playerId=" + staOrders.getXid());
            }

            // 更新投票记录状态
            wxStaVotesMapper.updateTbStaVoteStatus(
                    staOrders.getStageId(),
                    staOrders.getXid(),
                    staOrders.getFanId(),
                    tbStaOrders.getOrdersn(),
                    1
            );

            // The vote-record update above has its result ignored, so it never stops settlement.
            // Payment time and status 1 are set on the caller's object, not the reloaded order,
            // and that object is what the final update receives, so the caller sees both values
            // afterwards.
            tbStaOrders.setPayedAt(LocalDateTime.now());
            tbStaOrders.setStatus(1); // 已支付
            // 更新订单状态
            return wxStaOrdersMapper.updateTbStaOrderPayStatus(tbStaOrders);
        }
    }

}
