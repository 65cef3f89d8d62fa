/*
 * Supplies int arrays to an ArrayPool: the pool size is 4, the length is read straight from the
 * array, and new arrays are created at the requested length.
 */
package app.navigation;

public final class IntegerArrayPool implements ArrayPool<int[]> {
   @Override
   public final int getPoolSize() {
      return 4;
   }

   @Override
   public final String getPoolName() {
      return "IntegerArrayPool";
   }

   @Override
   public final int getLength(int[] array) {
      return array.length;
   }

   @Override
   public final int[] newArray(int length) {
      return new int[length];
   }
}
