package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.tasks.TasksKt;

/**
 * Kind 24: the product page's sign-in. Waits for an anonymous Firebase sign-in, takes the signed-in
 * user, hides the progress bar and starts the map sync (ProductPageSyncCoroutine kind 1) as onResume
 * does for a signed-in user.
 */
public final class EncodeDeviceBinding extends LambdaContinuation implements Function2 {
    public final ProductPageActivity activity;
    public final FirebaseAuth auth;
    public final byte kind;

    public EncodeDeviceBinding(ProductPageActivity activity, FirebaseAuth auth, Continuation3 completion, byte kind) {
        super(2, completion);
        this.activity = activity;
        this.auth = auth;
        this.kind = kind;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        return new EncodeDeviceBinding(activity, auth, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EncodeDeviceBinding) create(scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultUtils.throwOnFailure(result);
            this.label = 1;
            result = TasksKt.await(auth.signInAnonymously(), this);
            if (result == suspended) {
                return suspended;
            }
        }
        try {
            ResultUtils.throwOnFailure(result);
        } catch (Exception e) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Product page sign-in failed");
            activity.hideProgress();
            return Unit.INSTANCE;
        }
        activity.currentUser = auth.getCurrentUser();
        activity.hideProgress();
        MapInfo info = activity.mapInfo;
        if (activity.currentUser != null && info != null) {
            CoroutineLauncher.launch(Preconditions3.lifecycleScope(activity), null, null,
                    new ProductPageSyncCoroutine(activity, info, null, (byte) 1), 3);
        }
        return Unit.INSTANCE;
    }
}
