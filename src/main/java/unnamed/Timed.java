/*
 * Pairs a value with a time and a TimeUnit, and compares, hashes and prints all three.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Timed<T> {
    public final T value;
    public final long time;
    public final TimeUnit unit;

    public Timed(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // A null unit throws NullPointerException with the message unit is null; a null value is
        // allowed.
        if (unit != null) {
            this.unit = unit;
            return;
        }
        throw new NullPointerException("unit is null");
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Timed) {
            Timed<?> timed = (Timed) other;
            return ObjectUtils.equal(this.value, timed.value) && this.time == timed.time && ObjectUtils.equal(this.unit, timed.unit);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        T t = this.value;
        int result = t != null ? t.hashCode() : 0;
        long timeValue = this.time;
        // The value's hash, or 0 for null, is combined with factor 31 with the time, folded to an
        // int by XOR with itself shifted right 31 bits, and then with the unit's hash.
        return (((result * 31) + ((int) (timeValue ^ (timeValue >>> 31)))) * 31) + this.unit.hashCode();
    }

    @Override
    public final String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }
}
