/*
 * Seeds stage, player, order, vote, pageview and asset rows whose ids share a per-test prefix. It
 * then checks the financial endpoints' sums, counts, filters and Excel exports against totals
 * worked out from those rows. The dashboard test snapshots site and stage figures before seeding
 * and asserts only the differences, so rows already in the database do not matter. Each test
 * removes its rows by prefix through cleanUp, which is reached only if every assertion passed.
 */
package com.fenlerio.web.controller.sta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class FinancialCenterControllerTest
{
    /**
     * Tables that cleanUp clears by id prefix. The id of every seeded row starts with the test's
     * key.
     */
    private static final String[] TABLES = { "tb_sta_stages", "tb_sta_players", "tb_sta_orders", "tb_sta_votes", "tb_sta_pageviews", "tb_sta_assets", "tb_sta_assets_attr" };

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Posts a JSON body as admin to one endpoint under /system/financial.
     */
    private ResultActions call(String path, String body) throws Exception
    {
        return mvc.perform(post("/system/financial/" + path).with(httpBasic("admin", "admin123"))
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Inserts an order with price fixed at 2.5, using its id also as its ordersn. at is raw SQL
     * spliced into the statement, so it can be an expression such as now() - interval 3 day.
     */
    private void order(String id, String s, String player, String amount, int total, int status, String at)
    {
        jdbc.update("insert into tb_sta_orders(id, stage_id, xid, ordersn, amount, price, total, status, created_at) values (?,?,?,?,?,2.5,?,?," + at + ")",
                id, s, player, id, amount, total, status);
    }

    @Test
    void stageFiguresOrdersAndExportsComeFromTheStageRows() throws Exception
    {
        // k is unique per run and prefixes every id; s is the stage id.
        String k = "fc" + System.nanoTime(), s = k + "s";
        jdbc.update("insert into tb_sta_stages(id, title, gift_id) values (?, ?, 'g')", s, "财务" + k);
        jdbc.update("insert into tb_sta_players(id, stage_id, name) values (?,?,?), (?,?,?)", k + "p1", s, "甲" + k, k + "p2", s, "乙" + k);
        // As the assertions read them, status 1 orders count as paid income (7.50 + 5.00 = 12.5),
        // status -1 as the 2.50 gift refund, and status 0 as the 10.00 unpaid amount.
        order(k + "o1", s, k + "p1", "7.50", 3, 1, "now()");
        order(k + "o2", s, k + "p2", "5.00", 2, 1, "now() - interval 3 day");
        order(k + "o3", s, k + "p1", "2.50", 1, -1, "now()");
        order(k + "o4", s, k + "p1", "10.00", 4, 0, "now()");
        // Only a1 uses this type 2 attribute, so expenditure is 3.20; a2's 7.50 under attribute
        // '1' is not counted.
        jdbc.update("insert into tb_sta_assets_attr(id, name, type) values (?, '支出', 2)", k + "t");
        jdbc.update("insert into tb_sta_assets(id, stage_id, asset_attr_id, amount) values (?,?,?,3.20), (?,?,'1',7.50)", k + "a1", s, k + "t", k + "a2", s);

        // orderNum is 4 because orders of every status are counted.
        call("getFinacialSummary", "{\"stageId\":\"" + s + "\"}").andExpect(jsonPath("$.data.income").value(12.5))
                .andExpect(jsonPath("$.data.giftRefund").value(2.5)).andExpect(jsonPath("$.data.expenditure").value(3.2))
                .andExpect(jsonPath("$.data.orderNum").value(4));
        // From today's midnight, only o1 remains as income (7.5), since o2 is three days old, and
        // orderNum drops to 3.
        call("getFinacialSummary", "{\"stageId\":\"" + s + "\",\"beginTime\":\"" + LocalDate.now() + " 00:00:00\"}")
                .andExpect(jsonPath("$.data.income").value(7.5)).andExpect(jsonPath("$.data.orderNum").value(3));
        // The keyword matches the stage title. plaersNum counts its two players, and expenditure
        // repeats the 3.2.
        call("getStageList", "{\"keyWords\":\"财务" + k + "\",\"pageNum\":1,\"pageSize\":10}").andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].plaersNum").value(2)).andExpect(jsonPath("$.rows[0].expenditure").value(3.2));
        // The status 1 filter keeps o1 and o2.
        call("getTbStaOrderList", "{\"stageId\":\"" + s + "\",\"status\":1,\"pageNum\":1,\"pageSize\":10}").andExpect(jsonPath("$.total").value(2));
        // The keyword matches player p2's name, selecting only o2, and the row carries its stage's
        // title.
        call("getTbStaOrderList", "{\"keyWords\":\"乙" + k + "\",\"pageNum\":1,\"pageSize\":10}").andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].amount").value(5.0)).andExpect(jsonPath("$.rows[0].stageTitle").value("财务" + k));
        // payGiftNum sums the total of paid orders: 3 + 2 = 5.
        call("getOrderStatisticData", "{\"stageId\":\"" + s + "\"}").andExpect(jsonPath("$.data.payAmount").value(12.5))
                .andExpect(jsonPath("$.data.payGiftNum").value(5)).andExpect(jsonPath("$.data.unpayAmount").value(10.0));

        // getLastRowNum is zero-based and row 0 is the header, so 4 means one data row per order.
        assertEquals(4, sheet(call("tbStaOrderExport", "{\"stageId\":\"" + s + "\"}")).getLastRowNum());
        // This export takes stageId as a form parameter, not as a JSON body.
        Sheet stages = sheet(mvc.perform(post("/system/financial/exportStageList").with(httpBasic("admin", "admin123")).param("stageId", s)));
        // Column 7 of the first data row holds the stage income, 12.5.
        assertEquals(12.5, stages.getRow(1).getCell(7).getNumericCellValue());
        cleanUp(k);
    }

    @Test
    void siteAndStageDataCountTheRowsOfEachPeriod() throws Exception
    {
        // last is two days and one hour into the previous month, so its rows always belong to last
        // month's period.
        String k = "fd" + System.nanoTime(), last = "date_format(curdate(), '%Y-%m-01') - interval 1 month + interval 2 day + interval 1 hour";
        // Baseline figures taken before seeding; only differences from them are asserted.
        DocumentContext site0 = JsonPath.parse(call("getSiteData", "").andReturn().getResponse().getContentAsString());
        DocumentContext stage0 = JsonPath.parse(call("getStageData", "").andReturn().getResponse().getContentAsString());
        // Two identical data sets are seeded: l dated last month and d dated three days ago. Each
        // has one stage, one player, a paid 4.25 order, an unpaid 9.00 order, a status 1 vote of
        // 6, a status -1 vote of 5 and 11 page views.
        for (String[] at : new String[][] { { "l", last }, { "d", "curdate() - interval 3 day + interval 1 hour" } })
        {
            String s = k + at[0];
            jdbc.update("insert into tb_sta_stages(id, created_at) values (?, " + at[1] + ")", s);
            jdbc.update("insert into tb_sta_players(id, stage_id, created_at) values (?, ?, " + at[1] + ")", s, s);
            order(s + "o", s, s, "4.25", 1, 1, at[1]);
            order(s + "u", s, s, "9.00", 1, 0, at[1]);
            // Only the status 1 vote of 6 is expected to count; the status -1 vote of 5 is not.
            jdbc.update("insert into tb_sta_votes(id, stage_id, num, status, created_at) values (?,?,6,1," + at[1] + "), (?,?,5,-1," + at[1] + ")", s + "v", s, s + "w", s);
            jdbc.update("insert into tb_sta_pageviews(id, stage_id, datekey, viewnum) values (?, ?, date(" + at[1] + "), 11)", s, s);
        }
        DocumentContext site = JsonPath.parse(call("getSiteData", "").andReturn().getResponse().getContentAsString());
        DocumentContext stage = JsonPath.parse(call("getStageData", "").andReturn().getResponse().getContentAsString());
        // If three days ago is still in the current month, only the l set falls in last month (1).
        // If it is not, both sets do (2). For example, on the 2nd of a month, three days back lies
        // in the previous month.
        int both = LocalDate.now().minusDays(3).getMonth() == LocalDate.now().getMonth() ? 1 : 2;
        String[] fields = { "stageNum", "playerNum", "orderNum", "income", "voteNum", "viewNum" };
        double[] one = { 1, 1, 1, 4.25, 6, 11 };
        for (int i = 0; i < fields.length; i++)
        {
            // Each last-month figure grows by one set's value times both. Income is 4.25 without
            // the unpaid 9.00, and voteNum is 6 without the status -1 vote.
            assertEquals(one[i] * both, delta(site0, site, "$.data.monthLast." + fields[i]), 0.001, fields[i]);
            // The summary grows by both sets whatever their dates.
            assertEquals(one[i] * 2, delta(site0, site, "$.data.summary." + fields[i]), 0.001, fields[i]);
        }
        String[] lists = { "Views", "Income", "Join", "Vote" };
        double[] day = { 11, 4.25, 1, 6 };
        for (int i = 0; i < lists.length; i++)
        {
            // Index 3 of each seven-day list is the day three days back, where the d set was
            // dated.
            assertEquals(LocalDate.now().minusDays(3).toString(), stage.read("$.data.sevenDay" + lists[i] + "List[3].date"));
            assertEquals(day[i], delta(stage0, stage, "$.data.sevenDay" + lists[i] + "List[3].num"), 0.001, lists[i]);
            // The seven-day total grows by the d set alone, since the l set is outside the window.
            assertEquals(day[i], delta(stage0, stage, "$.data.sevenDay" + lists[i]), 0.001, lists[i]);
        }
        cleanUp(k);
    }

    private static Sheet sheet(ResultActions result) throws Exception
    {
        // Parses the response bytes as an xlsx workbook and returns its first sheet.
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(result.andReturn().getResponse().getContentAsByteArray())))
        {
            return wb.getSheetAt(0);
        }
    }

    private static double delta(DocumentContext before, DocumentContext after, String path)
    {
        // Reads the number at path in both snapshots and returns after minus before. Going through
        // Number covers both integer and decimal JSON values.
        return ((Number) after.read(path)).doubleValue() - ((Number) before.read(path)).doubleValue();
    }

    private void cleanUp(String k)
    {
        for (String t : TABLES)
        {
            // Every seeded id starts with k, so like k% removes them from each table.
            jdbc.update("delete from " + t + " where id like ?", k + "%");
        }
    }
}
