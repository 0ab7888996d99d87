/*
 * Circular doubly linked list node holding a CacheKey; a new node links to itself.
 */
package unnamed;

import java.util.ArrayList;

public final class ListNode {
   public final Object value;
   public ArrayList entries;
   public ListNode prev = this;
   public ListNode next = this;

   public ListNode(CacheKey key) {
      value = key;
   }
}
