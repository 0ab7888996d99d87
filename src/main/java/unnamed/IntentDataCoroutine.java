/*
 * Two-stage coroutine body tied to a LocalMapsFragment and the Intent it received. Kind 0 logs,
 * then launches a kind-1 copy on the fragment's lifecycle scope with the main dispatcher. Kind 1
 * reads the intent's data URI and passes it to processOwnMapImport. create copies the fragment and
 * intent into a fresh instance of the same kind, and invoke runs that copy's invokeSuspend.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 launches kind 1 on the main dispatcher; kind 1 imports the map
 * carried by the intent's data URI.
 */
public final class IntentDataCoroutine extends LambdaContinuation implements Function2 {
    /**
     * 0 from the first constructor, 1 from the second; the two constructors differ only in the
     * order of their first two parameters.
     */
    public final byte kind;
    public final Intent intent;
    public final LocalMapsFragment fragment;

    public IntentDataCoroutine(LocalMapsFragment fragment, Intent intent, Continuation3 continuation) {
        super(2, continuation);
        kind = 0;
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final Continuation3 create(Object object, Continuation3 continuation) {
        byte kind = this.kind;
        LocalMapsFragment fragment = this.fragment;
        Intent intent = this.intent;
        switch (kind) {
            case 0:
                return new IntentDataCoroutine(fragment, intent, continuation);
            default:
                // The swapped argument order selects the kind-1 constructor.
                return new IntentDataCoroutine(intent, fragment, continuation);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte kind = this.kind;
        HasSupertype scope = (HasSupertype) object;
        Continuation3 continuation = (Continuation3) object2;
        switch (kind) {
            case 0:
                // Both kinds run a fresh instance bound to the given continuation rather than
                // resuming this one.
                return ((IntentDataCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((IntentDataCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Intent intent = this.intent;
        LocalMapsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    // A failed resume value is rethrown before any work is done.
                    ResultUtils.throwOnFailure(result);
                    CallbackRegistry.EMPTY_ENTRY.debug("processReceivedData");
                    androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = Preconditions3.lifecycleScope(fragment);
                    DefaultDispatcher defaultDispatcher = Dispatchers2.DEFAULT;
                    // Kind 0 returns at once; the import itself runs later as the launched kind-1
                    // coroutine.
                    CoroutineLauncher.launch(lifecycleScope, MainDispatcherHolder.main, null, new IntentDataCoroutine(intent, fragment, null), 2);
                    return Unit.INSTANCE;
                }
            default:
                ResultUtils.throwOnFailure(result);
                try {
                    Uri data = intent.getData();
                    // A null URI shows the general error as a short toast instead of trying an
                    // import.
                    if (data != null) {
                        fragment.processOwnMapImport(data);
                    } else {
                        Toast.makeText(fragment.requireContext(), com.ralbemex.ralbemex.R.string.err_general, 0).show();
                    }
                } catch (Exception exception) {
                    // Any exception from the import is logged and also reported to the user with
                    // the same short general-error toast.
                    CallbackRegistry.EMPTY_ENTRY.error(exception);
                    Toast.makeText(fragment.requireContext(), com.ralbemex.ralbemex.R.string.err_general, 0).show();
                }
                return Unit.INSTANCE;
        }
    }

    public IntentDataCoroutine(Intent intent, LocalMapsFragment fragment, Continuation3 continuation) {
        super(2, continuation);
        kind = 1;
        this.intent = intent;
        this.fragment = fragment;
    }
}
