/*
 * Exposes vote endpoints under /wx/votes: a paged list, a lookup by id, two ways to cast a vote
 * and a free-vote grant, each handing straight to the injected votes service. The two GET handlers
 * read, while the three POST handlers write, and the H5 one also passes the servlet request to the
 * service.
 */
package com.fenlerio.wechat.controller.sta;

import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaVotes;
import com.fenlerio.common.pojo.dto.wechat.WxStaFreeVotesDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaVotesDto;
import com.fenlerio.wechat.sta.service.IWxStaVotesService;

import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "投票")
@RestController
@RequestMapping("/wx/votes")
public class WxStaVotesController extends BaseController {

    @Autowired
    private IWxStaVotesService staVotesService;

    /**
     * 查询投票列表
     */
    @GetMapping("/list")
    public TableDataInfo list(TbStaVotes tbStaVotes) {
        // startPage is called before the service query and getDataTable wraps the list that query
        // returns, so any paging setup has to come first.
        startPage();
        List<TbStaVotes> list = staVotesService.selectTbStaVotesList(tbStaVotes);
        return getDataTable(list);
    }

    /**
     * 获取投票详细信息
     */
    @GetMapping("/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id) {
        // The id is passed on as a String, and the service result is wrapped by success without
        // any check here.
        return success(staVotesService.selectTbStaVotesById(id));
    }

    /**
     * 客户端投票
     */
    @PostMapping("/add")
    public AjaxResult add(@RequestBody WxStaVotesDto staVotesDto) throws Exception{
        // Exceptions from the service are not caught here and leave through the declared throws
        // clause.
        return success(staVotesService.insertTbStaVotes(staVotesDto));
    }

    /**
     * H5客户端投票
     */
    @PostMapping("/H5add")
    public AjaxResult H5add(HttpServletRequest request,@RequestBody WxStaVotesDto staVotesDto) throws Exception{
        // Unlike add, the servlet request itself goes to the service along with the body.
        return success(staVotesService.insertH5TbStaVotes(request,staVotesDto));
    }

    /**
     * 增加免费投票
     */
    @PostMapping("/freeadd")
    public AjaxResult freeAdd(@RequestBody WxStaFreeVotesDto staFreeVotesDto) {
        // The service builds the AjaxResult itself, so the service, not this method, decides
        // between success and error.
        return staVotesService.insertFreeAddStaVotes(staFreeVotesDto);
    }

}
