package unnamed;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.tasks.TasksKt;

/**
 * Kind 24: the product page's sign-in. Waits for an anonymous Firebase sign-in, takes the signed-in
 * user, hides the progress bar and starts the map sync (ProductPageSyncCoroutine kind 1) as onResume
 * does for a signed-in user.
 * Kind 23: draws a drawing's lines into its PNG thumbnail under the name (ThumbnailRenderer).
 */
public final class EncodeDeviceBinding extends LambdaContinuation implements Function2 {
    public final ProductPageActivity activity;
    public final FirebaseAuth auth;
    public final byte kind;
    public final List lines;
    public final Context context;
    public final String name;

    public EncodeDeviceBinding(List lines, Context context, String name, Continuation3 completion, byte kind) {
        super(2, completion);
        this.activity = null;
        this.auth = null;
        this.lines = lines;
        this.context = context;
        this.name = name;
        this.kind = kind;
    }

    public EncodeDeviceBinding(ProductPageActivity activity, FirebaseAuth auth, Continuation3 completion, byte kind) {
        super(2, completion);
        this.activity = activity;
        this.auth = auth;
        this.lines = null;
        this.context = null;
        this.name = null;
        this.kind = kind;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        if (kind == 23) {
            return new EncodeDeviceBinding(lines, context, name, completion, kind);
        }
        return new EncodeDeviceBinding(activity, auth, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EncodeDeviceBinding) create(scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (kind == 23) {
            if (this.label == 0) {
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                if (ThumbnailRenderer.INSTANCE.processWithContext(context, lines, name, this) == suspended) {
                    return suspended;
                }
            } else {
                ResultUtils.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        }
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
