package unnamed;

public interface TrackableSource extends ActivityKeyHandler {
   /**
    * An ActivityKeyHandler that also exposes its saved-state registry.
    */
   SavedStateRegistryHandle getRegistry();
}
