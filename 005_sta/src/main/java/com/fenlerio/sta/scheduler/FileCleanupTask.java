package com.fenlerio.sta.scheduler;

import com.fenlerio.sta.service.ITbStaPlayersService;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.LocalDateTime;
import java.time.ZoneId;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * @Description: 文件清理定时任务
 */
@Slf4j
@Component
@EnableScheduling
public class FileCleanupTask {

    @Value("${file.upload.downfile}")
    private String downfile;
    @Autowired
    ITbStaPlayersService tbStaPlayersService;
    /**
     * 每天上午3:00执行文件清理任务
     */
    @Scheduled(cron = "0 0 3 * * ?")
    public void cleanupDirectory() {
        try {
            Path rootPath = Paths.get(downfile);
            
            // 检查根目录是否存在
            if (!Files.exists(rootPath)) {
                log.warn("Directory does not exist: {}", downfile);
                return;
            }
            
            // 检查是否为目录
            if (!Files.isDirectory(rootPath)) {
                log.warn("Path is not a directory: {}", downfile);
                return;
            }
            
            // 删除根目录下的所有文件和文件夹内容，但保留根目录本身
            try (DirectoryStream<Path> stream = Files.newDirectoryStream(rootPath)) {
                for (Path entry : stream) {
                    // Each child of rootPath is walked separately so that the root directory
                    // itself is never deleted.
                    Files.walkFileTree(entry, new SimpleFileVisitor<Path>() {
                        @Override
                        public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                            // A failed delete is logged and the walk moves on to the next file.
                            try {
                                Files.delete(file);
                                log.debug("Deleted file: {}", file);
                            } catch (IOException e) {
                                log.warn("Failed to delete file: {}", file, e);
                            }
                            return FileVisitResult.CONTINUE;
                        }

                        // Directories are deleted after their contents. If any file inside could
                        // not be removed, this delete fails too and is only logged.
                        @Override
                        public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
                            try {
                                Files.delete(dir);
                                log.debug("Deleted directory: {}", dir);
                            } catch (IOException e) {
                                log.warn("Failed to delete directory: {}", dir, e);
                            }
                            return FileVisitResult.CONTINUE;
                        }
                    });
                }
                // Runs only after every entry has been walked. Any exception from the walk skips
                // this call, including an unreadable entry, which SimpleFileVisitor rethrows by
                // default.
                tbStaPlayersService.deleteBeforeEarlyMorning(" 03:00:00");
            }
            
            // This is logged even when some deletions failed.
            log.info("Directory contents deleted at {}, but root directory preserved", 
                    LocalDateTime.now(ZoneId.systemDefault()));
                    
        } catch (Exception e) {
            log.error("Error deleting directory contents: {}", e.getMessage(), e);
        }
    }
}
