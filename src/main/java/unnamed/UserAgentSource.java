package unnamed;

import com.google.firebase.platforminfo.UserAgentPublisher;

/** The user agent the Firebase SDKs send in x-firebase-client, as Firebase's platform info gives it. */
public final class UserAgentSource {
    public final UserAgentPublisher publisher;

    public UserAgentSource(UserAgentPublisher publisher) {
        this.publisher = publisher;
    }

    public final String getUserAgent() {
        return this.publisher.getUserAgent();
    }
}
