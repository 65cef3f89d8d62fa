/*
 * Gives a Kotlin AbstractCollection subclass the equality and hashing of a Set, using the
 * subclass's size, iterator and containsAll; both methods are final, so subclasses cannot override
 * them.
 */
package app.navigation;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractValueSet<E> extends AbstractCollection<E> implements Set<E> {
	
	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Set)) {
			return false;
		}
		Set other = (Set) obj;
		Intrinsics.checkNotNullParameter(other, "other");
		// If the sizes match and this set contains every element of the other, the two sets hold
		// the same elements; without the size check, a strict superset would compare equal.
		if (this.size() != other.size()) {
			return false;
		}
		return this.containsAll((Collection) other);
	}

	
	@Override
	public final int hashCode() {
		Iterator<E> iterator = this.iterator();
		int hash = 0;
		while (iterator.hasNext()) {
			E element = iterator.next();
			// Each element's hash is added, with null counting as 0, so the result does not depend
			// on iteration order.
			hash += (element != null ? element.hashCode() : 0);
		}
		return hash;
	}
}
