// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks (firebase-dynamic-links): the
// served class needs the served FirebaseApp, which the app does not start. There is no Dynamic
// Links server: a long link (one that carries its target in the "link" parameter) is read from the
// intent; any other intent gives no pending link (a null result).
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.zzu;

public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    protected FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public zzu<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return getDynamicLink(intent == null ? null : intent.getData());
    }

    public zzu<PendingDynamicLinkData> getDynamicLink(Uri dynamicLink) {
        TaskCompletionSource<PendingDynamicLinkData> source = new TaskCompletionSource<>();
        String target = dynamicLink == null || dynamicLink.isOpaque() ? null : dynamicLink.getQueryParameter("link");
        if (target == null || target.isEmpty()) {
            source.setResult(null);
        } else {
            int minimumVersion = 0;
            String amv = dynamicLink.getQueryParameter("amv");
            if (amv != null) {
                try {
                    minimumVersion = Integer.parseInt(amv);
                } catch (NumberFormatException ignored) {
                    minimumVersion = 0;
                }
            }
            source.setResult(new LinkData(target, minimumVersion, System.currentTimeMillis()));
        }
        return (zzu<PendingDynamicLinkData>) source.getTask();
    }

    /** The deep link read from a long link. */
    private static final class LinkData extends PendingDynamicLinkData {
        LinkData(String deepLink, int minimumAppVersion, long clickTimestamp) {
            super(deepLink, minimumAppVersion, clickTimestamp, null);
        }
    }
}
