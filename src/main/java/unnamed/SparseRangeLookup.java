/*
 * Returns the value for the largest key not above a query, starting the search from the last
 * matched index.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseRangeLookup<V> {
   public int index;
   public final ValueCallback source;
   public final SparseArray<V> values = new SparseArray<>();
   
   public SparseRangeLookup(ValueCallback source) {
      this.source = source;
      this.index = -1;
   }
   
   public final V valueForKey(int key) {
      int idx = this.index;
      if (idx == -1) {
         this.index = 0;
      }
      
      while(true) {
         idx = this.index;
         SparseArray<V> array = this.values;
         // With keys 0, 10 and 20 and index 2, a query of 5 steps back to index 0 and returns the
         // value at key 0; a key below every key also ends at index 0.
         if (idx <= 0 || key >= array.keyAt(idx)) {
            while(this.index < this.values.size() - 1 && key >= this.values.keyAt(this.index + 1)) {
               ++this.index;
            }

            return this.values.valueAt(this.index);
         }

         --this.index;
      }
   }
}
