package unnamed;

/** Told of each flag update delivered for the flags it registered for. */
public interface UpdateListener {
    void onUpdate(ConfigUpdate update);
}
