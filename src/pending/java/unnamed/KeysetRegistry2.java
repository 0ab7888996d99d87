package unnamed;

/**
 * A merged holder class. As the host of an attached-state loader (see AttachedStateLoader) it
 * records the loader attached for it and whether that loader is attached.
 */
public final class KeysetRegistry2 {
    public AttachedStateLoader owner;
    public AttachState attachState = AttachState.Detached;
}
