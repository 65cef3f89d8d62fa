/*
 * Iterates once over a contiguous slice of an ItemTable's values array, acting as its own
 * Iterable. The constructor finds the slice for the given record and builds a mask of relative
 * positions to skip from the descriptor's children. It then points next at the first unmasked
 * position. Each call to next returns the value there and advances past masked positions, so
 * hasNext reduces to next < length. Removal is not supported.
 */
package app.navigation;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ValueIterator implements Iterable<Object>, Iterator<Object>, Cursor {

    public final int offset;
    public final LongBitSet mask;
    public final ItemTable source;
    public final int length;
    public final int start;
    /**
     * Relative position of the next value to return; it reaches length or more once the slice is
     * exhausted.
     */
    public int next;

    public ValueIterator(ItemTable source, int index, ItemDescriptor descriptor) {
        this.source = source;
        // Each record occupies five ints in offsets, with its values start at slot 4. Example:
        // index 2 reads offsets[14]; if that is 10 and offsets[19] is 16, length is 6 and
        // values[10..15] are visited. The last record ends at source.end instead.
        final int offset = source.offsets[5 * index + 4];
        this.offset = offset;
        this.start = 0;
        this.length = ((index + 1 < source.count ? source.offsets[5 * (index + 1) + 4] : source.end) - offset);
        final LongBitSet bits = new LongBitSet();
        final List children = descriptor.children;
        if (children != null) {
            final int size = children.size();
            for (int i = 0; i < size; ++i) {
                final Object child = children.get(i);
                if (child instanceof ItemDescriptor) {
                    int bit = 0;
                    // The child's index range is empty, so no bit is masked here.
                    for (int j = 0; j < 0; ++j) {
                        if (bit < 64) {
                            bits.low |= 1L << bit;
                        } else if (bit < 128) {
                            bits.high |= 1L << (bit - 64);
                        } else {
                            final int wordIndex = bit / 64;
                            final int slot = wordIndex - 2;
                            final long flag = 1L << (bit % 64);
                            long[] overflow = bits.overflow;
                            if (overflow == null) {
                                overflow = new long[(bit / 64) - 1];
                                bits.overflow = overflow;
                            }
                            if (slot >= overflow.length) {
                                overflow = Arrays.copyOf(overflow, (bit / 64) - 1);
                                Checks.checkNotNullExpressionValue(overflow, "copyOf(this, newSize)");
                                bits.overflow = overflow;
                            }
                            overflow[slot] |= flag;
                        }
                        ++bit;
                    }
                }
            }
        }
        this.mask = bits;
        int j = start;
        int limit;
        long[] words;
        // The scan limit is the bit set's capacity: 128 positions in low and high plus 64 per
        // overflow word, for example 192 with one overflow word.
        if ((words = bits.overflow) != null) {
            limit = (words.length + 2) * 64;
        } else {
            limit = 128;
        }
        while(true) {
            if (j >= limit) {
                // Every tracked position is masked; positions past the bit set never are, so next
                // is the first of them.
                break;
            }
            if (!bits.get(j)) {
                break;
            }
            ++j;
        }
        this.next = j;
    }

    @Override
    public final boolean hasNext() {
        return this.next < this.length;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this;
    }

    @Override
    public final Object next() {
        int position = this.next;
        Object obj;
        // Out-of-range positions give null rather than an exception, so calling next after hasNext
        // is false yields null.
        if (position >= 0 && position < this.length) {
            obj = this.source.values[position + this.offset];
        } else {
            obj = null;
        }
        // Advancing starts from the position just read and skips masked positions, so next points
        // at the value for the following call.
        position = this.next + 1;
        int limit;
        final LongBitSet bits = this.mask;
        if (bits.overflow != null) {
            limit = (bits.overflow.length + 2) * 64;
        } else {
            limit = 128;
        }
        while (true) {
            if (position >= limit) {
                // Positions past the bit set are never masked.
                break;
            }
            if (!bits.get(position)) {
                break;
            }
            ++position;
        }
        this.next = position;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
