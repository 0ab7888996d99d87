package unnamed;

/**
 * Hands an update, or a notice, to the listener it was made with (TaggedRunnable kind 7 posts the
 * update; kinds 16 and 17 post either one through a RelayHolder).
 */
public final class UpdateRelay {
    public final Listener listener;

    public UpdateRelay(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onUpdate(UpdateEvent event);

        void onNotice(Notice notice);
    }
}
