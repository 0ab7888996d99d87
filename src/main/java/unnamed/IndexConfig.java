package unnamed;

public final class IndexConfig {
   public IndexConfig(JobFactory owner, int kind, int index, boolean enabled, boolean flag) {
      this.owner = owner;
      this.kind = kind;
      KeyStatus accessMode;
      // The kind goes through a lookup table. Table values 1 and 2 give ENABLED and DISABLED, and
      // any other value gives DESTROYED.
      switch (KindLookup.table[HashUtils.mapKind(kind)]) {
         case 1:
            accessMode = KeyStatus.ENABLED;
            break;
         case 2:
            accessMode = KeyStatus.DISABLED;
            break;
         default:
            accessMode = KeyStatus.DESTROYED;
            break;
      }

      this.accessMode = accessMode;
      this.index = index;
      this.enabled = enabled;
      this.flag = flag;
   }

   public final JobFactory owner;
   public final int kind;
   public final KeyStatus accessMode;
   public final int index;
   public final boolean enabled;
   public final boolean flag;

   /** The key's status in the keyset. */
   public final KeyStatus getStatus() {
      return this.accessMode;
   }

   /** The key this entry holds. */
   public final JobFactory getKey() {
      return this.owner;
   }

   /** The key's id in the keyset. */
   public final int getId() {
      return this.index;
   }
}
