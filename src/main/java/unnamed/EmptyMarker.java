package unnamed;

/**
 * Has no state and no equals override, so only identity distinguishes INSTANCE.
 */
public final class EmptyMarker {
   public static final EmptyMarker INSTANCE = new EmptyMarker();
}
