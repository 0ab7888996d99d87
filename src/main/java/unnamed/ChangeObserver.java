/*
 * Adapts ContentObserver change notifications to a Kotlin one-argument function, calling it with
 * Unit on each change whatever the uri; the handler given to super sets the thread for onChange.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeObserver extends ContentObserver {
    public final Function1 listener;

    public ChangeObserver(Function1 listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        listener.invoke(Unit.INSTANCE);
    }
}
