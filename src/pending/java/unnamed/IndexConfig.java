package unnamed;

public final class IndexConfig {
   public IndexConfig(JobFactory owner, int kind, int index, boolean enabled, boolean flag) {
      this.owner = owner;
      this.kind = kind;
      AccessMode accessMode;
      // The kind goes through a lookup table. Table values 1 and 2 give PRIMARY and SECONDARY, and
      // any other value gives DEFAULT.
      switch (KindLookup.table[HashUtils.mapKind(kind)]) {
         case 1:
            accessMode = AccessMode.PRIMARY;
            break;
         case 2:
            accessMode = AccessMode.SECONDARY;
            break;
         default:
            accessMode = AccessMode.DEFAULT;
            break;
      }

      this.accessMode = accessMode;
      this.index = index;
      this.enabled = enabled;
      this.flag = flag;
   }

   public final JobFactory owner;
   public final int kind;
   public final AccessMode accessMode;
   public final int index;
   public final boolean enabled;
   public final boolean flag;
}
