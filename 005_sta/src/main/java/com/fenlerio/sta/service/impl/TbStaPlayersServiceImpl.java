/*
 * Serves the player admin functions: lookups and single-row changes go straight to the players
 * mapper, while three heavier tasks work with files. Export inserts a download record with status
 * 0, then builds an xlsx on a background thread and sets the record to 1 on success or 2 on
 * failure, so the download records show when a file is ready. Zip upload keeps the archive under
 * zip-dir and unpacks it below extract-dir/platformId/stageId. Batch registration turns the rows
 * of an uploaded sheet into players numbered after the stage's highest code. Download records can
 * also be listed, edited and purged by time.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.entity.sta.TbStaPlayers;
import com.fenlerio.common.entity.sta.TbStaPlayersDowload;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersAuditDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersExportDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersInfoDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersLockDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersRecycledDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersVoteDto;
import com.fenlerio.common.pojo.vo.admin.TbStaPlayersVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.common.utils.bean.BeanUtils;
import com.fenlerio.sta.mapper.TbStaPlayersDowloadMapper;
import com.fenlerio.sta.mapper.TbStaPlayersMapper;
import com.fenlerio.sta.service.ITbStaPlayersService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * 选手管理Service业务层处理
 */
@Slf4j
@Service
public class TbStaPlayersServiceImpl implements ITbStaPlayersService
{
    /** 导出文件表头，与 exportPlayerList 的列名一致 */
    private static final String[] EXPORT_HEADERS = { "编号", "名称", "联系方式", "分组", "票数", "礼物数", "浏览数", "分享数",
            "审核状态", "锁定状态", "描述", "封面图", "相册", "视频", "音频", "附加信息", "报名时间" };

    /**
     * Reads and writes players; the background export thread also uses it.
     */
    @Autowired
    private TbStaPlayersMapper tbStaPlayersMapper;

    /**
     * Stores the download records whose status tracks each background export.
     */
    @Autowired
    private TbStaPlayersDowloadMapper tbStaPlayersDowloadMapper;

    /**
     * Directory that export files are written to; both the file-name check and the write resolve
     * against it.
     */
    @Value("${file.upload.downfile}")
    private String downfile;

    /**
     * Directory where uploaded archives are kept, each named by a new snowflake id.
     */
    @Value("${file.upload.zip-dir}")
    private String zipDir;

    /**
     * Root under which archives are unpacked; every extracted path must stay inside it.
     */
    @Value("${file.upload.extract-dir}")
    private String extractDir;

    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询选手管理
     * 
     * @param tbStaPlayersDto 选手查询dto
     * @return 选手管理
     */
    @Override
    public TbStaPlayersVo selectTbStaPlayersById(TbStaPlayersInfoDto tbStaPlayersDto)
    {
        // The same dto drives both the player lookup and the rank query below.
        TbStaPlayers tbStaPlayers = tbStaPlayersMapper.selectTbStaPlayersById(tbStaPlayersDto);
        // A missing player yields null rather than a VO carrying only a rank.
        if (tbStaPlayers == null)
        {
            return null;
        }
        TbStaPlayersVo tbStaPlayersVo = new TbStaPlayersVo();
        BeanUtils.copyProperties(tbStaPlayers, tbStaPlayersVo);
        // The rank is fetched by a separate query rather than copied from the player row.
        tbStaPlayersVo.setRank(tbStaPlayersMapper.selectTbStaIndexPlayersRank(tbStaPlayersDto));
        return tbStaPlayersVo;
    }

    /**
     * 查询选手管理列表
     * 
     * @param tbStaPlayersDto 选手管理
     * @return 选手管理集合
     */
    @Override
    public List<TbStaPlayers> selectTbStaPlayersList(TbStaPlayersDto tbStaPlayersDto)
    {
        return tbStaPlayersMapper.selectTbStaPlayersList(tbStaPlayersDto);
    }

