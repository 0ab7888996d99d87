package unnamed;

/**
 * Maps the ordinal of each {@link LifecycleEvent} to its case number in switches over events.
 */
public abstract class LifecycleEventSwitchMap {
  public static final int[] SWITCH_MAP;

  static {
    // Each assignment is guarded, so a constant missing at run time leaves its slot at 0, which no
    // case uses.
    int[] cases = new int[LifecycleEvent.values().length];
    try {
      cases[LifecycleEvent.ON_START.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      cases[LifecycleEvent.ON_STOP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      cases[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    SWITCH_MAP = cases;
  }
}
