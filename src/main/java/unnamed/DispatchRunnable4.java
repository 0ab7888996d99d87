/*
 * Packs three untyped operands and a selector byte into one Runnable, so that a deferred step can
 * be posted to an executor or handler without a separate class per step. run() switches on the
 * byte and casts the operands to the types that branch expects. It then performs one step:
 * starting an action mode, delivering an HTTP result or failure, ending a view transition,
 * recording local mutation writes, completing a future, forwarding satellite status, showing a
 * toast, or updating a product page after download or billing results. If the operands do not
 * match the chosen branch's order and types, run() throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.location.GnssStatus;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable4 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in run(). Values 0 to 11 pick a case, and any other value falls to the
     * default branch; since byte is signed, that includes negatives.
     */
    public final byte mode;

    /**
     * The operands are stored as given and nothing is checked here, so a type mismatch only shows
     * up when run() casts them.
     */
    public DispatchRunnable4(Object obj, Object obj2, Object obj3, byte b) {
        this.mode = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                ContextualActionCallback contextualActionCallback = (ContextualActionCallback) this.first;
                MenuPopulator menuPopulator = (MenuPopulator) this.second;
                ChannelHolder channelHolder = (ChannelHolder) this.third;
                // The second argument 1 is ActionMode.TYPE_FLOATING. A null return means the view
                // started no action mode, and in that case the channel holder is closed instead of
                // being left open.
                contextualActionCallback.actionMode = contextualActionCallback.view.startActionMode(new ActionModeCallbackWrapper(menuPopulator), 1);
                if (contextualActionCallback.actionMode == null) {
                    channelHolder.close();
                    return;
                }
                return;
            case 1:
                ViewStateHolder2 viewStateHolder2 = (ViewStateHolder2) this.first;
                ResponseCallback responseCallback = (ResponseCallback) this.second;
                retrofit2.Response httpResponse = (retrofit2.Response) this.third;
                ExecutorCall taskHandle = (ExecutorCall) viewStateHolder2.secondary;
                // Cancellation is checked at delivery time, not when the response arrived. A call
                // canceled in between therefore gets onFailure with IOException("Canceled")
                // instead of the response.
                if (taskHandle.delegate.isCanceled()) {
                    responseCallback.onFailure(taskHandle, new IOException("Canceled"));
                    return;
                } else {
                    responseCallback.onResponse(taskHandle, httpResponse);
                    return;
                }
            case 2:
                ((ResponseCallback) this.second).onFailure((ExecutorCall) ((ViewStateHolder2) this.first).secondary, (Throwable) this.third);
                return;
            case 3:
                ViewGroup viewGroup = (ViewGroup) this.first;
                View view = (View) this.second;
                AnimationTransitionHandler animationTransitionHandler = (AnimationTransitionHandler) this.third;
                // Ends the transition on the group first, then removes this handler from its
                // operation's effects.
                viewGroup.endViewTransition(view);
                ((FragmentOperation) animationTransitionHandler.animationHelper.operation).removeEffect(animationTransitionHandler);
                return;
            case 4:
                FirestoreClient pendingWrites = (FirestoreClient) this.first;
                List list = (List) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                LocalDocumentsHolder localDocumentsHolder = (LocalDocumentsHolder) pendingWrites.localDocuments;
                // Marks the start of the operation named writeMutations before the local store is
                // touched.
                localDocumentsHolder.startOperation("writeMutations");
                QueryEngineState queryEngineState = localDocumentsHolder.queryState;
                // A single timestamp from the current clock is shared by every mutation in this
                // batch.
                Timestamp timestamp = new Timestamp(new Date());
                HashSet hashSet = new HashSet();
                Iterator it = list.iterator();
                // Collects the key of each mutation; the set collapses duplicates, so a key
                // touched twice is passed to the write task once.
                while (it.hasNext()) {
                    hashSet.add(((MutationRecord) it.next()).key);
                }
                // The whole batch is written in one transaction, and the returned snapshot carries
                // the batch revision and the changed entries.
                MappingSnapshot mappingSnapshot = (MappingSnapshot) ((SQLitePersistence) queryEngineState.pendingDocuments).runInTransactionWithResult("Locally write mutations", new LocalWriteTask(queryEngineState, hashSet, list, timestamp));
                int i = mappingSnapshot.revision;
                HashMap hashMap = localDocumentsHolder.pendingMaps;
                Map map = (Map) hashMap.get(localDocumentsHolder.currentUser);
                // The pending map for the current user is created on first use. The completion
                // source is then filed under the batch revision, and a second put with the same
                // revision replaces the earlier source.
                if (map == null) {
                    map = new HashMap();
                    hashMap.put(localDocumentsHolder.currentUser, map);
                }
                map.put(Integer.valueOf(i), taskCompletionSource);
                // Local documents are notified at once, with no remote changes attached, and only
                // then is the remote store flushed.
                localDocumentsHolder.notifyDocumentChange(mappingSnapshot.entries, (RemoteChanges) null);
                localDocumentsHolder.remoteStore.flush();
                return;
            case 5:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                ResultFuture resultFuture = (ResultFuture) this.second;
                ThrowingAction throwingAction = (ThrowingAction) this.third;
                // The flag works as a cancel marker: when it is already set, the action is skipped
                // and the future is never completed by this task.
                if (!atomicBoolean.get()) {
                    try {
                        throwingAction.invoke();
                        // A successful action completes the future with null. Any Throwable,
                        // including Errors, becomes the future's exception instead of escaping
                        // run().
                        resultFuture.set((Object) null);
                        return;
                    } catch (Throwable th) {
                        resultFuture.setException(th);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                GnssCallbackAdapter gnssCallbackAdapter = (GnssCallbackAdapter) this.first;
                Executor executor = (Executor) this.second;
                GnssStatus gnssStatus = (GnssStatus) this.third;
                // Status is forwarded only while the adapter still holds the executor this task
                // was posted with. A status queued for an executor that has since been replaced is
                // dropped.
                if (gnssCallbackAdapter.executor == executor) {
                    gnssCallbackAdapter.listener.onSatelliteStatus(new GnssSnapshot(gnssStatus));
                    return;
                }
                return;
            case 7:
                PurchaseManager purchaseManager = (PurchaseManager) this.first;
                Activity activity = (Activity) this.second;
                String str = (String) this.third;
                // The toast is shown only while the manager is not disposed and the activity is
                // neither finishing nor destroyed; otherwise nothing happens. Length 1 is
                // Toast.LENGTH_LONG.
                if (!purchaseManager.disposed && !activity.isFinishing() && !activity.isDestroyed()) {
                    Toast.makeText(activity.getApplicationContext(), str, 1).show();
                    return;
                }
                return;
            case 8:
                MapInfo mapInfo = (MapInfo) this.first;
                String reasonCode = (String) this.second;
                ProductPageActivity productPageActivity = (ProductPageActivity) this.third;
                int i2 = ProductPageActivity.DEFAULT_VALUE;
                String mapId = mapInfo.mapId;
                // getClass() is used only as a null check and throws NullPointerException when the
                // id or name is null.
                mapId.getClass();
                String fulMapName = mapInfo.getFulMapName();
                fulMapName.getClass();
                FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
                // If the analytics instance was never set, this fails with an
                // uninitialized-property error instead of silently skipping the event.
                if (firebaseAnalytics == null) {
                    RuntimeChecks.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }
                Bundle bundle = new Bundle();
                bundle.putString("item_id", mapId);
                bundle.putString("item_name", fulMapName);
                // An empty reason code is left out of the bundle, which then holds only item_id
                // and item_name. The empty code is still passed on to the error request below.
                if (reasonCode.length() != 0) {
                    bundle.putString("reason_code", reasonCode);
                }
                firebaseAnalytics.logEvent("download_fail", bundle);
                // Resets the button to the DOWNLOAD state with the download label and no price
                // text.
                productPageActivity.getViewModel().uiState.update((Object) null, new ProductPageUiState(AppButtonState.DOWNLOAD, R.string.download, (String) null, 4));
                productPageActivity.waitForStateUpdate();
                // requestAction$default follows Kotlin's default-argument convention. Mask 12 sets
                // bits 2 and 3, so the null third argument and the fourth parameter both take
                // their defaults.
                ProductButtonViewModel.requestAction$default(productPageActivity.getViewModel(), AtomicHelper.toLogHandler(reasonCode), ErrorSource.DOWNLOAD, (String) null, 12);
                return;
            case 9:
                ProductPageActivity productPageActivity2 = (ProductPageActivity) this.first;
                MapInfo mapInfo2 = (MapInfo) this.second;
                List list2 = (List) this.third;
                int i3 = ProductPageActivity.DEFAULT_VALUE;
                // Only a map whose resolved action is PURCHASE is priced from the list; any other
                // state just refreshes the action state from the map.
                if (productPageActivity2.resolveButtonState(mapInfo2).action == ContentAction.PURCHASE) {
                    // An empty price list marks the map as not downloadable and raises
                    // SkuNotFound, then shows the purchase button again. Mask 8 keeps the explicit
                    // null third argument and defaults only the fourth parameter.
                    if (!list2.isEmpty()) {
                        PriceOption priceOption = (PriceOption) list2.get(0);
                        // Only the first option is used. A null option, or one without info,
                        // leaves the UI and the stored price unchanged.
                        PriceInfo info = priceOption != null ? priceOption.getInfo() : null;
                        if (info != null) {
                            ProductButtonViewModel viewModel = productPageActivity2.getViewModel();
                            String str2 = info.label;
                            str2.getClass();
                            MutableState mutableState = viewModel.uiState;
                            mutableState.update((Object) null, new ProductPageUiState(AppButtonState.PURCHASE, R.string.purchase_btn_title, str2, 24));
                            // Micros are converted to currency units by dividing by one million,
                            // so 4990000 becomes 4.99.
                            productPageActivity2.purchaseValue = ((double) info.amountMicros) / 1000000.0d;
                            String str3 = info.currency;
                            str3.getClass();
                            productPageActivity2.currencyCode = str3;
                            return;
                        }
                        return;
                    }
                    mapInfo2.setCanBeDownloaded(false);
                    ProductButtonViewModel.requestAction$default(productPageActivity2.getViewModel(), SkuNotFound.INSTANCE, ErrorSource.PURCHASE, (String) null, 8);
                    productPageActivity2.getViewModel().showPurchaseButton();
                    return;
                }
                productPageActivity2.updateActionState(mapInfo2);
                return;
            case 10:
                ProductPageActivity productPageActivity3 = (ProductPageActivity) this.first;
                MapInfo mapInfo3 = (MapInfo) this.second;
                ResponseInfo responseInfo = (ResponseInfo) this.third;
                int i4 = ProductPageActivity.DEFAULT_VALUE;
                // A billing failure while PURCHASE is the resolved action marks the map as not
                // downloadable and reports the debug message as a dynamic code. requireNonNull
                // throws if that message is null.
                if (productPageActivity3.resolveButtonState(mapInfo3).action == ContentAction.PURCHASE) {
                    mapInfo3.setCanBeDownloaded(false);
                    ProductButtonViewModel.requestAction$default(productPageActivity3.getViewModel(), new DynamicCode(Objects.requireNonNull(responseInfo.debugMessage)), ErrorSource.PURCHASE, (String) null, 12);
                    productPageActivity3.getViewModel().showPurchaseButton();
                    return;
                }
                productPageActivity3.updateActionState(mapInfo3);
                return;
            case 11:
                ProductPageActivity productPageActivity4 = (ProductPageActivity) this.first;
                PurchaseManager purchaseManager2 = (PurchaseManager) this.second;
                MapInfo mapInfo4 = (MapInfo) this.third;
                // The registration flag and the manager's repository reference are both cleared
                // before the map status is refreshed.
                productPageActivity4.isRegistered = false;
                purchaseManager2.billingRepository = null;
                productPageActivity4.refreshMapStatus(mapInfo4);
                return;
            // Any mode not matched above, such as 12 or a negative byte, lands here.
            default:
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.first;
                ResultFuture resultFuture2 = (ResultFuture) this.second;
                Function0 function0 = (Function0) this.third;
                // Same as mode 5, except that the future is completed with the function's return
                // value instead of null.
                if (!atomicBoolean2.get()) {
                    try {
                        resultFuture2.set(function0.invoke());
                        return;
                    } catch (Throwable th2) {
                        resultFuture2.setException(th2);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