    /**
     * 查询选手管理列表
     *
     * @param tbStaPlayersExportDto 选手管理
     * @return 选手管理集合
     */
    @Override
    public List<TbStaPlayers> exportAllTbStaPlayersList(TbStaPlayersExportDto tbStaPlayersExportDto)
    {
        return tbStaPlayersMapper.exportAllTbStaPlayersList(tbStaPlayersExportDto);
    }

    /**
     * 导出选手管理列表：先记下载记录（导出中），再异步写入 downfile 目录并更新状态
     *
     * @param tbStaPlayersExportDto 选手管理
     * @param downloadUrlRoot 下载地址前缀
     * @throws Exception
     */
    @Override
    public void exportPlayerLists(TbStaPlayersExportDto tbStaPlayersExportDto, String downloadUrlRoot) throws Exception
    {
        // Checked first because the stage id becomes part of the file name.
        if (StringUtils.isBlank(tbStaPlayersExportDto.getStageId()))
        {
            throw new ServiceException("活动ID不能为空");
        }
        // The millisecond timestamp keeps repeated exports of one stage apart; for stage 42 the
        // name is players_42_ followed by 17 digits and .xlsx.
        String fileName = "players_" + tbStaPlayersExportDto.getStageId() + "_"
                + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")) + ".xlsx";
        Path root = Paths.get(downfile).toAbsolutePath().normalize();
        // The stage id ends up in a path, so a value with separators or ".." that would lead
        // outside the export directory is refused before anything is recorded.
        if (!root.resolve(fileName).normalize().startsWith(root))
        {
            throw new ServiceException("活动ID不合法");
        }
        TbStaPlayersDowload dowload = new TbStaPlayersDowload();
        dowload.setId(idWorker.nextId());
        dowload.setStageId(tbStaPlayersExportDto.getStageId());
        dowload.setFileName(fileName);
        // Prefix and file name are joined with no separator added, so downloadUrlRoot must already
        // end with the one the link needs.
        dowload.setFileUrl(downloadUrlRoot + fileName);
        // Status 0 means in progress until the background task stores 1 or 2.
        dowload.setStatus(0);
        // The record is inserted before the task starts, so the task's final status update finds a
        // row to change.
        tbStaPlayersDowloadMapper.insertTbStaPlayersDowload(dowload);
        // Runs on the common fork-join pool; the request returns at once, and errors in the task
        // show up only in the record status and the log.
        CompletableFuture.runAsync(() -> writePlayersFile(tbStaPlayersExportDto, fileName, dowload.getId()));
    }

    /**
     * 写出选手资料文件，成功状态1，失败状态2
     */
    private void writePlayersFile(TbStaPlayersExportDto tbStaPlayersExportDto, String fileName, String dowloadId)
    {
        // Starts at failure status 2, so any exception below leaves the record marked failed.
        TbStaPlayersDowload dowload = new TbStaPlayersDowload();
        dowload.setId(dowloadId);
        dowload.setStatus(2);
        try (Workbook wb = new XSSFWorkbook())
        {
            // Each row is a map keyed by column label, so the query's labels must match the
            // EXPORT_HEADERS text exactly; a missing key leaves that cell empty.
            List<Map<String, Object>> rows = tbStaPlayersMapper.exportPlayerList(tbStaPlayersExportDto);
            Sheet sheet = wb.createSheet("选手资料");
            Row header = sheet.createRow(0);
            for (int i = 0; i < EXPORT_HEADERS.length; i++)
            {
                header.createCell(i).setCellValue(EXPORT_HEADERS[i]);
            }
            for (int r = 0; r < rows.size(); r++)
            {
                // Data rows start at index 1 because row 0 holds the header.
                Row row = sheet.createRow(r + 1);
                for (int i = 0; i < EXPORT_HEADERS.length; i++)
                {
                    Object value = rows.get(r).get(EXPORT_HEADERS[i]);
                    // Numbers are stored as numeric cells so they sort and sum in a spreadsheet,
                    // other values as text, and nulls create no cell.
                    if (value instanceof Number)
                    {
                        row.createCell(i).setCellValue(((Number) value).doubleValue());
                    }
                    else if (value != null)
                    {
                        row.createCell(i).setCellValue(String.valueOf(value));
                    }
                }
            }
            // Created on demand, so the first export works even when the directory does not exist
            // yet.
            Path dir = Files.createDirectories(Paths.get(downfile));
            try (OutputStream out = Files.newOutputStream(dir.resolve(fileName)))
            {
                wb.write(out);
            }
            // Reached only after the workbook is fully written and its stream closed.
            dowload.setStatus(1);
        }
        catch (Exception e)
        {
            log.error("导出选手资料失败: {}", fileName, e);
        }
        // Runs on both success and failure, so the record leaves status 0 unless this update
        // itself fails.
        tbStaPlayersDowloadMapper.updateTbStaPlayersDowload(dowload);
    }

