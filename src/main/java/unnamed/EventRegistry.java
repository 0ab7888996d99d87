/*
 * Keeps SizedKey entries by integer id in a GroupedHashMap. register builds a key from the speed
 * factor and the shared spring spec, stores it under the id and returns it.
 */
package unnamed;

/** @noinspection rawtypes*/
public final class EventRegistry {
   public short debounceMillis = 300;
   public final GroupedHashMap handlers;
   public EventRegistry() {
      GroupedHashMap defaultMap = DefaultRegistry.DEFAULT;
      this.handlers = new GroupedHashMap();
   }

   public final SizedKey register(int id, Float speedFactor) {
      SizedKey key = new SizedKey(speedFactor, MotionEasings.springSpec);
      this.handlers.insertEntry(id, key);
      return key;
   }
}
