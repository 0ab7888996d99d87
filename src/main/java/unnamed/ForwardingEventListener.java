/*
 * Preference-click handler that forwards each click, with its key string and bundle, unchanged to
 * a wrapped handler.
 */
package unnamed;

import android.os.Bundle;

public final class ForwardingEventListener implements PreferenceClickHandler
{
    public final EmojiCompatState eventLogger;
    public final PreferenceClickHandler delegate;
    public final FallbackHandler fallback;

    /**
     * Stores a logger and a fallback next to the delegate; onPreferenceClick uses only the
     * delegate.
     */
    public ForwardingEventListener(EmojiCompatState eventLogger, PreferenceClickHandler preferenceClickHandler, FallbackHandler fallback)
    {
        this.eventLogger = eventLogger;
        this.delegate = preferenceClickHandler;
        this.fallback = fallback;
    }

    @Override
    public final void onPreferenceClick(String s, Bundle bundle)
    {
        this.delegate.onPreferenceClick(s, bundle);
    }
}