    /**
     * 新增选手管理
     * 
     * @param tbStaPlayers 选手管理
     * @return 结果
     */
    @Override
    public int insertTbStaPlayers(TbStaPlayers tbStaPlayers)
    {
        // Any id on the object is replaced by a new snowflake id.
        tbStaPlayers.setId(idWorker.nextId());
        return tbStaPlayersMapper.insertTbStaPlayers(tbStaPlayers);
    }

    /**
     * 修改选手管理
     * 
     * @param tbStaPlayers 选手管理
     * @return 结果
     */
    @Override
    public int updateTbStaPlayers(TbStaPlayers tbStaPlayers)
    {
        return tbStaPlayersMapper.updateTbStaPlayers(tbStaPlayers);
    }

    /**
     * 修改选手管理审核信息
     *
     * @param tbStaPlayersAuditDto 选手管理
     * @return 结果
     */
    @Override
    public int updateTbStaPlayersAudit(TbStaPlayersAuditDto tbStaPlayersAuditDto)
    {
        return tbStaPlayersMapper.updateTbStaPlayersAudit(tbStaPlayersAuditDto);
    }

    /**
     * 修改选手管理信息
     *
     * @param tbStaPlayersRecycledDto 选手管理
     * @return 结果
     */
    @Override
    public int updateTbStaPlayersRecycled(TbStaPlayersRecycledDto tbStaPlayersRecycledDto)
    {
        return tbStaPlayersMapper.updateTbStaPlayersRecycled(tbStaPlayersRecycledDto);
    }

    /**
     * 修改选手管理锁定状态信息
     *
     * @param tbStaPlayersLockDto 选手管理锁定信息dto
     * @return 结果
     */
    @Override
    public int updateTbStaPlayersLock(TbStaPlayersLockDto tbStaPlayersLockDto)
    {
        return tbStaPlayersMapper.updateTbStaPlayersLock(tbStaPlayersLockDto);
    }

    /**
     * 修改选手管理投票状态信息
     *
     * @param tbStaPlayersVoteDto 选手管理状态信息dto
     * @return 结果
     */
    @Override
    public int updateTbStaPlayersVote(TbStaPlayersVoteDto tbStaPlayersVoteDto)
    {
        return tbStaPlayersMapper.updateTbStaPlayersVote(tbStaPlayersVoteDto);
    }

    /**
     * 批量删除选手管理
     * 
     * @param tbStaPlayersIdsDto 需要删除的选手管理ID
     * @return 结果
     */
    @Override
    public int deleteTbStaPlayersByIds(TbStaPlayersIdsDto tbStaPlayersIdsDto)
    {
        return tbStaPlayersMapper.deleteTbStaPlayersByIds(tbStaPlayersIdsDto);
    }

    /**
     * 删除选手管理信息
     * 
     * @param id 选手管理ID
     * @return 结果
     */
    @Override
    public int deleteTbStaPlayersById(String id)
    {
        return tbStaPlayersMapper.deleteTbStaPlayersById(id);
    }

