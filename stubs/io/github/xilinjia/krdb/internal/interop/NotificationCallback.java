// Stand-in for io.github.xilinjia.krdb.internal.interop.NotificationCallback (Realm Kotlin cinterop, renamed):
// receives the handle of a change set from realmcJNI.register_results_notification_cb.
package io.github.xilinjia.krdb.internal.interop;

public interface NotificationCallback {
    void onChange(long changes);
}
