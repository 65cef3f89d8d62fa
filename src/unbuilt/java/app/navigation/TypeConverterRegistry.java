/*
 * Keeps a list of converter entries, each with a source type, target type and mapper.
 */
package app.navigation;

import java.util.ArrayList;

public final class TypeConverterRegistry {

   public final ArrayList<TypeConverterRegistry.ConverterEntry<?, ?>> converters = new ArrayList<>();

   /**
    * Returns a one-element list at once when sourceClass already is a targetClass, for example
    * String to CharSequence. Otherwise it adds targetClass once for each entry that accepts
    * sourceClass and produces a subtype of targetClass, so two matching entries give two copies,
    * and no match gives an empty list.
    */
   public final synchronized ArrayList findConverters(Class sourceClass, Class targetClass) {
      ArrayList list = new ArrayList<>();
      if (targetClass.isAssignableFrom(sourceClass)) {
         list.add(targetClass);
         return list;
      }
      for (ConverterEntry<?, ?> entry : converters) {
         if (entry.sourceType.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(entry.targetType)) {
            list.add(targetClass);
         }
      }
      return list;
   }

   public static final class ConverterEntry<Z, R> {

      public final LQBSVZUMapper<Z, R> mapper;

      public final Class<R> targetType;

      public final Class<Z> sourceType;

      public ConverterEntry(Class<Z> sourceType, Class<R> targetType, LQBSVZUMapper<Z, R> mapper) {
         this.sourceType = sourceType;
         this.targetType = targetType;
         this.mapper = mapper;
      }
   }
}