    /**
     * 上传文件并解压到指定目录：压缩包存入 zip-dir，解压到 extract-dir/{platformId}/{stageId}
     */
    @Override
    public void uploadAndExtractZip(MultipartFile file, String platformId, String stageId) throws IOException
    {
        String originalName = file.getOriginalFilename();
        // Only the file name's extension is checked, case-insensitively; the contents are checked
        // when the archive is opened.
        if (originalName == null || !originalName.toLowerCase().endsWith(".zip"))
        {
            throw new IllegalArgumentException("只支持zip格式的压缩包");
        }
        Path root = Paths.get(extractDir).toAbsolutePath().normalize();
        // Null ids become empty strings and so drop that path level; the normalize and prefix
        // check reject ids that climb out with "..".
        Path target = root.resolve(Paths.get(StringUtils.defaultString(platformId), StringUtils.defaultString(stageId))).normalize();
        if (!target.startsWith(root))
        {
            throw new IllegalArgumentException("解压目录不合法");
        }
        // The archive is saved before extraction and remains in zip-dir after the method returns.
        Path zip = Files.createDirectories(Paths.get(zipDir)).resolve(idWorker.nextId() + ".zip");
        file.transferTo(zip);
        // 未标记UTF-8的文件名按GBK解析（Windows压缩包）
        try (ZipFile zipFile = new ZipFile(zip.toFile(), Charset.forName("GBK")))
        {
            // Collections.list copies the entries into a list so they can be walked with a
            // for-each loop.
            for (ZipEntry entry : Collections.list(zipFile.entries()))
            {
                // Each entry name is resolved and normalised; a name leaving the target aborts the
                // whole upload, though entries already written stay on disk.
                Path out = target.resolve(entry.getName()).normalize();
                if (!out.startsWith(target))
                {
                    throw new IllegalArgumentException("压缩包内文件路径不合法: " + entry.getName());
                }
                if (entry.isDirectory())
                {
                    Files.createDirectories(out);
                    continue;
                }
                // Parent directories are created because an archive may list files without
                // separate entries for their folders.
                Files.createDirectories(out.getParent());
                try (InputStream in = zipFile.getInputStream(entry))
                {
                    // Files that already exist are overwritten, so uploading again for the same
                    // stage replaces earlier files of the same name.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * 批量注册选手：读取Excel首个工作表，首行为表头（名称、联系方式、描述、分组、封面图、相册、视频、音频、附加信息），
     * 每行名称不为空即报名一位选手，编号接着活动内最大编号
     * @param file Excel文件
     * @param fileType 文件类型（未使用，xls/xlsx 自动识别）
     * @param platformId 平台ID
     * @param stageId 活动ID
     * @param auditStatus 审核状态，为空时待审
     * @throws IOException e
     */
    @Override
    @Transactional
    public void batchRegistration(MultipartFile file, String fileType, String platformId, String stageId, Integer auditStatus) throws IOException
    {
        // An empty upload is rejected before any parsing.
        if (file.isEmpty())
        {
            throw new ServiceException("文件不能为空");
        }
        if (StringUtils.isBlank(stageId))
        {
            throw new ServiceException("活动ID不能为空");
        }
        List<TbStaPlayers> players = new ArrayList<>();
        // WorkbookFactory detects xls or xlsx from the content, which is why fileType is not
        // needed.
        try (Workbook wb = WorkbookFactory.create(file.getInputStream()))
        {
            Sheet sheet = wb.getSheetAt(0);
            DataFormatter formatter = new DataFormatter();
            Row header = sheet.getRow(0);
            // getLastRowNum is the index of the last row, hence <=; a sheet without a header row
            // yields no players and ends in the no-data error.
            for (int r = 1; header != null && r <= sheet.getLastRowNum(); r++)
            {
                // A missing row is null, leaves the player without a name and is dropped below.
                Row row = sheet.getRow(r);
                TbStaPlayers player = new TbStaPlayers();
                // Only columns up to the header's last cell are read, so data beyond the last
                // header is ignored.
                for (int c = 0; row != null && c < header.getLastCellNum(); c++)
                {
                    // DataFormatter returns the cell text as displayed; blank cells are skipped so
                    // they never set a field.
                    String value = formatter.formatCellValue(row.getCell(c)).trim();
                    if (value.isEmpty())
                    {
                        continue;
                    }
                    // Fields are matched by header text, not column position, so columns may come
                    // in any order; unknown headers are ignored, and if a header repeats, the
                    // later column wins.
                    switch (formatter.formatCellValue(header.getCell(c)).trim())
                    {
                        case "名称" -> player.setName(value);
                        case "联系方式" -> player.setContact(value);
                        case "描述" -> player.setDescribe(value);
                        case "分组" -> player.setGroup(value);
                        case "封面图" -> player.setCover(value);
                        case "相册" -> player.setAlbum(value);
                        case "视频" -> player.setVideo(value);
                        case "音频" -> player.setAudio(value);
                        case "附加信息" -> player.setExtend(value);
                        default -> { }
                    }
                }
                if (StringUtils.isNotBlank(player.getName()))
                {
                    players.add(player);
                }
            }
        }
        catch (IOException | RuntimeException e)
        {
            // Any read or parse failure becomes this single message; nothing has been inserted yet
            // at this point.
            throw new ServiceException("请上传Excel格式的报名文件");
        }
        if (players.isEmpty())
        {
            throw new ServiceException("文件中没有报名数据");
        }
        // The stage's highest code is null when the stage has no players yet, and numbering then
        // starts from 0.
        Integer maxCode = tbStaPlayersMapper.maxPlayerByStageId(stageId);
        int code = maxCode == null ? 0 : maxCode;
        for (TbStaPlayers player : players)
        {
            player.setId(idWorker.nextId());
            player.setPlatformId(platformId);
            player.setStageId(stageId);
            // Example: with a highest code of 12 and three valid rows, the new players get 13, 14
            // and 15 in sheet order.
            player.setCode(++code);
            player.setAuditStatus(auditStatus);
            // Inserts run one at a time inside this method's transaction.
            tbStaPlayersMapper.insertTbStaPlayers(player);
        }
    }

    /**
     * 查询下载检查
     *
     * @param id 下载检查ID
     * @return 下载检查
     */
    @Override
    public TbStaPlayersDowload selectTbStaPlayersDowloadById(String id)
    {
        return tbStaPlayersDowloadMapper.selectTbStaPlayersDowloadById(id);
    }

    /**
     * 查询下载检查列表
     *
     * @param tbStaCommonDto 下载检查
     * @return 下载检查集合
     */
    @Override
    public List<TbStaPlayersDowload> selectTbStaPlayersDowloadList(TbStaCommonDto tbStaCommonDto)
    {
        return tbStaPlayersDowloadMapper.selectTbStaPlayersDowloadList(tbStaCommonDto);
    }

    /**
     * 修改下载检查
     *
     * @param tbStaPlayersDowload 下载检查
     * @return 结果
     */
    @Override
    public AjaxResult updateTbStaPlayersDowload(TbStaPlayersDowload tbStaPlayersDowload)
    {
        int rows = tbStaPlayersDowloadMapper.updateTbStaPlayersDowload(tbStaPlayersDowload);
        // Zero updated rows, meaning an unknown id, becomes an error result rather than an
        // exception.
        return rows > 0 ? AjaxResult.success() : AjaxResult.error("下载记录不存在");
    }

    /**
     * 批量删除下载检查
     *
     * @param ids 需要删除的下载检查ID
     * @return 结果
     */
    @Override
    public int deleteTbStaPlayersDowloadByIds(String[] ids)
    {
        return tbStaPlayersDowloadMapper.deleteTbStaPlayersDowloadByIds(ids);
    }

    /**
     * 删除下载检查信息
     *
     * @param id 下载检查ID
     * @return 结果
     */
    @Override
    public int deleteTbStaPlayersDowloadById(String id)
    {
        return tbStaPlayersDowloadMapper.deleteTbStaPlayersDowloadById(id);
    }

    /**
     * 删除当天指定时间点之前的数据
     *
     * @param time 时间点，如 " 03:00:00"，前面补当天日期
     * @return 结果
     */
    @Override
    public int deleteBeforeEarlyMorning(String time)
    {
        // LocalDate prints as yyyy-MM-dd, so time must begin with a space: " 03:00:00" gives
        // today's date, a space and 03:00:00.
        return tbStaPlayersDowloadMapper.deleteBeforeEarlyMorning(LocalDate.now() + time);
    }
}
