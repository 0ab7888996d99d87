/*
 * Builds a socket connection from the dispatcher, registers itself with that connection and keeps
 * it as its delegate; queue changes are ignored.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public final class ClientDelegate extends DispatchableRequest {
    public final SocketConnection delegate;

    public ClientDelegate(OnBackPressedDispatcher spaceCompositor) {
        SocketConnection socketConnection = new SocketConnection(new StrokeConfig(spaceCompositor, (byte) 24));
        socketConnection.attach(this);
        this.delegate = socketConnection;
    }

    @Override
    public final void onQueueChanged(boolean z) {
    }
}
