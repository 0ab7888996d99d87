package unnamed;

public abstract class InputPhaseSwitchMap {
   public static final int[] $SwitchMap$unnamed$InputPhase;

   static {
      int[] mapping = new int[InputPhase.values().length];
      // Only the focused phase has a case of its own (1); the unfocused phases take the default.
      mapping[InputPhase.Focused.ordinal()] = 1;
      $SwitchMap$unnamed$InputPhase = mapping;
   }
}
