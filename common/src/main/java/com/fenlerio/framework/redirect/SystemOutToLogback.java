/*
 * Replaces System.out with a stream that turns each newline-terminated line into an INFO event on
 * the SystemOut logger. Writes made from inside Logback skip that path and go straight to the
 * saved original stream, so Logback's console output does not loop back into itself. The redirect
 * is installed once per JVM, guarded by a volatile flag inside a synchronized method.
 */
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
     * 重定向 System.out，重复调用只生效一次；Logback 自身的控制台输出仍写到原来的 System.out
     */
    public static synchronized void redirectSystemOutToLogback()
    {
        if (redirected)
        {
            return;
        }
        PrintStream original = System.out;
        OutputStream lineLogger = new OutputStream()
        {
            private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

            @Override
            public void write(int b)
            {
                write(new byte[] { (byte) b }, 0, 1);
            }

            @Override
            public synchronized void write(byte[] bytes, int off, int len)
            {
                // Bytes are gathered until a newline and decoded as UTF-8 only then, so a
                // multi-byte character split across two write calls stays whole. A trailing \r
                // from CRLF output is dropped. Text after the last newline stays in the buffer,
                // even across flush, and is not logged.
                for (int i = off; i < off + len; i++)
                {
                    if (bytes[i] != '\n')
                    {
                        buffer.write(bytes[i]);
                        continue;
                    }
                    String line = buffer.toString(StandardCharsets.UTF_8).replaceAll("\r$", "");
                    buffer.reset();
                    log.info(line);
                }
            }
        };
        // Logback 的输出在取本流的锁之前就交给原来的 System.out，避免与 Logback 的锁互相等待
        System.setOut(new PrintStream(lineLogger, true, StandardCharsets.UTF_8)
        {
            @Override
            public void write(int b)
            {
                // Logback's console appender writes through this stream. Sending its bytes to the
                // original stream here keeps them from being logged again as SystemOut lines.
                if (fromLogback())
                {
                    original.write(b);
                    return;
                }
                super.write(b);
            }

            @Override
            public void write(byte[] bytes, int off, int len)
            {
                if (fromLogback())
                {
                    original.write(bytes, off, len);
                    return;
                }
                super.write(bytes, off, len);
            }

            @Override
            public void flush()
            {
                if (fromLogback())
                {
                    original.flush();
                    return;
                }
                super.flush();
            }
        });
        redirected = true;
    }

    private static boolean fromLogback()
    {
        // Any frame of a ch.qos.logback class anywhere on the stack counts. That is what lets the
        // appender's writes, triggered by log.info inside the line logger, reach the original
        // stream. Every write, one byte or many, pays for a full stack walk.
        return StackWalker.getInstance().walk(frames -> frames.anyMatch(frame -> frame.getClassName().startsWith("ch.qos.logback.")));
    }
}
