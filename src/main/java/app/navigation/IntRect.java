/*
 * Immutable integer rectangle given by its left, top, right and bottom edges. Equality covers all
 * four edges, and ZERO is a shared all-zero instance.
 */
package app.navigation;

public final class IntRect {
    public static final IntRect ZERO = new IntRect(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * There is no ordering check, so a bottom above the top gives a negative height; for example,
     * top 10 and bottom 4 give -6.
     */
    public final int getHeight() {
        return this.bottom - this.top;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntRect)) {
            return false;
        }
        IntRect intRect = (IntRect) obj;
        return this.left == intRect.left && this.top == intRect.top && this.right == intRect.right && this.bottom == intRect.bottom;
    }

    public final int hashCode() {
        // Folds the edges in left, top, right, bottom order with multiplier 31, so (1, 2, 3, 4)
        // gives ((1*31+2)*31+3)*31+4 = 31810.
        return Integer.hashCode(this.bottom) + (Integer.hashCode(this.right) + (Integer.hashCode(this.top) + Integer.hashCode(this.left) * 31) * 31) * 31;
    }

    public final String toString() {
        return new StringBuilder("IntRect.fromLTRB(").append(this.left).append(", ").append(this.top)
                .append(", ").append(this.right).append(", ").append(this.bottom).append(')').toString();
    }
}
