/*
 * Builds order numbers from the current time to the millisecond followed by a four-digit sequence,
 * 21 characters in all, with the counter shared by all threads in the JVM.
 */
package com.fenlerio.common.utils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 订单号生成：时间(精确到毫秒) + 4位序号，同一进程内不重复
 */
public class OrderNumberUtil
{
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");

    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    /**
     * 生成订单号
     *
     * @return 订单号
     */
    public static String generateOrderNumber()
    {
        // Atomically takes the current value and advances it modulo 10000, so the sequence cycles
        // 0000 to 9999; after 9999 is returned, the next call gets 0000.
        int seq = SEQUENCE.getAndUpdate(i -> (i + 1) % 10000);
        return LocalDateTime.now().format(FORMATTER) + String.format("%04d", seq);
    }
}
