/*
 * Holds a byte array with a count and a timestamp, and passes 1 to the BufferBase constructor.
 */
package unnamed;

public final class TimestampedBuffer extends BufferBase {
    public long timestamp;
    public int count;
    public byte[] buffer;

    public TimestampedBuffer() {
        super(1);
    }
}
