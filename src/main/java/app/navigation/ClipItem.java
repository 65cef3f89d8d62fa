/*
 * Closed set of clip-list entries: an empty marker and two kinds that each wrap one ClipDataEntry
 * and compare by it.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

public abstract class ClipItem {
	
	/**
	 * Empty keeps Object equality, so two Empty instances are equal only when they are the same
	 * object.
	 */
	public static final class Empty extends ClipItem {
		public Empty() {}
	}
	
	public static final class PinnedItem extends ClipItem {
		public final ClipDataEntry clipData;
		
		public PinnedItem(final ClipDataEntry clipData) {
			super();
			// Kotlin's intrinsic check throws at construction when clipData is null.
			Intrinsics.checkNotNullParameter(clipData, "clipData");
			this.clipData = clipData;
		}
		
		@Override
		public boolean equals(final Object other) {
			if(this == other) return true;
			// A PinnedItem never equals an Items, even when both hold the same entry.
			if(!(other instanceof PinnedItem)) return false;
			PinnedItem pinnedItem = (PinnedItem)other;
			if(!Intrinsics.areEqual(clipData, pinnedItem.clipData)) return false;
			return true;
		}
		
		@Override
		public int hashCode() {
			// Delegates to the entry so that equal items hash alike.
			return clipData.hashCode();
		}
		
		@Override
		public String toString() {
			return "PinnedItem(clipData="+clipData+")";
		}
		
	}

	public static final class Items extends ClipItem {
		public final ClipDataEntry clipData;
		
		public Items(final ClipDataEntry clipData) {
			// Unlike PinnedItem, nothing checks for null here, yet hashCode dereferences clipData,
			// so callers must pass a real entry.
			this.clipData = clipData;
		}
		
		@Override
		public boolean equals(final Object other) {
			if(this == other) return true;
			if(!(other instanceof Items)) return false;
			Items items = (Items)other;
			if(!Intrinsics.areEqual(clipData, items.clipData)) return false;
			return true;
		}
		
		@Override
		public int hashCode() {
			return clipData.hashCode();
		}
		
		@Override
		public String toString() {
			return "Items(clipData="+clipData+")";
		}
	}
	
	
	
	
}
