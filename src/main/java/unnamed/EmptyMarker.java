package unnamed;

/**
 * Has no state and no equals override, so only identity distinguishes INSTANCE.
 */
public final class EmptyMarker implements Marker {
   public static final EmptyMarker INSTANCE = new EmptyMarker();

   /**
    * The same shared instance under its other name; the class holds no state, so one instance
    * serves every use.
    */
   public static final EmptyMarker instance = INSTANCE;
}
