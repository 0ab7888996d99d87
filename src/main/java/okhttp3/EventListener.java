// Stand-in for okhttp3.EventListener (okhttp 5.5.1; the okhttp family is stood in): hooks for the stages of
// a call, each doing nothing unless overridden. The factory gives each call its listener; one that names no
// listener gives NONE. It lives beside the project's sources because it names okhttp3.Call.
package okhttp3;

import java.io.IOException;

public abstract class EventListener {
    public static final EventListener NONE = new EventListener() {
    };

    public void callStart(Call call) {
    }

    public void callEnd(Call call) {
    }

    public void callFailed(Call call, IOException ioe) {
    }

    public void canceled(Call call) {
    }

    public interface Factory {
        default EventListener create(Call call) {
            return NONE;
        }
    }
}
