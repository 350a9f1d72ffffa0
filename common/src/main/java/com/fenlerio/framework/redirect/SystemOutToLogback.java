package com.fenlerio.framework.redirect;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 将 System.out 的输出按行写入 Logback 日志
 */
public class SystemOutToLogback
{
    private static final Logger log = LoggerFactory.getLogger("SystemOut");

    private static volatile boolean redirected = false;

    /**
     * 重定向 System.out，重复调用只生效一次
     */
    public static synchronized void redirectSystemOutToLogback()
    {
        if (redirected)
        {
            return;
        }
        OutputStream lineLogger = new OutputStream()
        {
            private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

            @Override
            public synchronized void write(int b)
            {
                if (b == '\n')
                {
                    log.info(buffer.toString(StandardCharsets.UTF_8).replaceAll("\r$", ""));
                    buffer.reset();
                }
                else
                {
                    buffer.write(b);
                }
            }
        };
        System.setOut(new PrintStream(lineLogger, true, StandardCharsets.UTF_8));
        redirected = true;
    }
}
