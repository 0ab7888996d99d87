package unnamed;

/** Handles a command for a layer state; returns the result (a CommandResult), or null for none. */
public interface CommandHandler {
    Object handle(Command command);
}
