package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class ChangeObserver extends ContentObserver {
    public final InitTask1 listener;

    public ChangeObserver(InitTask1 listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        listener.invoke(Unit.INSTANCE);
    }
}
