package unnamed;

public abstract class EnumSwitchMap8 {
   public static final int[] $SwitchMap$unnamed$ConnectionState;

   static {
      int[] mapping = new int[ConnectionState.values().length];
      // Maps the first constant's ordinal to switch case 1.
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ConnectionState = mapping;
   }
}
