package unnamed;

import com.google.firebase.installations.FirebaseInstallationsApi;

/**
 * Sends session-start events of the Firebase sessions SDK: app, installations and settings feed
 * the event, eventLogger sends it. Sampling is decided once per process.
 */
public final class SessionLogPublisher {
    public final ClockSource app;
    public final FirebaseInstallationsApi installations;
    public final SessionSettings settings;
    public final AppQualitySessionSender eventLogger;
    public final double randomValueForSampling = Math.random();

    public SessionLogPublisher(ClockSource app, FirebaseInstallationsApi installations, SessionSettings settings, AppQualitySessionSender eventLogger) {
        this.app = app;
        this.installations = installations;
        this.settings = settings;
        this.eventLogger = eventLogger;
    }

    /**
     * False when a settings source turns sessions off (the first source that answers decides;
     * none answering means on), or when this process falls outside the sampling fraction.
     */
    public final boolean shouldLog() {
        Boolean enabled = this.settings.getIfCloseNewSession().sessionsEnabled();
        if (enabled == null) {
            enabled = this.settings.getThrowSessionsCrash().sessionsEnabled();
        }
        if (enabled != null && !enabled) {
            return false;
        }
        return this.randomValueForSampling <= this.settings.pickFraction();
    }
}
