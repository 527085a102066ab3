package camera.metadata;

import java.util.ArrayList;
import java.util.LinkedList;

// Keeps the first samples up to the capacity in head and a rolling window of the latest ones in tail.
public final class SampleBuffer implements SampleStore {
    /**
     * The capacity applies to head and tail separately, so at most 1200 samples are kept.
     */
    public final int capacity = 600;
    public final ArrayList head;
    public final LinkedList tail;

    public SampleBuffer() {
        ArrayList list = new ArrayList(this.capacity);
        this.head = list;
        this.tail = new LinkedList();
    }
}
