/*
 * Keeps spare byte arrays for reuse under a byte limit. Each recycled array goes into an
 * arrival-order list and into a list kept sorted by length. When the summed length passes the
 * limit, the oldest arrays are evicted from both lists. A caller that takes an array must hold the
 * pool's monitor, remove the array from both lists and lower totalSize itself.
 */
package app.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class BytePool {
    /**
     * Orders arrays by length alone; the subtraction cannot overflow because both lengths are
     * non-negative ints.
     */
    public static final Comparator<byte[]> SIZE_COMPARATOR;
    public static BytePool SHARED_POOL;
    public final int maxSize;
    public List<byte[]> freeBuffers;
    public List<byte[]> sortedBuffers;
    public int totalSize;

    public BytePool(int maxSize) {
        this.freeBuffers = new LinkedList<>();
        this.sortedBuffers = new ArrayList<>(64);
        this.totalSize = 0;
        this.maxSize = maxSize;
    }

    public void recycle(byte[] buffer) {
        synchronized (this) {
            // An array longer than the whole limit is refused, since adding it would make the loop
            // below evict everything, including the array itself.
            if (buffer.length > this.maxSize) {
                return;
            }
            this.freeBuffers.add(buffer);
            // binarySearch returns -(insertion point) - 1 when no equal length exists, so -3
            // becomes index 2; when an equal length exists, the new array goes before that match.
            int pos = Collections.binarySearch(this.sortedBuffers, buffer, SIZE_COMPARATOR);
            if (pos < 0) {
                pos = -pos - 1;
            }
            this.sortedBuffers.add(pos, buffer);
            this.totalSize += buffer.length;
            // drop the oldest buffers until the pool fits its limit again
            synchronized (this) {
                while (this.totalSize > this.maxSize) {
                    // Eviction follows arrival order, not size: with a limit of 100 holding 60
                    // then 30, recycling 20 gives 110 and evicts the 60.
                    byte[] oldest = this.freeBuffers.remove(0);
                    this.sortedBuffers.remove(oldest);
                    this.totalSize -= oldest.length;
                }
            }
        }
    }

    static {
        SIZE_COMPARATOR = new Comparator<byte[]>() {
            @Override
            public int compare(byte[] lhs, byte[] rhs) {
                return lhs.length - rhs.length;
            }
        };
        SHARED_POOL = new BytePool(102400);
    }
}
