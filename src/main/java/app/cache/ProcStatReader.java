/*
 * Reads one /proc stat file into a borrowed byte buffer and records the offsets of its first 17
 * space-separated fields in shared static arrays. It then sums chosen numeric fields into a CPU
 * time. The buffer comes from BytePool.SHARED_POOL under the pool's monitor and goes back through
 * recycle once parsing ends. Parsing holds the class lock because fieldStarts and fieldEnds are
 * shared by every caller. The static initializer sizes those arrays and takes one node from the
 * node pool.
 */
package app.cache;

import android.os.Process;

import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.util.HashMap;

public class ProcStatReader {
    /**
     * Thirty ProcStatNode instances are built when the class loads.
     */
    public static final InstancePool pool = new InstancePool(ProcStatNode.class, 30);
    public static int[] fieldEnds;
    public static int[] fieldStarts;

    static {
        int available = pool.size;
        InstancePool.PoolNode node = null;
        // take a pooled node if one is left
        if (available > 0) {
            synchronized (pool.head) {
                if (pool.size > 0) {
                    InstancePool.PoolNode head = pool.head;
                    // The first node after the sentinel is unlinked; a null node or one not marked
                    // inUse means the links and size disagree.
                    node = head.next;
                    if (node == null) {
                        throw new RuntimeException("WTF");
                    }
                    if (!node.inUse) {
                        throw new RuntimeException("WTF");
                    }
                    head.setNext(node.next, false);
                    node.inUse = false;
                    pool.size = pool.size - 1;
                }
            }
        }
        // With no pooled node available, a fresh one is built reflectively; if that fails, node
        // stays null.
        if (node == null) {
            try {
                node = ProcStatNode.class.newInstance();
            } catch (Throwable ignored) {
            }
        }
        ProcStatNode statNode = (ProcStatNode) node;
        // Seventeen slots, one for each field the parser records.
        ProcStatReader.fieldStarts = new int[17];
        ProcStatReader.fieldEnds = new int[17];
        new HashMap<>(30);
    }

