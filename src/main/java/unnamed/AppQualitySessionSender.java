/*
 * Sends a session event through a transport: it takes an encoder factory from the injected
 * provider, builds a JSON encoder for the app-quality session stream, and schedules the event at
 * default priority.
 */
package unnamed;

public final class AppQualitySessionSender {
    public final Provider2 provider;

    public AppQualitySessionSender(Provider2 abstractSearchConfig) {
        // getClass() works as a null check, so a null provider fails here with
        // NullPointerException.
        abstractSearchConfig.getClass();
        this.provider = abstractSearchConfig;
    }

    public final void sendSessionEvent(SessionEvent sessionEvent) {
        EncoderProvider transportFactory = (EncoderProvider) this.provider.get();
        PayloadEncoding encoding = new PayloadEncoding("json");
        DispatchingCallback transformer = new DispatchingCallback(this);
        ((EncoderFactory) transportFactory).createEncoder("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(new TransportEvent(sessionEvent, EventPriority.DEFAULT), new ThrowHelper((byte) 28));
    }
}
