package unnamed;

/** What a command handler made of a command: applied once it is stored in the layer state. */
public interface CommandResult {
    void apply();
}
