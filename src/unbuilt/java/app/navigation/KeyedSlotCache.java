/*
 * Keeps one composable content lambda per item key for a lazy layout, together with the group
 * index and content type it was made for. getKeyedContent answers a key's content type from this
 * cache first and otherwise from the item provider. getOrCreateLambda reuses a cached lambda only
 * while both the index and the content type still match; otherwise it replaces that key's entry.
 */
package app.navigation;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

import java.util.LinkedHashMap;

public final class KeyedSlotCache {
   public final SlotOwner owner;
   public final SlotItems itemProvider;
   /**
    * Insertion-ordered map from key to Slot. Entries are replaced with put but never removed by
    * this class.
    */
   public final LinkedHashMap entries;

   public KeyedSlotCache(SlotOwner owner, SlotItems itemProvider) {
      this.owner = owner;
      this.itemProvider = itemProvider;
      this.entries = new LinkedHashMap<>();
   }

   public final Object getKeyedContent(Object key) {
      if (key != null) {
         Slot slot = (Slot) this.entries.get(key);
         if (slot != null) {
            return slot.contentType;
         }
         LazyLayoutItemProvider provider = (LazyLayoutItemProvider) this.itemProvider.invoke();
         int index = provider.getIndex(key);
         // An index of -1 means the provider has no item for the key, so the method returns null.
         if (index != -1) {
            return provider.getContentType(index);
         }
      }
      return null;
   }

   public final Function2<Composer, Integer, Unit> getOrCreateLambda(int groupIndex, Object key, Object contentType) {
      LinkedHashMap entries = this.entries;
      Slot slot = (Slot) entries.get(key);
      // A slot whose group index or content type has changed is replaced with a new one, which
      // drops its old lambda.
      if (slot != null && slot.groupKey == groupIndex && Intrinsics.areEqual(slot.contentType, contentType)) {
         ComposableLambdaImpl content = slot.content;
         if (content == null) {
            SlotLambda lambda = new SlotLambda(this, slot);
            // The lambda is created on first request and stored on the slot, so later calls with
            // the same key, index and content type get the same instance.
            return slot.content = new ComposableLambdaImpl(1403994769, true, lambda);
         }
         return content;
      }
      Slot newSlot = new Slot(groupIndex, key, contentType);
      entries.put(key, newSlot);
      ComposableLambdaImpl content = newSlot.content;
      if (content == null) {
         SlotLambda lambda = new SlotLambda(this, newSlot);
         return newSlot.content = new ComposableLambdaImpl(1403994769, true, lambda);
      }
      return content;
   }

   public final class Slot {
      public ComposableLambdaImpl content;
      public final Object key;
      public final Object contentType;
      public int groupKey;

      public Slot(int groupKey, Object key, Object contentType) {
         this.key = key;
         this.contentType = contentType;
         this.groupKey = groupKey;
      }
   }
}