    /**
     * Reads CPU time from /proc: "-2" for the whole device, "-1" for this process,
     * anything else as a thread id of this process. Returns -1 when it cannot be read.
     */
    public static long readCpuTime(final String threadId) {
        Object[] stats = null;
        RandomAccessFile randomAccessFile;
        try {
            // A missing file or an out-of-memory error leaves randomAccessFile null; the later
            // seek then throws inside the try, so the call returns -1.
            if (threadId.equals("-2")) {
                randomAccessFile = new RandomAccessFile("/proc/stat", "r");
            } else if (threadId.equals("-1")) {
                randomAccessFile = new RandomAccessFile("/proc/" + Process.myPid() + "/stat", "r");
            } else {
                randomAccessFile = new RandomAccessFile("/proc/" + Process.myPid() + "/task/" + threadId + "/stat", "r");
            }
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
            randomAccessFile = null;
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
            randomAccessFile = null;
        }
        BytePool sharedPool = BytePool.SHARED_POOL;
        byte[] bytes;
        // reuse a pooled buffer of at least 1024 bytes, or allocate one
        synchronized (sharedPool) {
            // sortedBuffers ascends by length, so the first hit is the smallest pooled array of at
            // least 1024 bytes. It must leave both lists and totalSize, undoing exactly what
            // recycle added.
            int i = 0;
            while (true) {
                if (i >= sharedPool.sortedBuffers.size()) {
                    bytes = new byte[1024];
                    break;
                }
                bytes = sharedPool.sortedBuffers.get(i);
                if (bytes.length >= 1024) {
                    sharedPool.totalSize -= bytes.length;
                    sharedPool.sortedBuffers.remove(i);
                    sharedPool.freeBuffers.remove(bytes);
                    break;
                }
                i++;
            }
        }
        try {
            try {
                randomAccessFile.seek(0L);
                // A single read of at most the buffer's length. At end of file read returns -1,
                // the field loop never runs, and the result is -1.
                final int read = randomAccessFile.read(bytes);
                synchronized (ProcStatReader.class) {
                int pos = 0;
                int field;
                // record start and end offsets of the first 17 space separated fields
                for (field = 0; pos < read && field < 17; ++field) {
                    while (pos < read && bytes[pos] == 32) {
                        ++pos;
                    }
                    if (pos < read) {
                        ProcStatReader.fieldStarts[field] = pos;
                    }
                    while (pos < read && bytes[pos] != 32) {
                        ++pos;
                    }
                    if (pos < read) {
                        ProcStatReader.fieldEnds[field] = pos;
                    }
                }
                // Fewer than 17 fields leaves stats null, and the method returns -1.
                if (field == 17) {
                    if (!"-2".equals(threadId)) {
                        // For a process or thread, the +1 and -1 drop the name field's first
                        // character. In the proc stat layout, indexes 13 and 14 hold user and
                        // system time and 15 and 16 the waited-for children's. stats[1] is 13 plus
                        // 15 and stats[2] is 14 plus 16.
                        stats = new Object[]{
                                new String(bytes, fieldStarts[1] + 1, fieldEnds[1] - fieldStarts[1] - 1),
                                Long.valueOf(Long.parseLong(new String(bytes, fieldStarts[13], fieldEnds[13] - fieldStarts[13]))
                                        + Long.parseLong(new String(bytes, fieldStarts[15], fieldEnds[15] - fieldStarts[15]))),
                                Long.valueOf(Long.parseLong(new String(bytes, fieldStarts[14], fieldEnds[14] - fieldStarts[14]))
                                        + Long.parseLong(new String(bytes, fieldStarts[16], fieldEnds[16] - fieldStarts[16])))};
                    } else {
                        // In /proc/stat, field 0 is the cpu label. Field 4 (idle) goes into
                        // stats[1], and fields 1 to 3 and 5 to 8 go into stats[2], so the returned
                        // sum covers fields 1 through 8.
                        stats = new Object[]{
                                "device",
                                Long.valueOf(Long.parseLong(new String(bytes, fieldStarts[4], fieldEnds[4] - fieldStarts[4]))),
                                Long.valueOf(Long.parseLong(new String(bytes, fieldStarts[1], fieldEnds[1] - fieldStarts[1]))
                                        + Long.parseLong(new String(bytes, fieldStarts[2], fieldEnds[2] - fieldStarts[2]))
                                        + Long.parseLong(new String(bytes, fieldStarts[3], fieldEnds[3] - fieldStarts[3]))
                                        + Long.parseLong(new String(bytes, fieldStarts[5], fieldEnds[5] - fieldStarts[5]))
                                        + Long.parseLong(new String(bytes, fieldStarts[6], fieldEnds[6] - fieldStarts[6]))
                                        + Long.parseLong(new String(bytes, fieldStarts[7], fieldEnds[7] - fieldStarts[7]))
                                        + Long.parseLong(new String(bytes, fieldStarts[8], fieldEnds[8] - fieldStarts[8])))};
                    }
                }
                }
            } catch (Exception ex) {
                // missing file or malformed stat line: result stays -1
            } finally {
                // The buffer returns to the shared pool even when parsing failed.
                BytePool.SHARED_POOL.recycle(bytes);
            }
        } finally {
            try {
                // A null file from a failed open throws here and the exception is swallowed.
                randomAccessFile.close();
            } catch (Exception ignored) {
            }
        }
        if (stats == null) {
            return -1L;
        }
        // Worked case: a thread whose fields 13 to 16 read 100, 40, 20 and 0 gives stats[1] = 120
        // and stats[2] = 40, so the method returns 160 clock ticks.
        return (Long) stats[1] + (Long) stats[2];
    }

    public static class ProcStatNode extends InstancePool.PoolNode {
    }
}
