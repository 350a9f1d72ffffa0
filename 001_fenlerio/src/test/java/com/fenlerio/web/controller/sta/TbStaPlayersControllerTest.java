/*
 * Covers the player endpoints under one base path: CRUD, audit, recycle, lock, manual votes, the
 * asynchronous export with its download records, zip upload, Excel batch registration, and the
 * cleanup task for the download folder. Each test works on a stage id made unique by nanoTime.
 * Rows are seeded or checked directly through JdbcTemplate where the API does not expose the
 * state. Some tests point the real service bean's directory fields at a per-test temp folder
 * through reflection and restore them in finally. This matters because the Spring context, and
 * with it that bean, is reused by the other tests.
 */
package com.fenlerio.web.controller.sta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fenlerio.sta.scheduler.FileCleanupTask;
import com.fenlerio.sta.service.ITbStaPlayersService;
import com.fenlerio.system.service.ISysConfigService;
import com.jayway.jsonpath.JsonPath;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaPlayersControllerTest
{
    private static final String U = "/system/players";

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ITbStaPlayersService playersService;

    @Autowired
    private ISysConfigService configService;

    @Autowired
    private StringRedisTemplate redis;

    /**
     * JUnit gives each test its own empty directory here, which the export, zip and cleanup tests
     * use as their file root.
     */
    @TempDir
    Path tmp;

    /**
     * Adds basic auth and a JSON content type to every request. Endpoints that take no body are
     * still called with an empty string.
     */
    private ResultActions call(MockHttpServletRequestBuilder req, String json) throws Exception
    {
        return mvc.perform(req.with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * Inserts a player through SQL with audit_status 1, skipping the API. The id is the stage plus
     * the code, so stage "pt5" with code 1 gives "pt51", and ids stay unique within a stage as
     * long as the codes differ.
     */
    private String insertPlayer(String stage, String name, int code, int votes)
    {
        String id = stage + code;
        jdbc.update("insert into tb_sta_players(id, stage_id, name, code, votenum, audit_status) values (?,?,?,?,?,1)", id, stage, name, code, votes);
        return id;
    }

    @Test
    void playersAreAddedListedShownEditedExportedAndDeleted() throws Exception
    {
        String stage = "pt" + System.nanoTime();
        // Without credentials the list endpoint must answer 401 before any data is created.
        mvc.perform(post(U + "/list").contentType(MediaType.APPLICATION_JSON).content("{}")).andExpect(status().isUnauthorized());
        call(post(U + "/add"), "{\"stageId\":\"" + stage + "\",\"name\":\"Ann\",\"code\":3}").andExpect(jsonPath("$.code").value(200));
        call(post(U + "/add"), "{\"stageId\":\"" + stage + "\",\"name\":\"Ben\",\"code\":6}").andExpect(jsonPath("$.code").value(200));
        call(post(U + "/list"), "{\"stageId\":\"" + stage + "\",\"pageNum\":1,\"pageSize\":10}").andExpect(jsonPath("$.total").value(2));
        // keyWords "6" is expected to pick Ben, whose code is 6, and not Ann, whose code is 3.
        call(post(U + "/list"), "{\"stageId\":\"" + stage + "\",\"keyWords\":\"6\",\"pageNum\":1,\"pageSize\":10}").andExpect(jsonPath("$.rows[0].name").value("Ben"));
        String ben = jdbc.queryForObject("select id from tb_sta_players where stage_id = ? and name = 'Ben'", String.class, stage);
        // The votes are set directly so the rank has something to order by; the info call further
        // down expects Ben's 9 votes to give rank 1.
        jdbc.update("update tb_sta_players set votenum = 9 where id = ?", ben);

        call(post(U + "/update"), "{\"id\":\"" + ben + "\",\"group\":\"G1\"}").andExpect(jsonPath("$.code").value(200));
        // An id with no matching row must make the update report code 500 rather than succeed
        // silently.
        call(post(U + "/update"), "{\"id\":\"nope\",\"group\":\"G1\"}").andExpect(jsonPath("$.code").value(500));
        call(post(U + "/info"), "{\"id\":\"" + ben + "\"}").andExpect(jsonPath("$.data.group").value("G1")).andExpect(jsonPath("$.data.rank").value(1));
        call(post(U + "/info"), "{\"id\":\"nope\"}").andExpect(jsonPath("$.data").doesNotExist());

        // Export takes the stage in the path and returns the workbook bytes in the response body.
        byte[] xlsx = call(post(U + "/export/" + stage), "").andExpect(status().isOk()).andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            // Row count 2 is the header plus the two players. Row 1, cell 1 must hold the stage
            // id, which shows the rows belong to this stage.
            assertEquals(2, wb.getSheetAt(0).getLastRowNum());
            assertEquals("赛事id", wb.getSheetAt(0).getRow(0).getCell(1).getStringCellValue());
            assertEquals(stage, wb.getSheetAt(0).getRow(1).getCell(1).getStringCellValue());
        }
        // Joining with a quote-comma-quote separator and wrapping the result in brackets and
        // quotes produces a JSON array such as ["a","b"].
        String ids = String.join("\",\"", jdbc.queryForList("select id from tb_sta_players where stage_id = ?", String.class, stage));
        call(post(U + "/deleted"), "{\"ids\":[\"" + ids + "\"]}").andExpect(jsonPath("$.code").value(200));
        // An empty id list is expected to be rejected with code 500.
        call(post(U + "/deleted"), "{\"ids\":[]}").andExpect(jsonPath("$.code").value(500));
        // This direct count, not a list call, confirms that the rows were really removed from the
        // table.
        assertEquals(0, jdbc.queryForObject("select count(*) from tb_sta_players where stage_id = ?", Integer.class, stage));
    }

    @Test
    void auditRecycleLockAndManualVotesChangeTheChosenPlayers() throws Exception
    {
        String stage = "pt" + System.nanoTime();
        String a = insertPlayer(stage, "A", 1, 5), b = insertPlayer(stage, "B", 2, 7);
        // For the bulk actions, $.data is the number of rows changed: 2 for both audited players,
        // and 0 for the empty list on the next line.
        call(post(U + "/audit"), "{\"ids\":[\"" + a + "\",\"" + b + "\"],\"auditStatus\":-1,\"reason\":\"模糊\"}").andExpect(jsonPath("$.data").value(2));
        call(post(U + "/audit"), "{\"ids\":[],\"auditStatus\":1}").andExpect(jsonPath("$.data").value(0));
        // Only A is recycled with deletedStatus 0. The final check expects this to stamp
        // deleted_at and to leave B alone.
        call(post(U + "/recycled"), "{\"ids\":[\"" + a + "\"],\"deletedStatus\":0}").andExpect(jsonPath("$.data").value(1));
        call(post(U + "/lock"), "{\"ids\":[\"" + b + "\"],\"lockStatus\":0,\"lockTip\":\"刷票\",\"lockexpiredAt\":\"2099-01-01 00:00:00\"}")
                .andExpect(jsonPath("$.data").value(1));
        call(post(U + "/vote"), "{\"playerId\":\"" + b + "\",\"voteNum\":3}").andExpect(jsonPath("$.data").value(1));
        // A has 5 votes, and subtracting 100 is expected to leave 0, not -95. B gets 7 + 3 = 10.
        call(post(U + "/vote"), "{\"playerId\":\"" + a + "\",\"voteNum\":-100}").andExpect(jsonPath("$.data").value(1));
        // An unknown player id changes no rows, so $.data is 0.
        call(post(U + "/vote"), "{\"playerId\":\"nope\",\"voteNum\":1}").andExpect(jsonPath("$.data").value(0));

        // One line per player, ordered by code and joined with "|". The fields are audit status,
        // reason, deleted status, whether deleted_at is set, lock status, lock tip and votes. So A
        // reads "-1 reason 0 1 1 - 0" and B reads "-1 reason 1 0 0 tip 10". ifnull keeps a "-" in
        // place of the missing tip, because concat_ws would drop a null and shift the fields.
        assertEquals("-1 模糊 0 1 1 - 0|-1 模糊 1 0 0 刷票 10", jdbc.queryForObject("select group_concat(concat_ws(' ', audit_status, reason, "
                + "deleted_status, deleted_at is not null, lock_status, ifnull(lock_tip, '-'), votenum) order by code separator '|') "
                + "from tb_sta_players where stage_id = ?", String.class, stage));
        // The rows were inserted directly, so they are removed directly as well.
        jdbc.update("delete from tb_sta_players where stage_id = ?", stage);
    }

    @Test
    void exportPlayersWritesAFileAndADownloadRecordThatTheDownloadListManages() throws Exception
    {
        String stage = "pt" + System.nanoTime();
        insertPlayer(stage, "A", 1, 5);
        // Unwraps any Spring proxy so that the reflection reads and writes the field on the real
        // service object.
        Object service = AopTestUtils.getUltimateTargetObject(playersService);
        Object downfile = ReflectionTestUtils.getField(service, "downfile");
        // insert ignore adds the key only when it is missing. ownUrl is true only when this test
        // created it, so the finally block deletes only a value it owns.
        boolean ownUrl = jdbc.update("insert ignore into sys_config(config_key, config_value) values ('sys.server.url', 'http://players.test/')") == 1;
        // Sends export files to the temp folder; the old value was saved one line earlier and is
        // put back in finally.
        ReflectionTestUtils.setField(service, "downfile", tmp.toString());
        try
        {
            // An empty stageId is rejected with a validation message before any file is written.
            call(post(U + "/exportPlayers"), "{\"stageId\":\"\"}").andExpect(jsonPath("$.msg").value("活动ID不能为空"));
            call(post(U + "/exportPlayers"), "{\"stageId\":\"" + stage + "\"}").andExpect(status().isOk());
            // The stage id doubles as the keyword, so all three download-list endpoints see only
            // this run's record.
            String q = "{\"keyWords\":\"" + stage + "\",\"pageNum\":1,\"pageSize\":10}";
            // Polls at most 50 times, 100 ms apart (about 5 seconds), until a status-1 download
            // record exists for the stage, because the export call returns before that record is
            // complete.
            for (int i = 0; i < 50 && jdbc.queryForObject("select count(*) from tb_sta_players_dowload where stage_id = ? and status = 1", Integer.class, stage) == 0; i++)
            {
                Thread.sleep(100);
            }
            String list = call(post(U + "/downLoadlist"), q).andExpect(jsonPath("$.total").value(1))
                    .andExpect(jsonPath("$.rows[0].status").value(1)).andReturn().getResponse().getContentAsString();
            String id = JsonPath.read(list, "$.rows[0].id"), name = JsonPath.read(list, "$.rows[0].fileName"), url = JsonPath.read(list, "$.rows[0].fileUrl");
            // The file URL must start with the configured server URL and end with "/downfile/"
            // plus the file name.
            assertTrue(url.startsWith(configService.selectConfigByKey("sys.server.url")) && url.endsWith("/downfile/" + name), url);
            // Opening the file by name in the temp folder proves that the redirected downfile
            // field was used.
            try (XSSFWorkbook wb = new XSSFWorkbook(Files.newInputStream(tmp.resolve(name))))
            {
                assertEquals("名称", wb.getSheetAt(0).getRow(0).getCell(1).getStringCellValue());
                assertEquals("A", wb.getSheetAt(0).getRow(1).getCell(1).getStringCellValue());
            }

            call(post(U + "/downLoadListNoPager"), q).andExpect(jsonPath("$.data[0].id").value(id));
            byte[] xlsx = call(post(U + "/downLoadListExport"), q).andReturn().getResponse().getContentAsByteArray();
            try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
            {
                // Column 3 of the exported download list holds the status as text, not as the
                // number 1.
                assertEquals("已完成", wb.getSheetAt(0).getRow(1).getCell(3).getStringCellValue());
            }
            call(put(U + "/downLoadEdit"), "{\"id\":\"" + id + "\",\"fileName\":\"renamed.xlsx\"}").andExpect(jsonPath("$.code").value(200));
            call(put(U + "/downLoadEdit"), "{\"id\":\"nope\",\"fileName\":\"x\"}").andExpect(jsonPath("$.msg").value("下载记录不存在"));
            call(get(U + "/downLoadListQuery/" + id), "").andExpect(jsonPath("$.data.fileName").value("renamed.xlsx"));
            call(delete(U + "/downLoadRemove/" + id), "").andExpect(jsonPath("$.code").value(200));
            // After removal, the query by id returns no data instead of an error.
            call(get(U + "/downLoadListQuery/" + id), "").andExpect(jsonPath("$.data").doesNotExist());
        }
        finally
        {
            // Runs even when an assertion fails, so later tests that share the bean do not write
            // into a deleted temp folder.
            ReflectionTestUtils.setField(service, "downfile", downfile);
            if (ownUrl)
            {
                jdbc.update("delete from sys_config where config_key = 'sys.server.url' and config_value = 'http://players.test/'");
                // Also deletes the Redis entry under the config key, so a cached copy of the
                // removed value is not left behind.
                redis.delete("sys_config:sys.server.url");
            }
            jdbc.update("delete from tb_sta_players where stage_id = ?", stage);
        }
    }

    /**
     * Sends the file as the "file" part with no content type, together with platform "plat", the
     * stage and audit status 1.
     */
    private ResultActions upload(String path, String name, byte[] bytes, String stage) throws Exception
    {
        return mvc.perform(multipart(U + path).file(new MockMultipartFile("file", name, null, bytes)).param("platformId", "plat")
                .param("stageId", stage).param("auditStatus", "1").with(httpBasic("admin", "admin123")));
    }

    /**
     * Builds an in-memory zip with one single-byte entry. The entry name is used as given, which
     * lets a test pass a name containing "../".
     */
    private static byte[] zipOf(String entry) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes))
        {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(1);
        }
        return bytes.toByteArray();
    }

    @Test
    void zipIsExtractedPerStageAndExcelRowsAreRegisteredWithFollowingCodes() throws Exception
    {
        String stage = "pt" + System.nanoTime();
        Object service = AopTestUtils.getUltimateTargetObject(playersService);
        // Both directory fields are saved here and restored in finally, for the same reason as
        // downfile above.
        Object zipDir = ReflectionTestUtils.getField(service, "zipDir"), extractDir = ReflectionTestUtils.getField(service, "extractDir");
        ReflectionTestUtils.setField(service, "zipDir", tmp.resolve("zip").toString());
        ReflectionTestUtils.setField(service, "extractDir", tmp.resolve("ex").toString());
        try
        {
            upload("/upload-zip", "p.zip", zipOf("img/a.jpg"), stage).andExpect(jsonPath("$.success").value(true));
            // Extracted files land under the extract directory, then the platform id, the stage id
            // and the entry's own path.
            assertTrue(Files.exists(tmp.resolve("ex/plat/" + stage + "/img/a.jpg")));
            upload("/upload-zip", "p.txt", "x".getBytes(), stage).andExpect(status().isBadRequest())
                    .andExpect(jsonPath("$.message").value("只支持zip格式的压缩包"));
            // The entry "../x.jpg" would resolve from ex/plat/<stage> to ex/plat/x.jpg. The upload
            // must fail with 400, and the next line checks that no file appeared at that spot.
            upload("/upload-zip", "p.zip", zipOf("../x.jpg"), stage).andExpect(status().isBadRequest());
            assertTrue(Files.notExists(tmp.resolve("ex/plat/x.jpg")));
        }
        finally
        {
            ReflectionTestUtils.setField(service, "zipDir", zipDir);
            ReflectionTestUtils.setField(service, "extractDir", extractDir);
        }

        // An existing player with code 4 makes the imported players continue the numbering at 5
        // and 6.
        insertPlayer(stage, "Old", 4, 0);
        ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
        try (XSSFWorkbook wb = new XSSFWorkbook())
        {
            XSSFSheet sheet = wb.createSheet();
            // The rows are a header, New1, a row with an empty name that must be skipped, and New2
            // with an empty contact that must be stored as null.
            String[][] cells = { { "名称", "联系方式", "分组" }, { "New1", "13800000000", "A" }, { "", "skipped", "" }, { "New2", "", "B" } };
            for (int r = 0; r < cells.length; r++)
            {
                for (int c = 0; c < 3; c++)
                {
                    (c == 0 ? sheet.createRow(r) : sheet.getRow(r)).createCell(c).setCellValue(cells[r][c]);
                }
            }
            wb.write(xlsx);
        }
        upload("/batchRegistration", "p.xlsx", xlsx.toByteArray(), stage).andExpect(status().isOk());
        // Old keeps code 4, and the two imported rows take 5 and 6 in sheet order, with no code
        // used by the skipped row.
        assertEquals("[{name=Old, code=4, contact=null, group=null}, {name=New1, code=5, contact=13800000000, group=A}, {name=New2, code=6, contact=null, group=B}]",
                jdbc.queryForList("select name, code, contact, `group` from tb_sta_players where stage_id = ? order by code", stage).toString());
        // Only the imported rows carry platform "plat", since insertPlayer sets no platform, so
        // the count is exactly 2.
        assertEquals(2, jdbc.queryForObject("select count(*) from tb_sta_players where stage_id = ? and audit_status = 1 and platform_id = 'plat'", Integer.class, stage));
        // The name ends in .xlsx but the bytes are not a workbook, so the file is judged by its
        // content, not its name.
        upload("/batchRegistration", "p.xlsx", "x".getBytes(), stage).andExpect(jsonPath("$.msg").value("请上传Excel格式的报名文件"));
        jdbc.update("delete from tb_sta_players where stage_id = ?", stage);
    }

    @Test
    void nightlyCleanupEmptiesTheDownloadFolderAndDropsRecordsMadeBeforeThreeOClock() throws Exception
    {
        // Makes a nested folder with one file plus a file at the top level, to show that the
        // cleanup empties subfolders too.
        Files.createDirectories(tmp.resolve("sub"));
        Files.writeString(tmp.resolve("sub/a.xlsx"), "a");
        Files.writeString(tmp.resolve("b.xlsx"), "b");
        String old = "pt" + System.nanoTime(), fresh = old + "n";
        // Both records are dated today, one at 02:00 and one at 03:01 (181 minutes past midnight),
        // on either side of the three o'clock cut-off.
        jdbc.update("insert into tb_sta_players_dowload(id, created_at) values (?, curdate() + interval 2 hour), (?, curdate() + interval 181 minute)", old, fresh);
        // The task is built by hand instead of taken from the context, so its folder and service
        // are injected by reflection.
        FileCleanupTask task = new FileCleanupTask();
        ReflectionTestUtils.setField(task, "downfile", tmp.toString());
        ReflectionTestUtils.setField(task, "tbStaPlayersService", playersService);
        task.cleanupDirectory();
        // The folder itself must survive with nothing left inside it.
        assertTrue(Files.isDirectory(tmp));
        assertEquals(0, tmp.toFile().list().length);
        // Only the 03:01 record remains, and the next line removes it as cleanup.
        assertEquals(java.util.List.of(fresh), jdbc.queryForList("select id from tb_sta_players_dowload where id in (?, ?)", String.class, old, fresh));
        jdbc.update("delete from tb_sta_players_dowload where id = ?", fresh);
    }
}
