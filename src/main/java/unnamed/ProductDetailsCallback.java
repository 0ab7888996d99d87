package unnamed;

import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.MainActivity;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * The billing client's answer listeners, picked by kind. Kind 20 hands queried product details to
 * the PurchaseManager's callback while the manager is not disposed; kind 7 is the client-side
 * wrapper that passes them on to such a callback while the BillingClientWrapper is not disposed;
 * kind 8 passes an acknowledgement answer to its AcknowledgedResult the same way; kind 21 is the
 * product page's answer for its map (the owner is the page, the target the MapInfo): the details
 * found, or the billing error, go to the page on its main thread. Kind 18 is the
 * store screen's answer to the storage permission asked for a file uri it could not read: granted,
 * the uri is imported; denied, the user is told why not.
 */
public final class ProductDetailsCallback implements PermissionDeniedHandler, Binder2, RunnableAction, ObjectFactory, Continuation {
    public final Object owner;
    public final Object target;
    public final byte kind;

    public ProductDetailsCallback(Object owner, Object target, byte kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    public ProductDetailsCallback(Object owner, Object target, int kind) {
        this(owner, target, (byte) kind);
    }

    /**
     * Kind 24, a worker's start: the work (target) runs on the worker's executor (owner) and its
     * result, or what it threw, completes the future.
     */
    @Override
    public Object create(ResultFuture completer) {
        ((java.util.concurrent.Executor) this.owner).execute(() -> {
            try {
                completer.set(((kotlin.jvm.functions.Function0) this.target).invoke());
            } catch (Throwable thrown) {
                completer.setException(thrown);
            }
        });
        return null;
    }

    /** Kind 23: the rate limits just written to storage (target) become the cached ones of the FlowFactory (owner). */
    @Override
    public void run() {
        ((FlowFactory) this.owner).scheduler = Scheduler.from(this.target);
    }

    @Override
    public void bind(ResponseInfo info, ValueHolder9 details) {
        if (this.kind == 21) {
            ProductPageActivity activity = (ProductPageActivity) this.owner;
            MapInfo mapInfo = (MapInfo) this.target;
            if (info.responseCode == 0) {
                activity.runOnUiThread(new DispatchRunnable4(activity, mapInfo, (List) details.value, (byte) 9));
            } else {
                activity.runOnUiThread(new DispatchRunnable4(activity, mapInfo, info, (byte) 10));
            }
            return;
        }
        onProductDetailsResponse(info, details);
    }

    /** Product details answer: the response and the holder of the details list. */
    public void onProductDetailsResponse(ResponseInfo info, ValueHolder9 details) {
        switch (this.kind) {
            case 20:
                if (!((PurchaseManager) this.owner).disposed) {
                    ((Binder2) this.target).bind(info, details);
                }
                return;
            default:
                if (!((BillingClientWrapper) this.owner).disposed) {
                    ((ProductDetailsCallback) this.target).onProductDetailsResponse(info, details);
                }
        }
    }

    /** Permission answer (kind 18): the owner is the store's MainActivity, the target the uri. */
    @Override
    public void onDenied(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        MainActivity activity = (MainActivity) this.owner;
        if (allGranted) {
            Toast.makeText(activity, activity.getString(R.string.getting_data), Toast.LENGTH_SHORT).show();
            activity.importFile((Uri) this.target);
        } else {
            Toast.makeText(activity, activity.getString(R.string.permission_read_external_storage_denied_explanation), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Kind 2, the end of remote config's real-time connection attempt (owner the ConfigUpdater,
     * target the connection task). No update stream is read from the device: an opened
     * connection is closed unused and the attempt is freed.
     */
    @Override
    public Object then(Task task) {
        ConfigUpdater updater = (ConfigUpdater) this.owner;
        Task connectionTask = (Task) this.target;
        if (connectionTask.isSuccessful()) {
            ((HttpURLConnection) connectionTask.getResult()).disconnect();
        }
        synchronized (updater) {
            updater.pending = false;
        }
        return null;
    }

    /** Acknowledgement answer (kind 8). */
    public void onAcknowledgePurchaseResponse(ResponseInfo info) {
        if (!((BillingClientWrapper) this.owner).disposed) {
            ((AcknowledgedResult) this.target).handleAcknowledgement(info);
        }
    }
}
