package unnamed;

/** A command pending on a layout context; its layer state's handler turns it into a result. */
public interface Command {
}
