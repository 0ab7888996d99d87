package unnamed;

/**
 * A lifecycle that observers can follow: added observers are told of each lifecycle event until
 * they are removed.
 */
public abstract class EmojiCompatState {
    public abstract void addObserver(ObserverMarker observer);

    public abstract void removeObserver(ObserverMarker observer);
}
