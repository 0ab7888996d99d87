package unnamed;

/** A source of the heart-beat information sent with Firebase requests. */
public interface InfoController {
}
