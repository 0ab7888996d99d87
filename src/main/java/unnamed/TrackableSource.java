package unnamed;

public interface TrackableSource extends ActivityKeyHandler {
   /**
    * An ActivityKeyHandler that also exposes its JobHolder.
    */
   JobHolder getHolder();
}
