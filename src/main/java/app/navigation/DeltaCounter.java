/*
 * A mutable int box with value equality: two counters are equal when their counts match, and
 * hashCode follows count.
 */
package app.navigation;

public final class DeltaCounter {
    /**
     * count is public and mutable, so changing it after the counter serves as a hash key changes
     * its hash and breaks lookups.
     */
    public int count;

    public DeltaCounter() {
        this(0);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) object).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public DeltaCounter(int i) {
        this.count = i;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DeltaCounter(count=").append(this.count).append(')').toString();
    }
}
