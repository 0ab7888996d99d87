package unnamed;

import android.view.View;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Shared base of several small roles, each subclass taking up one of them: the helper a load
 * balancer works through (subchannels, balancing state, the channel's executors and logger), a
 * UTF-8 coder, a finder of a fragment's views, and plain named or adapting objects. A member of a
 * role the subclass does not take up is not supported. Also lists a provider's package fragments.
 */
public abstract class ComposeHelpers2 {

    /** The package fragments provider holds for the package name, in a new list. */
    public static List packageFragments(CollectionSource provider, QualifiedName packageName) {
        ArrayList fragments = new ArrayList();
        FlowHelper.collectInto(provider, packageName, fragments);
        return fragments;
    }

    /**
     * Wires an insets-consuming node in when it attaches: it takes what its nearest consuming
     * ancestor consumed (nothing at the top of the tree), then works out and hands on its own.
     */
    public static void onModifierAttached(LayoutModifierBase node) {
        node.current = new BoundingRect(new Insets2(0, 0, 0, 0), "consumed");
        NodeTraversal.traverseAncestors(node, node.getResult(), new NodeFieldUpdater(node, (byte) 1));
        node.onChanged();
    }

    /** Creates a subchannel for the addresses in args; only on the synchronization context. */
    public ContinuationInterceptorHelper createSubchannel(SubchannelArgs args) {
        throw new UnsupportedOperationException();
    }

    /** Asks the channel to resolve its name again. */
    public void requestConnection() {
        throw new UnsupportedOperationException();
    }

    public CoroutineBuilders getChannelLogger() {
        throw new UnsupportedOperationException();
    }

    public ScheduledExecutorService getScheduledExecutor() {
        throw new UnsupportedOperationException();
    }

    /** Publishes the balancer's new state and the picker that picks subchannels in it. */
    public void updateBalancingState(ConnectivityState newState, SubchannelPicker picker) {
        throw new UnsupportedOperationException();
    }

    public SerialExecutor getSynchronizationContext() {
        throw new UnsupportedOperationException();
    }

    /** Encodes in as UTF-8 into outArray from offset, within length bytes; the end offset. */
    public int encode(String in, byte[] outArray, int offset, int length) {
        throw new UnsupportedOperationException();
    }

    /** Decodes size bytes of UTF-8 from index. */
    public String decode(byte[] bytes, int index, int size) throws InvalidProtocolBufferException {
        throw new UnsupportedOperationException();
    }

    public View findViewById(int id) {
        throw new UnsupportedOperationException();
    }

    public boolean hasView() {
        throw new UnsupportedOperationException();
    }
}
