/*
 * Wraps another Applier and shifts every insert, move and remove index by a fixed offset while at
 * the top level. Node navigation and getCurrent pass straight through. depth counts down() calls
 * not yet matched by up(), so callers must pair them.
 */
package app.navigation;

public final class OffsetApplier<N> implements Applier<N> {
    public int depth;
    public final Applier<N> delegate;
    public final int offset;
    public OffsetApplier(Applier<N> applier, int i) {
        this.delegate = applier;
        this.offset = i;
    }
    @Override
    public final void up() {
        // An up() at depth 0 has no matching down(). It is reported through RuntimeErrors.fail
        // instead of letting depth go negative.
        if (!(this.depth > 0)) {
            RuntimeErrors.fail("OffsetApplier up called with no corresponding down");
            throw null;
        }
        this.depth--;
        this.delegate.up();
    }
    @Override
    public final void down(N n) {
        this.depth++;
        this.delegate.down(n);
    }
    // The offset only applies at the top level, outside any nested down() calls.
    @Override
    public final void move(int i, int i2, int i6) {
        int i7;
        if (this.depth == 0) {
            i7 = this.offset;
        } else {
            i7 = 0;
        }
        // Example: with offset 3 at depth 0, move(1, 5, 2) reaches the delegate as move(4, 8, 2).
        // The count in the third argument is never shifted.
        this.delegate.move(i + i7, i2 + i7, i6);
    }
    @Override
    public final void remove(int i, int i2) {
        this.delegate.remove((this.depth == 0 ? this.offset : 0) + i, i2);
    }
    @Override
    public final N getCurrent() {
        return this.delegate.getCurrent();
    }
    @Override
    public final void insertTopDown(int i, N n) {
        this.delegate.insertTopDown((this.depth == 0 ? this.offset : 0) + i, n);
    }
    @Override
    public final void insertBottomUp(int i, N n) {
        int i2;
        if (this.depth == 0) {
            i2 = this.offset;
        } else {
            i2 = 0;
        }
        this.delegate.insertBottomUp(i + i2, n);
    }
}
