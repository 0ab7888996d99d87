/*
 * Binder stub that answers Maps info-window calls from the remote side, with two roles chosen by
 * kind. Each handled call reads a marker binder and a header from the Parcel, wraps the marker,
 * and looks up a MarkerBuilder in the registry's LinkedHashMap. It then writes a no-exception
 * reply and, in one role, a view wrapper. Calls it does not handle return false.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class InfoWindowAdapterStub extends ServiceCallbackStub {
    public final byte kind;
    public final RemoteListenerRegistry callbacks;

    public InfoWindowAdapterStub(MultiRoleHolder adapter, RemoteListenerRegistry callbacks, byte kind) {
        // Only kind 1 binds the info-window adapter descriptor; any other kind, including 0, binds
        // the long-click listener descriptor.
        super(
                kind == 1
                        ? "com.google.android.gms.maps.internal.IInfoWindowAdapter"
                        : "com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener",
                (byte) 4
        );
        this.kind = kind;
        this.callbacks = callbacks;
        // The adapter is only null-checked, never stored.
        Objects.requireNonNull(adapter);
    }

    @Override
    public final boolean dispatchDefaultTransaction(int code, Parcel data, Parcel reply) {
        boolean handled = false;
        switch (kind) {
            // Long-click role: code 1 is read and acknowledged with an empty reply.
            case 0:
                if (code == 1) {
                    ClickCallback marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
                    ParcelHelper2.readHeader(data);
                    CompletionHandler2 markerImpl = new CompletionHandler2(marker);
                    // A hit requires the new wrapper to be equal to a stored key under its equals
                    // and hashCode.
                    MarkerBuilder entry = (MarkerBuilder) ((LinkedHashMap) callbacks.map).get(markerImpl);
                    reply.writeNoException();
                    handled = true;
                }
                break;
            // Adapter role: code 1 replies with a wrapper around null, and code 2 builds the
            // content view.
            default:
                if (code == 1) {
                    ClickCallback marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
                    ParcelHelper2.readHeader(data);
                    CompletionHandler2 markerImpl = new CompletionHandler2(marker);
                    MarkerBuilder entry = (MarkerBuilder) ((LinkedHashMap) callbacks.map).get(markerImpl);
                    CameraUpdateBinder remoteUi = new CameraUpdateBinder(null);
                    reply.writeNoException();
                    ParcelHelper2.writeResult(reply, remoteUi);
                    handled = true;
                } else if (code == 2) {
                    ClickCallback marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
                    ParcelHelper2.readHeader(data);
                    CompletionHandler2 markerImpl = new CompletionHandler2(marker);
                    MarkerBuilder entry = (MarkerBuilder) ((LinkedHashMap) callbacks.map).get(markerImpl);
                    // Stays null when no entry or delegate exists, and the reply still carries a
                    // wrapper around null.
                    LinearLayout remoteUi = null;
                    if (entry != null) {
                        ContextHolder2 delegate = entry.markerDelegate;
                        if (delegate != null) {
                            remoteUi = new LinearLayout(delegate.context);
                            // Orientation 1 is LinearLayout.VERTICAL, so the title stacks above
                            // the snippet.
                            remoteUi.setOrientation(1);
                            TextView title = new TextView(delegate.context);
                            title.setTextColor(Color.BLACK);
                            // Gravity 17 is Gravity.CENTER.
                            title.setGravity(17);
                            title.setTypeface(null, Typeface.BOLD);
                            title.setText(markerImpl.getTitle());
                            remoteUi.addView(title);
                            String snippet = markerImpl.getSnippet();
                            // The second line is added only when a snippet exists, but its text
                            // comes from getContent.
                            if (snippet != null) {
                                TextView snippetUi = new TextView(delegate.context);
                                snippetUi.setTextColor(Color.GRAY);
                                snippetUi.setText(markerImpl.getContent());
                                remoteUi.addView(snippetUi);
                            }
                        }
                    }
                    CameraUpdateBinder remoteUiWrapper = new CameraUpdateBinder(remoteUi);
                    reply.writeNoException();
                    ParcelHelper2.writeResult(reply, remoteUiWrapper);
                    handled = true;
                }
        }
        return handled;
    }
}
