/*
 * Produces 64-bit ids returned as decimal strings. nextId is synchronized, so the sequence and
 * lastTimestamp fields are state guarded by the instance lock.
 */
package com.fenlerio.common.utils;

import org.springframework.stereotype.Component;

/**
 * 雪花算法ID生成器：41位时间戳 + 10位机器号 + 12位序列号
 */
@Component
public class SnowflakeIdWorker
{
    /** 起始时间戳 2024-01-01 */
    private static final long EPOCH = 1704067200000L;

    private static final long WORKER_ID_BITS = 10L;

    private static final long SEQUENCE_BITS = 12L;

    /**
     * Low 12 bits set, 4095, used to wrap the per-millisecond counter.
     */
    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

    private final long workerId;

    private long sequence = 0L;

    private long lastTimestamp = -1L;

    public SnowflakeIdWorker()
    {
        // The worker id is the process id reduced to its low 10 bits, a value from 0 to 1023.
        this.workerId = ProcessHandle.current().pid() & ~(-1L << WORKER_ID_BITS);
    }

    /**
     * 获得下一个ID
     *
     * @return ID 字符串
     */
    public synchronized String nextId()
    {
        long timestamp = System.currentTimeMillis();
        if (timestamp < lastTimestamp)
        {
            // If the clock moved back, the last timestamp is reused so ids keep rising.
            timestamp = lastTimestamp;
        }
        if (timestamp == lastTimestamp)
        {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            // Once 4096 ids are used within one millisecond, the counter wraps to 0, and the loop
            // spins until the clock passes lastTimestamp.
            if (sequence == 0)
            {
                while (timestamp <= lastTimestamp)
                {
                    timestamp = System.currentTimeMillis();
                }
            }
        }
        else
        {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // Milliseconds since EPOCH are shifted left 22 bits, the worker id 12 bits, and the
        // sequence fills the low 12 bits.
        long id = ((timestamp - EPOCH) << (WORKER_ID_BITS + SEQUENCE_BITS)) | (workerId << SEQUENCE_BITS) | sequence;
        return String.valueOf(id);
    }
}
