/*
 * Creates an editor connection for an EditorInfo through the supplied factory, wraps it with a
 * dispatch function tied to this provider, and records the wrapper in the connections list. The
 * closed check, the creation and the recording all run under one lock, and once closed is set
 * createConnection returns null.
 */
package unnamed;

import android.os.Build;
import android.view.inputmethod.EditorInfo;

import kotlin.jvm.functions.Function0;

public final class EditorConnectionProvider {
    public boolean closed;
    public final ConnectionFactory factory;
    public final Function0 callbacks;
    public final Object lock;
    public final ObjectArrayList connections;

    public EditorConnectionProvider(ConnectionFactory connectionFactory, Function0 action2) {
        this.factory = connectionFactory;
        this.callbacks = action2;
        this.lock = new Object();
        this.connections = new ObjectArrayList(new WeakReferenceHolder[16]);
    }

    public final ConnectionWrapper createConnection(EditorInfo editorInfo) {
        synchronized (this.lock) {
            // Checked inside the lock, so no wrapper is made or recorded while another thread
            // holding the lock has closed set.
            if (this.closed) {
                return null;
            }
            EditorConnection editorConnection = this.factory.create(editorInfo);
            DispatchFunction1 dispatchFunction1 = new DispatchFunction1(this, (byte) 16);
            // API 34 and newer get the ConnectionWrapperApi34 subclass; older versions get the
            // plain ConnectionWrapper, with the same connection and dispatch function.
            ConnectionWrapper wrapper = Build.VERSION.SDK_INT >= 34 ? new ConnectionWrapperApi34(editorConnection, dispatchFunction1) : new ConnectionWrapper(editorConnection, dispatchFunction1);
            this.connections.add(new WeakReferenceHolder(wrapper));
            return wrapper;
        }
    }

    public final boolean isOpen() {
        return !this.closed;
    }
}
