/*
 * Serves two callback roles, keeping captured values in five untyped fields whose meaning depends
 * on the constructor used. As a failure listener, kind 0 passes the failure and the captured
 * values to a static helper of CredentialProviderPlayServicesImpl, and every other kind hands the
 * request to a new CredentialRequestController. As a Mapper3, apply ignores kind and wraps a
 * fetched batch of messages in a chain of publishers. The messages are mapped and tagged with the
 * build version, pass cancellation, product-details and dispatching stages, and are then sorted
 * with MultiComparator kind 9, buffered and paired with a SwitchingCallback.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class CredentialFetchHandler implements OnFailureListener, Mapper3 {
    public final byte kind;
    public final Object state;
    public final Object config;
    public final Object callback;
    public final Object executor;
    public final Object cancellationSignal;

    /**
     * Fixes kind at 1, so onFailure takes the controller branch. This constructor stores callback
     * and executor in the opposite order from the six-argument one.
     */
    public CredentialFetchHandler(CredentialRequestOptions request, CredentialContext context, ResultCallback6 callback, Executor executor, CancellationSignal cancellationSignal) {
        this.kind = 1;
        this.state = request;
        this.config = context;
        this.callback = callback;
        this.executor = executor;
        this.cancellationSignal = cancellationSignal;
    }

    @Override
    public void onFailure(Exception exception) {
        switch (this.kind) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w(
                        (CredentialProviderPlayServicesImpl) this.state,
                        (CredentialRequestOptions) this.config,
                        (CancellationSignal) this.cancellationSignal,
                        (Executor) this.executor,
                        (ResultCallback6) this.callback,
                        exception);
                return;
            default:
                {
                    CredentialRequestOptions request = (CredentialRequestOptions) this.state;
                    CredentialContext context = (CredentialContext) this.config;
                    ResultCallback6 outcomeReceiver = (ResultCallback6) this.callback;
                    Executor executor = (Executor) this.executor;
                    CancellationSignal cancellationSignal = (CancellationSignal) this.cancellationSignal;
                    // These getClass() calls act as null checks, so a null exception or request
                    // throws before the controller is created.
                    exception.getClass();
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    request.getClass();
                    Iterator iterator = ((List) request.credentialOptions).iterator();
                    while (iterator.hasNext()) {
                        CredentialOption2 option = (CredentialOption2) iterator.next();
                    }
                    CredentialRequestController requestController = new CredentialRequestController(context.context);
                    // Passes the captured request, signal, executor and receiver to a controller
                    // made for the captured context.
                    requestController.execute(request, cancellationSignal, executor, outcomeReceiver);
                    return;
                }
        }
    }

    /**
     * Stores the third argument in cancellationSignal, the fourth in executor and the fifth in
     * callback. apply reads these fields as a CancellationStage, a ProductDetailsCallback and a
     * DispatchingHandler.
     */
    public CredentialFetchHandler(Object object, Object configManager, Object altSignal, Object dispatchingHandler, Object altHandler, byte b) {
        this.kind = b;
        this.state = object;
        this.config = configManager;
        this.cancellationSignal = altSignal;
        this.executor = dispatchingHandler;
        this.callback = altHandler;
    }

    @Override
    public Object apply(Object fetchedMessages) {
        RuntimeDependencies runtimeDeps = (RuntimeDependencies) this.state;
        String buildVersion = (String) this.config;
        CancellationStage cancel = (CancellationStage) this.cancellationSignal;
        ProductDetailsCallback callback = (ProductDetailsCallback) this.executor;
        DispatchingHandler handler = (DispatchingHandler) this.callback;
        // The input must be a MessageExpiry; its message list becomes the chain's source.
        MessageExpiry applyConfigPipeline = (MessageExpiry) fetchedMessages;
        runtimeDeps.getClass();
        IndexedList locals = applyConfigPipeline.getMessagesList();
        int capacityHint = AbstractFlowable.DEFAULT_BUFFER_SIZE;
        // Throws with "source is null" before any stage is built when the message list is missing.
        Flags.requireNonNull(locals, "source is null");
        PublisherSource sourcePublisher = new PublisherSource(locals, (byte) 2);
        ProgramFunction mapper = new ProgramFunction(runtimeDeps);
        // Each OperationWrapper takes the previous publisher as its source, so the chain grows
        // outward from the message list.
        OperationWrapper mappedPublisher = new OperationWrapper(sourcePublisher, mapper, (byte) 2);
        StrokeConfig versionMapper = new StrokeConfig(buildVersion, (byte) 15);
        OperationWrapper versionedPublisher = new OperationWrapper(mappedPublisher, versionMapper, (byte) 2);
        OperationWrapper cancelablePublisher = versionedPublisher.compose(cancel);
        OperationWrapper syncedPublisher = cancelablePublisher.compose(callback);
        OperationWrapper ownedPublisher = syncedPublisher.compose(handler);
        // Kind 9 puts test campaigns first and then orders by ascending priority; CanvasDelegate
        // wraps this comparator for the mode 4 stage.
        MultiComparator comparator = new MultiComparator((byte) 9);
        PublisherWrapper wrappedSource = new PublisherWrapper(ownedPublisher);
        CanvasDelegate extractor = new CanvasDelegate(comparator);
        OperationWrapper sortedPublisher = new OperationWrapper(wrappedSource, extractor, (byte) 4);
        int bufferSize = AbstractFlowable.DEFAULT_BUFFER_SIZE;
        // Rejects a non-positive buffer size before the buffered stage is created.
        Flags.verifyPositive(bufferSize, "bufferSize");
        BufferedPublisher bufferedPublisher = new BufferedPublisher(sortedPublisher, bufferSize, (byte) 1);
        PublisherAdapter adaptedPublisher = new PublisherAdapter(bufferedPublisher);
        SwitchingCallback processor = new SwitchingCallback(runtimeDeps, buildVersion);
        // Returns a ListenerSubscription that binds the final publisher to a SwitchingCallback
        // built from the same dependencies and build version.
        return new ListenerSubscription(adaptedPublisher, processor, (byte) 0);
    }
}
