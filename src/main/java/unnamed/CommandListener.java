package unnamed;

/** Told of a command that its handler answered, before the result is stored and applied. */
public interface CommandListener {
    void onCommand(Command command);
}
