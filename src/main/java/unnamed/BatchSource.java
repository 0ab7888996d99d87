package unnamed;

/** Something that hands out its current value on request (DispatchFunction0 kind 26 reads it). */
public interface BatchSource {
    Object read();
}
