/*
 * Mini program endpoints for fan comments on an activity. A paged list is filtered by a posted
 * WxStaCommentsDto, and a TbStaComments posted as JSON is inserted.
 */
package com.fenlerio.wechat.controller.sta;

import com.github.pagehelper.PageHelper;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaComments;
import com.fenlerio.common.pojo.dto.wechat.WxStaCommentsDto;
import com.fenlerio.wechat.sta.service.IWxStaCommentsService;

import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信小程序端 活动评论Controller
 */
@Tag(name = "活动粉丝评论表")
@RestController
@RequestMapping("/wx/comments")
public class WxStaCommentsController extends BaseController {

    @Autowired
    private IWxStaCommentsService staCommentsService;

    /**
     * list
     *
     * @param staCommentsDto /
     * @return TableDataInfo
     */
    @PostMapping("/list")
    public TableDataInfo list(@RequestBody WxStaCommentsDto staCommentsDto) {
        // PageHelper.startPage binds paging from the DTO to the next query on this thread. Any
        // query placed between this line and the service call would consume the paging instead.
        PageHelper.startPage(staCommentsDto);
        List<TbStaComments> list = staCommentsService.selectIndexUserCommentsList(staCommentsDto);
        // The DTO is handed over again so the paged reply matches the requested page.
        return getDataTableWxPage(list, staCommentsDto);
    }


    /**
     * add
     *
     * @param tbStaComments tbStaComments
     * @return AjaxResult
     */
    @PostMapping("/doAdd")
    public AjaxResult add(@RequestBody TbStaComments tbStaComments) {
        // The posted entity goes to the service unchanged, with no checks in this controller.
        return toAjax(staCommentsService.insertTbStaComments(tbStaComments));
    }

}
