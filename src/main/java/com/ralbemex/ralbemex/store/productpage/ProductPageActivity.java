/*
 * Shows one map's product page and picks the single action button it offers: purchase, download or
 * open. onCreate reads a MapInfo from the launching intent, fills the layout with its icon, name,
 * size, description and screenshots, and finishes the activity if no map arrives. Each onResume
 * recomputes eligibility with resolveButtonState and applies it through handlePurchaseState,
 * starts test-drive, sign-in or sync coroutines, and re-enables the network listener that onPause
 * disables. Purchase results come back through the four onPurchase methods, each of which re-posts
 * itself to the main thread before it touches the view model. The flags isListening and
 * isUserChecked, the shared productConfig and the mapInfo field carry state between these calls.
 */
package com.ralbemex.ralbemex.store.productpage;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.huxq17.download.config.DownloadConfig;
import com.huxq17.download.core.connection.OkHttpDownloadConnection;
import com.huxq17.download.utils.OKHttpUtil;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.MapInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

import unnamed.BaseHost;
import unnamed.AdapterFactory;
import unnamed.Analytics;
import unnamed.LogRouter;
import unnamed.AppPaths;
import unnamed.AppConstants;
import unnamed.AppUtils2;
import unnamed.ArrayUtils;
import unnamed.RequestOptions;
import unnamed.BoundsUtils;
import unnamed.ButtonClickHandler;
import unnamed.ByteListUtils;
import unnamed.CommonUtils;
import unnamed.ComposeParcelUtils;
import unnamed.RemoteConfigSnapshot;
import unnamed.CoroutineLauncher;
import unnamed.DynamicCode;
import unnamed.DispatchRunnable;
import unnamed.MapFileManager;
import unnamed.EdgeToEdgeHelper;
import kotlin.collections.CollectionsKt;
import unnamed.EncodeDeviceBinding;
import unnamed.ErrorSource;
import unnamed.FirestoreMapRepository;
import unnamed.RouteOverlayState;
import unnamed.InAppMessageFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.LoadTestDrivesCoroutine;
import unnamed.LocalMapConfig;
import unnamed.CallbackRegistry;
import unnamed.DispatchHelper;
import unnamed.MapDownloadListener;
import unnamed.ImageUrls;
import unnamed.TaggedHolder;
import unnamed.ValueHolder9;
import unnamed.MultiRoleHolder2;
import unnamed.MutableState;
import unnamed.MutableValueHolder;
import unnamed.NameUtils;
import unnamed.ProductPageUiState;
import unnamed.PlayServicesHolder;
import unnamed.Preconditions3;
import unnamed.CommonCallbacks;
import unnamed.ProductBinding;
import unnamed.ProductEligibilityResult;
import unnamed.ProductButtonViewModel;
import unnamed.ProductPageBootstrap;
import unnamed.ProductPageInvoker;
import unnamed.ProductPageCoroutine;
import unnamed.ProductPageSyncCoroutine;
import unnamed.ProductPageUpdateTask;
import unnamed.PurchaseManager;
import unnamed.PurchaseResultRunnable;
import unnamed.ContentAction;
import unnamed.PurchaseVerificationFailed;
import unnamed.PurchaseVerificationPending;
import unnamed.PurchaseVerificationRejected;
import unnamed.RealmTransport;
import unnamed.ProductDetailsCallback;
import unnamed.ScreenAdapter;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.TimelineRenderer;
import unnamed.TriggerNameList;
import unnamed.TypedHolder;
import unnamed.ProgressBarActivity;
import unnamed.ValueHolder5;
import unnamed.Preconditions;
import unnamed.ViewFinder;
import unnamed.ViewModelWrapper;

/**
 * Extends ProgressBarActivity, so the progress indicator from the binding is handed to the base
 * class's mProgressBar field in onCreate, and onResume calls the inherited showProgress before it
 * starts a sign-in coroutine.
 */
public final class ProductPageActivity extends ProgressBarActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Currency sent with purchaseValue in the purchase analytics event. The constructor sets it to
     * "USD", and the assignment is public, so anything holding the activity can change it before a
     * purchase completes.
     */
    public String currencyCode;
    /**
     * Sent as "value" in the purchase event. It stays at the default 0.0 until it is assigned.
     */
    public double purchaseValue;
    /**
     * Created in onCreate before the mapInfo check, so even the early-finish path has one for
     * onDestroy to close. If onCreate ends before reaching it, onDestroy throws an
     * uninitialized-property error.
     */
    public PlayServicesHolder trustedTimeProvider;
    /**
     * The map this page shows. It is read from the "parcel_data" intent extra, and when it is
     * still null after that read, onCreate shows an error toast and finishes.
     */
    public MapInfo mapInfo;
    /**
     * The shared AppConstants.INSTANCE. Its pendingMapId, ownedMapIds and reconciling values
     * decide which button appears, and changes made elsewhere are seen here on the next resume.
     */
    public final AppConstants productConfig;
    /**
     * Filled only after every required view is found. Each use below re-reads the field and throws
     * an uninitialized-property error if it is still null.
     */
    public ProductBinding binding;

    /**
     * Per-activity analytics instance, used only for the select_item event. The view_item and
     * purchase events go through the static Analytics.firebaseAnalytics instead.
     */
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Uses the default synchronized lazy mode, unlike billingLazy and contentLazy. onDestroy
     * forces it and clears the cache field of its ViewModelWrapper, so if nothing read it earlier,
     * it is first created at that point.
     */
    public final Lazy cleanupLazy;
    /**
     * Built in onCreate around the per-activity analytics instance.
     */
    public ValueHolder9 analyticsHelper;
    /**
     * Built in onCreate over the default Firestore instance.
     */
    public MultiRoleHolder2 firestoreRepository;
    /**
     * Created in onCreate before mapDownloader, which receives it in its constructor.
     */
    public MapFileManager downloadFileRepository;

    /**
     * Lazily created holder of the page's button view model. The adapter comes from AdapterFactory
     * for ProductButtonViewModel, and three ProductPageInvoker instances bound to this activity
     * with tags 1, 0 and 2 are passed along with it.
     */
    public final TaggedHolder viewModel = new TaggedHolder(
            AdapterFactory.factory.createAdapter(ProductButtonViewModel.class),
            new ProductPageInvoker(this, (byte) 1),
            new ProductPageInvoker(this, (byte) 0),
            new ProductPageInvoker(this, (byte) 2)
    );
    /**
     * Created with LazyThreadSafetyMode.NONE, so its first read must not race with another thread.
     * resolveButtonState reads the busy flag of the value it holds and treats a busy state like
     * ownership, which allows a download.
     */
    public final Lazy billingLazy;
    /**
     * Active only between the end of onResume and the next onPause or onDestroy, both of which
     * call disable.
     */
    public final MapDownloadListener networkMonitor;
    /**
     * Built in onCreate from the application context, the downloadFileRepository and the host
     * lifecycle returned by BaseHost.getHost.
     */
    public TimelineRenderer mapDownloader;
    /**
     * Set in onCreate. onResume calls getClass on it, so it must be non-null by the time the page
     * resumes.
     */
    public FirebaseAuth firebaseAuth;
    /**
     * Refreshed at the start of onResume and again in the empty-pendingMapId branch. A null value
     * starts the sign-in coroutine.
     */
    public FirebaseUser currentUser;
    public final InAppMessageFactory stateLock;
    public final InAppMessageFactory retryLock;
    /**
     * Set together with isUserChecked when handlePurchaseState starts the billing connection.
     * While either flag is true, a later call does not start another connection.
     */
    public boolean isListening;
    /**
     * onResume resets this flag to false, but it leaves isListening unchanged, so after a
     * connection has been started, a resume alone does not allow a second one while isListening is
     * still true.
     */
    public boolean isUserChecked;
    public boolean isRegistered;
    public final InAppMessageFactory ioLock;
    public final InAppMessageFactory syncLock;
    public final TypedHolder eventBus;
    public boolean isReady;
    public final FirestoreMapRepository listenerRegistry;
    public final Lazy contentLazy;
    /**
     * Copied from isFirstFreeMap in handlePurchaseState, and forced to true in onResume when the
     * pending map id names this map.
     */
    public boolean isPendingDownload;
    public boolean isBusy;

    /**
     * Sets up every final field before onCreate runs. No view, authentication or analytics work
     * happens here, because those need the activity's context and layout, which onCreate provides.
     */
    public ProductPageActivity() {
        AppConstants config = AppConstants.INSTANCE;
        // getClass serves only as a null check on the singleton. It throws a NullPointerException
        // if INSTANCE is null.
        config.getClass();
        this.productConfig = config;
        // NONE skips locking, so billingLazy and contentLazy must first be read on a single
        // thread. The main thread is where onResume reads billingLazy through resolveButtonState.
        LazyThreadSafetyMode selectedMode = LazyThreadSafetyMode.NONE;
        this.billingLazy = LazyKt.lazy(selectedMode, new ProductPageBootstrap(this, (byte) 0));
        this.contentLazy = LazyKt.lazy(selectedMode, new ProductPageBootstrap(this, (byte) 1));
        // Default currency until something else sets currencyCode before a purchase completes.
        this.currencyCode = "USD";
        this.stateLock = new InAppMessageFactory(0);
        this.ioLock = new InAppMessageFactory(0);
        this.syncLock = new InAppMessageFactory(0);
        this.eventBus = new TypedHolder((byte) 6);
        this.listenerRegistry = new FirestoreMapRepository();
        // The returned instance is discarded. The call just gets the default Firestore instance
        // created before onCreate builds firestoreRepository.
        FirebaseFirestore.getInstance();
        this.retryLock = new InAppMessageFactory(0);
        this.cleanupLazy = LazyKt.lazy(new ProductPageBootstrap(this, (byte) 2));
        // Given this activity, and left disabled until onResume enables it.
        this.networkMonitor = new MapDownloadListener(this);
    }

    /**
     * The lazily created holder value must be a ProductButtonViewModel, or this cast throws. Every
     * button change and error report on this page goes through it.
     */
    public final ProductButtonViewModel getViewModel() {
        return (ProductButtonViewModel) viewModel.getValue();
    }

    /**
     * Applies a resolved eligibility to the page. Branches go by the ordinal of ContentAction: 0
     * is the purchase state, 1 lets updateActionState choose between download and open from the
     * files on disk, and 2 shows the open button. Reordering the enum constants changes which
     * button appears, and any other ordinal reaches throwNoWhenBranch.
     */
    public final void handlePurchaseState(MapInfo info, ProductEligibilityResult lb) {
        // Both values from the result are copied before the branch on the action, so the early
        // returns for download and open still update isPendingDownload and canBeDownloaded.
        this.isPendingDownload = lb.isFirstFreeMap;
        info.setCanBeDownloaded(lb.shouldAllowDownload);
        // Becomes true when a billing connection already appears to be in progress, which stops a
        // second startBillingConnection.
        boolean inProgress = false;

        ContentAction purchaseStatus = lb.action;
        int ordinal = purchaseStatus.ordinal();

        // Ordinal 0 falls through to the purchase path after this block. Every other ordinal
        // returns inside it.
        if (ordinal != 0) {
            if (ordinal == 1) {
                updateActionState(info);
                return;
            }
            if (ordinal != 2) {
                DispatchHelper.throwNoWhenBranch();
                return;
            }
            getViewModel().showOpenButton();
            return;
        }
        // The purchase button is shown first, and the code below then either connects billing,
        // reports an error or queries product details while it is visible.
        getViewModel().showPurchaseButton();
        AppConstants s = productConfig;
        // The connection path runs until the store's purchases have been queried (reconciling) and
        // needs a PurchaseManager present. Otherwise a purchase error code from resolveButtonState
        // is reported. Without one, product details are queried, which needs both a loaded map and
        // a PurchaseManager.
        if (!s.reconciling
                && (PurchaseManager) ((ValueHolder5) CommonUtils.getAppContainer(this).valueHolder).value != null) {
            // For example, isListening is true from an earlier visit and onResume has just cleared
            // isUserChecked. inProgress still becomes true, so no new connection starts.
            if (isListening) {
                inProgress = true;
            }
            if (isUserChecked) {
                inProgress = true;
            }
            if (!inProgress) {
                // The PurchaseManager is read from the app container again and null-checked,
                // because the condition above read it separately.
                PurchaseManager pm = (PurchaseManager) ((ValueHolder5) CommonUtils.getAppContainer(this).valueHolder).value;
                if (pm != null) {
                    // Both flags are set before startBillingConnection, so a call that re-enters
                    // this method during the connection sees a connection in progress and skips
                    // it.
                    isListening = true;
                    isUserChecked = true;
                    // The update task, bound to this page, the manager and this map, is installed
                    // as billingRepository before the connection starts, so it is in place for
                    // whatever the connection triggers.
                    pm.billingRepository = new ProductPageUpdateTask(this, pm, info, (byte) 0);
                    pm.startBillingConnection();
                }
            }
        } else {
            // resolveButtonState sets an error code only when no PurchaseManager exists. With
            // reconciling false and no manager, the path goes here, and the code is reported with
            // ErrorSource.PURCHASE and no message.
            String errorId = lb.purchaseErrorCode;
            if (errorId != null) {
                ProductButtonViewModel.requestAction$default(getViewModel(), new DynamicCode(errorId), ErrorSource.PURCHASE, null, 8);
                return;
            }
            // Uses the mapInfo field rather than the info parameter. onResume passes the field
            // itself, so the two are the same object on that path.
            MapInfo current = this.mapInfo;
            if (current != null) {
                PurchaseManager pm = (PurchaseManager) ((ValueHolder5) CommonUtils.getAppContainer(this).valueHolder).value;
                if (pm != null) {
                    String mapId = current.mapId;
                    mapId.getClass();
                    // The product id is the map id with each '-' turned into '_', which is the
                    // same form that resolveButtonState checks against ownedMapIds. For example,
                    // "alps-east" is queried as "alps_east".
                    pm.queryProductDetails(
                            NameUtils.replaceChars(mapId, "-", "_"),
                            new ProductDetailsCallback(this, current, (byte) 21)
                    );
                }
            }
        }
    }

    /**
     * Clears one flag of the current ProductPageUiState without losing other writers' changes. If uiState
     * changes between the read and compareAndSet, the copy is rebuilt from the newer value and
     * tried again.
     */
    public final void waitForStateUpdate() {
        MutableState state = getViewModel().uiState;
        Object current;
        // Retry until the cleared flag is set atomically.
        do {
            // Each pass re-reads the latest state. The copy clears one flag from that value and
            // keeps the other fields, and the loop ends only when no other writer has changed the
            // state in between.
            current = state.getValue();
        } while (!state.compareAndSet(current, ProductPageUiState.copy((ProductPageUiState) current, false, 15)));
    }

    /**
     * Decides the action for a map by priority: a file already on disk gives OPEN; ownership, a
     * busy billing state or a local map gives DOWNLOAD; an id equal to pendingMapId gives DOWNLOAD
     * with both flags true; otherwise PURCHASE, with an error code when no PurchaseManager exists.
     * For example, map "alps-east" with "alps_east" in ownedMapIds and no file on disk resolves to
     * DOWNLOAD with the first flag true.
     */
    public final ProductEligibilityResult resolveButtonState(MapInfo mapInfo) {
        ContentAction purchase = ContentAction.PURCHASE;
        ContentAction download = ContentAction.DOWNLOAD;
        InAppMessageFactory state = this.stateLock;
        String mapId = mapInfo.mapId;
        mapId.getClass();
        AppConstants config = this.productConfig;
        String pending = config.pendingMapId;
        // pendingMapId must be non-null, or this check throws. An empty string is allowed and
        // matches no map id below.
        pending.getClass();
        // Forces billingLazy, which was created without locking, so this method is expected to run
        // on the thread that first reads it.
        boolean isWatching = ((MutableValueHolder) this.billingLazy.getValue()).getValue().busy;

        boolean isBillingReady = (PurchaseManager) ((ValueHolder5) CommonUtils.getAppContainer(this).valueHolder).value != null;

        ArrayList ownedIds = config.ownedMapIds;
        String normId = mapInfo.mapId;
        normId.getClass();
        // Only the ownership check uses the underscore form. The pending comparison below uses the
        // raw id, ignoring case, so a pending "ALPS-EAST" matches "alps-east" but "alps_east" does
        // not.
        String replaced = NameUtils.replaceChars(normId, "-", "_");

        boolean isOwned = ownedIds.contains(replaced);

        // All of the inputs, including the disk lookup and findLocalMap, are evaluated before any
        // branch, so each call does the file checks even when the first test decides the result.
        boolean isDownloaded = isMapFileDownloaded(mapInfo);

        Context ctx = this.getApplicationContext();
        boolean isLocal = config.findLocalMap(ctx, mapInfo.mapId) != null;

        state.getClass();

        // A file on disk wins over every other state, so an owned or pending map whose file is
        // present gets OPEN.
        if (isDownloaded) {
            return new ProductEligibilityResult(ContentAction.OPEN, false, false, null);
        }

        if (isOwned || isWatching || isLocal) {
            return new ProductEligibilityResult(download, true, false, null);
        }

        // Checked after ownership, so an owned map that is also pending takes the DOWNLOAD result
        // from the branch above, with its third flag false.
        if (pending.equalsIgnoreCase(mapId)) {
            return new ProductEligibilityResult(download, true, true, null);
        }

        // Without a PurchaseManager, the purchase result carries an error code, and
        // handlePurchaseState reports it when reconciling is true.
        if (!isBillingReady) {
            return new ProductEligibilityResult(purchase, false, false, "0xB1");
        }

        return new ProductEligibilityResult(purchase, false, false, null);
    }

    /**
     * Returns true on the first of up to three candidate names that is an existing, readable,
     * non-empty regular file in the maps folder. The candidates are the full file name, mapId plus
     * ".sqlitedb" and fileName plus ".sqlitedb". For example, mapId "alps" and fileName "alps_v2"
     * with full name "alps_v2.sqlitedb" check "alps_v2.sqlitedb", "alps.sqlitedb" and then
     * "alps_v2.sqlitedb" again.
     */
    public final boolean isMapFileDownloaded(MapInfo mapInfo) {
        boolean result = false;
        Context ctx = getApplicationContext();
        ctx.getClass();
        // AppPaths.cacheDir is a static cache. The first successful lookup stores "MyMaps" under
        // the external files directory there, and later calls reuse it.
        File mapsDir = AppPaths.cacheDir;
        if (mapsDir == null) {
            Context appCtx = ctx.getApplicationContext();
            mapsDir = null;
            // getExternalFilesDir returns null when shared storage is unavailable. The cache is
            // then left null, the method returns false, and the next call tries again.
            File externalFilesDir = appCtx.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                mapsDir = new File(externalFilesDir, "MyMaps");
                AppPaths.cacheDir = mapsDir;
            }
        }
        if (mapsDir != null) {
            TriggerNameList candidateFileNames = BoundsUtils.newList();
            String fulFileName = mapInfo.getFulFileName();
            fulFileName.getClass();
            // A blank name adds no candidate. When all three names are blank, the list is empty
            // and the result is false.
            if (!StringUtils.isBlankOrNull(fulFileName)) {
                String add = mapInfo.getFulFileName();
                candidateFileNames.add(add);
            }
            String mapId = mapInfo.mapId;
            mapId.getClass();
            if (!StringUtils.isBlankOrNull(mapId)) {
                String add = mapInfo.mapId + ".sqlitedb";
                candidateFileNames.add(add);
            }
            String fileName = mapInfo.fileName;
            fileName.getClass();
            if (!StringUtils.isBlankOrNull(fileName)) {
                String add = mapInfo.fileName + ".sqlitedb";
                candidateFileNames.add(add);
            }
            // The loop runs over a copy of a snapshot of the candidate list.
            List candidates = ByteListUtils.copyOf(BoundsUtils.snapshot(candidateFileNames));

            if (!candidates.isEmpty()) {
                for (String candidate : (List<String>) candidates) {
                    File mapFile = new File(mapsDir, candidate);
                    // A zero-length file does not count, so an empty file left at one of these
                    // names still gives a download button and not an open button.
                    if (mapFile.exists() && mapFile.isFile() && mapFile.canRead() && mapFile.length() > 0L) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Looks up every required view by id and builds the binding. It then creates the Firebase,
     * file and download helpers, reads the MapInfo, logs the analytics events, fills the views,
     * wires the buttons and the screenshot list, and applies the keep-screen-on setting. A missing
     * view makes the nested checks fall through to the error at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate and before any content view is set.
        EdgeToEdgeHelper.enableEdgeToEdge(this);
        super.onCreate(savedInstanceState);
        CallbackRegistry.EMPTY_ENTRY.logDebug("Event onCreate");
        View rootView = getLayoutInflater().inflate(R.layout.activity_product_page, null, false);
        // idx always holds the id currently being looked up, so when a lookup returns null, the
        // final error names that view. For example, if productDesc is absent, idx is
        // R.id.productDesc when the exception is raised.
        int idx = R.id.btn_block;
        LinearLayout btnBlock = (LinearLayout) ViewFinder.findViewInChildren(rootView, R.id.btn_block);
        if (btnBlock != null) {
            idx = R.id.desc_block;
            LinearLayout descBlock = (LinearLayout) ViewFinder.findViewInChildren(rootView, R.id.desc_block);
            if (descBlock != null) {
                idx = R.id.downloadProgressBar;
                ProgressBar downloadProgress = (ProgressBar) ViewFinder.findViewInChildren(rootView, R.id.downloadProgressBar);
                if (downloadProgress != null) {
                    idx = R.id.horizontalRecyclerView;
                    RecyclerView horizontalRecycler = (RecyclerView) ViewFinder.findViewInChildren(rootView, R.id.horizontalRecyclerView);
                    if (horizontalRecycler != null) {
                        idx = R.id.productBtn;
                        Button productButton = (Button) ViewFinder.findViewInChildren(rootView, R.id.productBtn);
                        if (productButton != null) {
                            idx = R.id.productDesc;
                            TextView productDesc = (TextView) ViewFinder.findViewInChildren(rootView, R.id.productDesc);
                            if (productDesc != null) {
                                idx = R.id.productIcon;
                                ShapeableImageView productIcon = (ShapeableImageView) ViewFinder.findViewInChildren(rootView, R.id.productIcon);
                                if (productIcon != null) {
                                    idx = R.id.productSubtitle;
                                    TextView productSubtitle = (TextView) ViewFinder.findViewInChildren(rootView, R.id.productSubtitle);
                                    if (productSubtitle != null) {
                                        idx = R.id.productTitle;
                                        TextView productTitle = (TextView) ViewFinder.findViewInChildren(rootView, R.id.productTitle);
                                        if (productTitle != null) {
                                            idx = R.id.progress_with_stop;
                                            RelativeLayout progressContainer = (RelativeLayout) ViewFinder.findViewInChildren(rootView, R.id.progress_with_stop);
                                            if (progressContainer != null) {
                                                idx = R.id.stopButton;
                                                Button stopButton = (Button) ViewFinder.findViewInChildren(rootView, R.id.stopButton);
                                                if (stopButton != null) {
                                                    idx = R.id.testdriveBtn;
                                                    Button testdriveButton = (Button) ViewFinder.findViewInChildren(rootView, R.id.testdriveBtn);
                                                    if (testdriveButton != null) {
                                                        idx = R.id.textBytes;
                                                        TextView textBytes = (TextView) ViewFinder.findViewInChildren(rootView, R.id.textBytes);
                                                        if (textBytes != null) {
                                                            idx = R.id.textPercentage;
                                                            TextView textPercentage = (TextView) ViewFinder.findViewInChildren(rootView, R.id.textPercentage);
                                                            if (textPercentage != null) {
                                                                idx = R.id.textProgressBarLabel;
                                                                TextView textProgressBarLabel = (TextView) ViewFinder.findViewInChildren(rootView, R.id.textProgressBarLabel);
                                                                if (textProgressBarLabel != null) {
                                                                    idx = R.id.textSpeed;
                                                                    TextView textSpeed = (TextView) ViewFinder.findViewInChildren(rootView, R.id.textSpeed);
                                                                    if (textSpeed != null) {
                                                                        idx = R.id.waitProgressbar;
                                                                        ProgressBar waitProgressbar = (ProgressBar) ViewFinder.findViewInChildren(rootView, R.id.waitProgressbar);
                                                                        if (waitProgressbar != null) {
                                                                            // Built only after all of the lookups above succeed,
                                                                            // so every view reference passed in is non-null.
                                                                            ProductBinding binding = new ProductBinding(
                                                                                    (NestedScrollView) rootView, btnBlock, downloadProgress, horizontalRecycler,
                                                                                    productButton, productDesc, productIcon, productSubtitle, productTitle, progressContainer,
                                                                                    stopButton, testdriveButton, textPercentage,
                                                                                    textSpeed, waitProgressbar);
                                                                            this.binding = binding;
                                                                            setContentView((NestedScrollView) rootView);
                                                                            // Launched in the activity's lifecycle scope right
                                                                            // after the content view is set, before Firebase and
                                                                            // mapInfo are ready.
                                                                            CoroutineLauncher.launch(
                                                                                    Preconditions3.lifecycleScope(this),
                                                                                    null, null,
                                                                                    new ProductPageCoroutine(this, null, (byte) 2),
                                                                                    3
                                                                            );
                                                                            FirebaseAuth auth = FirebaseAuth.getInstance();
                                                                            this.firebaseAuth = auth;
                                                                            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
                                                                            this.firebaseAnalytics = analytics;
                                                                            this.analyticsHelper = new ValueHolder9(this, analytics, (byte) 18);

                                                                            this.firestoreRepository = new MultiRoleHolder2(FirebaseFirestore.getInstance(), (byte) 7);

                                                                            Context appCtx = this.getApplicationContext();
                                                                            // requireNonNull throws at once if the application
                                                                            // context is null, rather than passing null to the
                                                                            // provider.
                                                                            this.trustedTimeProvider = new PlayServicesHolder(Objects.requireNonNull(appCtx));

                                                                            Context c2 = this.getApplicationContext();
                                                                            c2.getClass();
                                                                            // Must be created before mapDownloader, which takes
                                                                            // it as a constructor argument.
                                                                            this.downloadFileRepository = new MapFileManager(c2, (byte) 1);
                                                                            Context c3 = this.getApplicationContext();
                                                                            c3.getClass();
                                                                            MapFileManager fileRepo = this.downloadFileRepository;
                                                                            if (fileRepo == null) {
                                                                                ComposeParcelUtils.throwUninitializedProperty("downloadFileRepository");
                                                                                throw null;
                                                                            } else {
                                                                                unnamed.Lifecycle owner1 = BaseHost.getHost(this);
                                                                                this.mapDownloader = new TimelineRenderer(c3, fileRepo, owner1);
                                                                                ProductBinding bind = this.binding;
                                                                                if (bind == null) {
                                                                                    ComposeParcelUtils.throwUninitializedProperty("mBinding");
                                                                                    throw null;
                                                                                } else {
                                                                                    // Hands the binding's progress indicator to the base
                                                                                    // class's field, so the inherited showProgress that
                                                                                    // onResume calls has a view to use.
                                                                                    this.mProgressBar = bind.linearProgressIndicator;
                                                                                    Intent intent = this.getIntent();
                                                                                    // Without the "parcel_data" extra, nothing is read,
                                                                                    // mapInfo stays null and the page finishes below.
                                                                                    if (intent != null && intent.hasExtra("parcel_data")) {
                                                                                        try {
                                                                                            Bundle bundle = intent.getExtras();
                                                                                            // A missing bundle gives null. A failed read is
                                                                                            // logged and reported, and mapInfo keeps its earlier
                                                                                            // value, which leads to the finish path when it is
                                                                                            // null.
                                                                                            this.mapInfo = bundle != null
                                                                                                    ? (MapInfo) AppPaths.getParcelableCompat(
                                                                                                            bundle,
                                                                                                            "parcel_data",
                                                                                                            MapInfo.class
                                                                                                    )
                                                                                                    : null;
                                                                                        } catch (Exception e) {
                                                                                            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(
                                                                                                    e,
                                                                                                    "error product page map parcel_data"
                                                                                            );
                                                                                        }

                                                                                        // select_item is logged only for a map that was read
                                                                                        // successfully, using the map id for both the list
                                                                                        // id and the list name.
                                                                                        if (this.mapInfo != null) {
                                                                                            Bundle pro = new Bundle();
                                                                                            MapInfo info = this.mapInfo;
                                                                                            info.getClass();
                                                                                            pro.putString("item_list_id", info.mapId);
                                                                                            info = this.mapInfo;
                                                                                            info.getClass();
                                                                                            pro.putString("item_list_name", info.mapId);
                                                                                            FirebaseAnalytics firebaseAnalytics1 = this.firebaseAnalytics;
                                                                                            if (firebaseAnalytics1 != null) {
                                                                                                firebaseAnalytics1.logEvent("select_item", pro);
                                                                                            }
                                                                                        }
                                                                                    }

                                                                                    MapInfo info = this.mapInfo;
                                                                                    if (info == null) {
                                                                                        // The return after finish() keeps everything below from
                                                                                        // running with a null map.
                                                                                        Toast.makeText(this, this.getString(R.string.err_general), Toast.LENGTH_SHORT).show();
                                                                                        this.finish();
                                                                                        LogRouter.getInstance().error("Error showing map in ProductPageActivity map is null");
                                                                                        return;
                                                                                    } else {
                                                                                        String mapId = info.mapId;
                                                                                        mapId.getClass();
                                                                                        MapInfo info1 = this.mapInfo;
                                                                                        info1.getClass();
                                                                                        String itemName = info1.getFulMapName();
                                                                                        itemName.getClass();
                                                                                        MapInfo info2 = this.mapInfo;
                                                                                        info2.getClass();
                                                                                        String itemCategory = info2.groupName;
                                                                                        // A blank or null group name is reported to
                                                                                        // analytics under the category "maps".
                                                                                        if (StringUtils.isBlankOrNull(itemCategory)) {
                                                                                            itemCategory = "maps";
                                                                                        }

                                                                                        // Analytics.firebaseAnalytics must be set before this page
                                                                                        // opens, or this throws.
                                                                                        FirebaseAnalytics analyticsInstance = Analytics.firebaseAnalytics;
                                                                                        if (analyticsInstance == null) {
                                                                                            ComposeParcelUtils.throwUninitializedProperty("firebaseAnalytics");
                                                                                            throw null;
                                                                                        } else {
                                                                                            Bundle params = new Bundle();
                                                                                            params.putString("item_id", mapId);
                                                                                            params.putString("item_name", itemName);
                                                                                            params.putString("item_category", itemCategory);
                                                                                            analyticsInstance.logEvent("view_item", params);
                                                                                            this.setTitle("");
                                                                                            // The download engine is configured to run at most 3
                                                                                            // tasks at once, to require 4096 of usable storage,
                                                                                            // and to open connections through the shared OkHttp
                                                                                            // client.
                                                                                            DownloadConfig.Builder builder = DownloadConfig.newBuilder().setMaxRunningTaskNum(3).setMinUsableStorageSpace(4096L);
                                                                                            OkHttpClient client = OKHttpUtil.get();
                                                                                            builder.setDownloadConnectionFactory(new OkHttpDownloadConnection.Factory(client)).build();
                                                                                            RemoteConfigSnapshot conf = BaseHost.getHost(this).getCurrentState();
                                                                                            String kp = AppConstants.userCountry;
                                                                                            kp.getClass();
                                                                                            String ks = AppConstants.userRegion;
                                                                                            ks.getClass();
                                                                                            // The remote-config snapshot and the user's country
                                                                                            // and region select a pair of image base URLs. Both
                                                                                            // userCountry and userRegion must be non-null, or
                                                                                            // the getClass calls above throw.
                                                                                            ImageUrls ld = LocalMapConfig.orderedPair(conf, kp, ks);
                                                                                            // The icon path is appended to each base URL, which
                                                                                            // gives a primary URL and a second URL that the
                                                                                            // loader receives alongside it.
                                                                                            String icon1 = Strings.concat(ld.primaryImageUrl, this.mapInfo.getMapIcon());
                                                                                            String icon2 = Strings.concat(ld.secondaryImageUrl, this.mapInfo.getMapIcon());
                                                                                            // The request uses a placeholder resource, skips
                                                                                            // animation and is sized to 110 by 110, the same
                                                                                            // size passed to the loader below.
                                                                                            RouteOverlayState opts = (RouteOverlayState) new RouteOverlayState().placeholderId(2131231057);
                                                                                            opts = (RouteOverlayState) opts.dontAnimate();
                                                                                            RequestOptions sized = opts.override(110, 110);
                                                                                            sized.getClass();
                                                                                            opts = (RouteOverlayState) sized;
                                                                                            bind = this.binding;
                                                                                            if (bind == null) {
                                                                                                ComposeParcelUtils.throwUninitializedProperty("mBinding");
                                                                                                throw null;
                                                                                            } else {
                                                                                                RealmTransport.loadImageWithNetworkCheck(this, bind.avatarImage, icon1, icon2, opts, 110, 110);
                                                                                                bind = this.binding;
                                                                                                if (bind == null) {
                                                                                                    ComposeParcelUtils.throwUninitializedProperty("mBinding");
                                                                                                    throw null;
                                                                                                } else {
                                                                                                    TextView textView = bind.subtitleText;
                                                                                                    info = this.mapInfo;
                                                                                                    info.getClass();
                                                                                                    textView.setText(info.getFulMapName());
                                                                                                    info = this.mapInfo;
                                                                                                    info.getClass();
                                                                                                    // fileSize is stored in megabytes and turned into
                                                                                                    // bytes for Formatter.formatFileSize. For example,
                                                                                                    // 12.5 becomes 12.5 × 1024 × 1024 = 13107200 bytes,
                                                                                                    // and the fraction is truncated by the cast to long.
                                                                                                    String fileSize = Formatter.formatFileSize(this, (long) (info.fileSize * (double) 1024 * (double) 1024));
                                                                                                    bind = this.binding;
                                                                                                    if (bind == null) {
                                                                                                        ComposeParcelUtils.throwUninitializedProperty("mBinding");
                                                                                                        throw null;
                                                                                                    } else {
                                                                                                        // The formatted size goes into titleText, while the
                                                                                                        // map name went into subtitleText above.
                                                                                                        bind.titleText.setText(fileSize);
                                                                                                        bind = this.binding;
                                                                                                        if (bind == null) {
                                                                                                            ComposeParcelUtils.throwUninitializedProperty("mBinding");
                                                                                                            throw null;
                                                                                                        } else {
                                                                                                            textView = bind.emptyText;
                                                                                                            info = this.mapInfo;
                                                                                                            info.getClass();
                                                                                                            textView.setText(info.mapDesc);
                                                                                                            bind = this.binding;
                                                                                                            if (bind == null) {
                                                                                                                ComposeParcelUtils.throwUninitializedProperty("mBinding");
                                                                                                                throw null;
                                                                                                            } else {
                                                                                                                // The three buttons each get a ButtonClickHandler
                                                                                                                // bound to this activity, told apart by tags 0, 1
                                                                                                                // and 2.
                                                                                                                bind.primaryButton.setOnClickListener(new ButtonClickHandler(this, (byte) 0));
                                                                                                                bind = this.binding;
                                                                                                                if (bind == null) {
                                                                                                                    ComposeParcelUtils.throwUninitializedProperty("mBinding");
                                                                                                                    throw null;
                                                                                                                } else {
                                                                                                                    // The progress label starts at zero percent, and the
                                                                                                                    // test-drive button starts hidden and disabled. onResume
                                                                                                                    // decides again whether a test-drive load may enable
                                                                                                                    // it.
                                                                                                                    bind.secondaryButton.setText(this.getResources().getString(R.string.zero_percent));
                                                                                                                    bind = this.binding;
                                                                                                                    if (bind == null) {
                                                                                                                        ComposeParcelUtils.throwUninitializedProperty("mBinding");
                                                                                                                        throw null;
                                                                                                                    } else {
                                                                                                                        bind.testdriveBtn.setVisibility(View.INVISIBLE);
                                                                                                                        bind = this.binding;
                                                                                                                        if (bind == null) {
                                                                                                                            ComposeParcelUtils.throwUninitializedProperty("mBinding");
                                                                                                                            throw null;
                                                                                                                        } else {
                                                                                                                            bind.testdriveBtn.setEnabled(false);
                                                                                                                            bind = this.binding;
                                                                                                                            if (bind == null) {
                                                                                                                                ComposeParcelUtils.throwUninitializedProperty("mBinding");
                                                                                                                                throw null;
                                                                                                                            } else {
                                                                                                                                bind.stopButton.setOnClickListener(new ButtonClickHandler(this, (byte) 1));
                                                                                                                                bind = this.binding;
                                                                                                                                if (bind == null) {
                                                                                                                                    ComposeParcelUtils.throwUninitializedProperty("mBinding");
                                                                                                                                    throw null;
                                                                                                                                } else {
                                                                                                                                    bind.testdriveBtn.setOnClickListener(new ButtonClickHandler(this, (byte) 2));
                                                                                                                                    info = this.mapInfo;
                                                                                                                                    // An empty list is used when there is no map or the
                                                                                                                                    // map has no screens array, so the adapter always
                                                                                                                                    // receives a non-null list.
                                                                                                                                    List screens = CollectionsKt.emptyList();
                                                                                                                                    if (info != null) {
                                                                                                                                        String[] screenArray = info.getScreens();
                                                                                                                                        if (screenArray != null) {
                                                                                                                                            screens = ArrayUtils.asList(screenArray);
                                                                                                                                        }
                                                                                                                                    }

                                                                                                                                    ScreenAdapter adapter = new ScreenAdapter(screens, this);
                                                                                                                                    LinearLayoutManager layoutManager = new LinearLayoutManager(0);
                                                                                                                                    bind = this.binding;
                                                                                                                                    if (bind == null) {
                                                                                                                                        ComposeParcelUtils.throwUninitializedProperty("mBinding");
                                                                                                                                        throw null;
                                                                                                                                    } else {
                                                                                                                                        bind.horizontalRecyclerView.setLayoutManager(layoutManager);
                                                                                                                                        bind = this.binding;
                                                                                                                                        if (bind == null) {
                                                                                                                                            ComposeParcelUtils.throwUninitializedProperty("mBinding");
                                                                                                                                            throw null;
                                                                                                                                        } else {
                                                                                                                                            // Tells the RecyclerView that adapter changes do not
                                                                                                                                            // change its own size, so it can skip relayout of
                                                                                                                                            // itself when items change.
                                                                                                                                            bind.horizontalRecyclerView.setHasFixedSize(true);
                                                                                                                                            bind = this.binding;
                                                                                                                                            if (bind == null) {
                                                                                                                                                ComposeParcelUtils.throwUninitializedProperty("mBinding");
                                                                                                                                                throw null;
                                                                                                                                            } else {
                                                                                                                                                bind.horizontalRecyclerView.setAdapter(adapter);
                                                                                                                                                Window window = this.getWindow();
                                                                                                                                                window.getClass();
                                                                                                                                                // A missing preferences object and a missing key
                                                                                                                                                // both default to true, so the screen stays on
                                                                                                                                                // unless the setting is explicitly false.
                                                                                                                                                SharedPreferences p = CommonCallbacks.sharedPreferences;
                                                                                                                                                boolean keepScreenOn;
                                                                                                                                                if (p != null) {
                                                                                                                                                    keepScreenOn = p.getBoolean("dontOffMapScreen", true);
                                                                                                                                                } else {
                                                                                                                                                    keepScreenOn = true;
                                                                                                                                                }

                                                                                                                                                // The flag is cleared explicitly so a false setting also
                                                                                                                                                // undoes a flag set earlier.
                                                                                                                                                if (keepScreenOn) {
                                                                                                                                                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                                                                                                                                } else {
                                                                                                                                                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                                                                                                                                }
                                                                                                                                                // This is the one normal exit from onCreate.
                                                                                                                                                // Reaching the code after the nested blocks means
                                                                                                                                                // that a required view was missing.
                                                                                                                                                return;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds a message with the resource name of the missing view, taken from idx, and throws,
        // so the activity never runs with a partial binding.
        Preconditions.throwNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idx)));
    }

    /**
     * Closes the trusted-time provider before the super call, disables the network listener again
     * after the disable in onPause, and clears the cache held by cleanupLazy. If onCreate stopped
     * before creating trustedTimeProvider, this throws before super.onDestroy runs.
     */
    @Override
    public final void onDestroy() {
        PlayServicesHolder provider = this.trustedTimeProvider;
        if (provider == null) {
            ComposeParcelUtils.throwUninitializedProperty("trustedTimeProvider");
            throw null;
        } else {
            provider.close();
            super.onDestroy();
            CallbackRegistry.EMPTY_ENTRY.logDebug("ProductPageActivity onDestroy Event");
            this.networkMonitor.disable();
            ((ViewModelWrapper) this.cleanupLazy.getValue()).cache = null;
        }
    }

    /**
     * Stops the network listener while the page is hidden. onResume turns it back on as its last
     * step.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.networkMonitor.disable();
    }

    /**
     * Re-applies orientation, refreshes the signed-in user, starts sign-in or sync coroutines,
     * sets up the test-drive button, and resolves and applies the button state. It enables the
     * network listener last. Because it runs on every return to the page, purchases or downloads
     * finished elsewhere are reflected here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        CallbackRegistry.EMPTY_ENTRY.logDebug("Event onResume");
        Application app = this.getApplication();
        app.getClass();
        MyApp ap = (MyApp) app;
        AppUtils2.applyOrientation(this, ap.settingsStore());
        FirebaseAuth fireAuth = this.firebaseAuth;
        fireAuth.getClass();
        this.currentUser = fireAuth.getCurrentUser();
        // Clearing this flag lets handlePurchaseState start a billing connection again on this
        // resume, provided isListening is false.
        this.isUserChecked = false;
        // This block covers a null user with a non-empty pendingMapId. The block further down
        // covers a null user with an empty one, so at most one sign-in coroutine is launched per
        // resume.
        if (this.currentUser == null && this.productConfig.pendingMapId.length() != 0) {
            this.showProgress();
            FirebaseAuth fireAuth1 = this.firebaseAuth;
            if (fireAuth1 != null) {
                CoroutineLauncher.launch(
                        Preconditions3.lifecycleScope(this),
                        null, null,
                        new EncodeDeviceBinding(this, fireAuth1, null, (byte) 24),
                        3
                );
            }
        }

        // With userId "u1", a map fileName "alps" and maxTestDrives 3, the test-drive coroutine
        // starts. If maxTestDrives is 0 or any of the three values is missing, the button is
        // hidden and disabled instead.
        String pen = unnamed.SessionState.userId;
        MapInfo current = this.mapInfo;
        String fileName = null;
        if (current != null) {
            fileName = current.fileName;
        }

        RemoteConfigSnapshot hostConfig = BaseHost.getHost(this).getCurrentState();
        int td = hostConfig.maxTestDrives;

        // Test drives load only with a pending folder, a map file name and a positive
        // maxTestDrives. Otherwise the test-drive button stays hidden and disabled.
        if (pen == null || pen.length() == 0 || fileName == null || fileName.length() == 0 || td <= 0) {
            ProductBinding bind = this.binding;
            if (bind == null) {
                ComposeParcelUtils.throwUninitializedProperty("mBinding");
                throw null;
            }

            bind.testdriveBtn.setVisibility(View.INVISIBLE);
            bind = this.binding;
            if (bind == null) {
                ComposeParcelUtils.throwUninitializedProperty("mBinding");
                throw null;
            }

            bind.testdriveBtn.setEnabled(false);
        } else {
            ProductBinding bind = this.binding;
            if (bind == null) {
                ComposeParcelUtils.throwUninitializedProperty("mBinding");
                throw null;
            }

            // The button is only disabled here and its visibility is left unchanged. The coroutine
            // that loads test drives gets the limit and the config snapshot to decide the rest.
            bind.testdriveBtn.setEnabled(false);
            CoroutineLauncher.launch(
                    Preconditions3.lifecycleScope(this),
                    null, null,
                    new LoadTestDrivesCoroutine(this, pen, fileName, td, hostConfig, null),
                    3
            );
        }

        current = this.mapInfo;
        if (current != null) {
            // Runs before the pending-map branch below, which can then override the button that
            // this sets.
            ProductEligibilityResult btnState = this.resolveButtonState(current);
            this.handlePurchaseState(current, btnState);
        }

        AppConstants cfg = this.productConfig;
        String pendingId = cfg.pendingMapId;
        pendingId.getClass();
        // With no pending map, a signed-in user gets the sync coroutine for this map, and a
        // signed-out user gets the progress indicator and the sign-in coroutine.
        if (pendingId.length() == 0) {
            FirebaseAuth auth = this.firebaseAuth;
            FirebaseUser user = auth != null ? auth.getCurrentUser() : null;
            this.currentUser = user;
            if (user == null) {
                this.showProgress();
                FirebaseAuth auth1 = this.firebaseAuth;
                if (auth1 != null) {
                    CoroutineLauncher.launch(
                            Preconditions3.lifecycleScope(this),
                            null,
                            null,
                            new EncodeDeviceBinding(this, auth1, null, (byte) 24),
                            3
                    );
                }
            } else {
                MapInfo info = this.mapInfo;
                if (info != null) {
                    CoroutineLauncher.launch(
                            Preconditions3.lifecycleScope(this),
                            null,
                            null,
                            new ProductPageSyncCoroutine(this, info, null, (byte) 1),
                            3
                    );
                }
            }
        } else {
            String pendingId1 = cfg.pendingMapId;
            MapInfo info = this.mapInfo;
            // mapInfo is non-null here because onCreate finishes the page when it is null, and
            // this getClass call depends on that.
            info.getClass();
            String infoMapId = info.mapId;
            // When the pending id names this map, the page forces the download path:
            // canBeDownloaded becomes true, and updateActionState shows open or download according
            // to the files on disk, replacing the button chosen above.
            if (NameUtils.isSameName(pendingId1, infoMapId)) {
                this.isPendingDownload = true;
                MapInfo info1 = this.mapInfo;
                if (info1 != null) {
                    info1.setCanBeDownloaded(true);
                    this.updateActionState(info1);
                }
            }
        }

        this.networkMonitor.enable();
    }

    /**
     * Saves nothing of its own. After recreation, mapInfo is read again from the intent's
     * "parcel_data" extra, since the intent is kept.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
    }

    /**
     * Chooses between open and download using only the files on disk. Callers decide beforehand
     * that the map may be downloaded at all.
     */
    public final void updateActionState(MapInfo mapInfo) {
        boolean downloaded = this.isMapFileDownloaded(mapInfo);
        if (downloaded) {
            this.getViewModel().showOpenButton();
        } else {
            this.getViewModel().showDownloadButton();
        }

    }

    /**
     * products holds store product ids. A call from a background thread is re-posted to the UI
     * thread through DispatchRunnable and returns at once. On the main thread, only a list that
     * contains this map's id, with '-' turned into '_', enables the download button and logs the
     * purchase.
     */
    public final void onPurchaseSucceeded(List products) {
        products.getClass();
        if (!ComposeParcelUtils.nullSafeEquals(Looper.myLooper(), Looper.getMainLooper())) {
            this.runOnUiThread(new DispatchRunnable(this, products, (byte) 23));
        } else {
            MapInfo info = this.mapInfo;
            if (info != null) {
                String mapId = info.mapId;
                mapId.getClass();
                String skuId = NameUtils.replaceChars(mapId, "-", "_");
                // Purchases for other products are ignored. For example, map "alps-east" needs
                // "alps_east" in the list.
                if (!products.contains(skuId)) {
                    return;
                }

                // The download button is shown before the analytics event, so a missing
                // Analytics.firebaseAnalytics, which throws below, comes after the button update.
                info.setCanBeDownloaded(true);
                this.getViewModel().showDownloadButton();
                mapId = info.mapId;
                mapId.getClass();
                String mapName = info.getFulMapName();
                mapName.getClass();
                double price = this.purchaseValue;
                String currency = this.currencyCode;
                currency.getClass();
                Bundle itemBundle = new Bundle();
                itemBundle.putString("item_id", mapId);
                itemBundle.putString("item_name", mapName);

                FirebaseAnalytics analyticsInstance = Analytics.firebaseAnalytics;
                if (analyticsInstance == null) {
                    ComposeParcelUtils.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }

                Bundle params = new Bundle();
                // The transaction id is "T_" followed by the current time in epoch milliseconds.
                params.putString("transaction_id", "T_" + System.currentTimeMillis());
                params.putDouble("value", price);
                params.putString("currency", currency);
                // The items array always holds a single bundle describing this map.
                params.putParcelableArray("items", new Bundle[]{itemBundle});
                analyticsInstance.logEvent("purchase", params);
            }
        }
    }

    /**
     * Puts the purchase button back and reports a rejected verification with ErrorSource.PURCHASE.
     * A null message is replaced by the purchase_verification_rejected string, so a message is
     * always passed. Calls from other threads are re-posted to the UI thread first.
     */
    public final void onPurchaseRejected(String message) {
        if (!ComposeParcelUtils.nullSafeEquals(Looper.myLooper(), Looper.getMainLooper())) {
            this.runOnUiThread(new
                    PurchaseResultRunnable(this, message, (byte) 2));
        } else {
            this.getViewModel().showPurchaseButton();
            String msg = message;
            if (message == null) {
                msg = this.getString(R.string.purchase_verification_rejected);
                msg.getClass();
            }

            ProductButtonViewModel.requestAction$default(
                    this.getViewModel(),
                    PurchaseVerificationRejected.INSTANCE,
                    ErrorSource.PURCHASE,
                    msg,
                    4
            );
        }
    }

    /**
     * Same flow as onPurchaseRejected, but it reports the pending verification state with the
     * purchase_verification_pending string as the default message. The purchase button is shown
     * again while verification is still open.
     */
    public final void onPurchasePending(String message) {
        if (!ComposeParcelUtils.nullSafeEquals(Looper.myLooper(), Looper.getMainLooper())) {
            this.runOnUiThread(new PurchaseResultRunnable(this, message, (byte) 0));
        } else {
            this.getViewModel().showPurchaseButton();
            String msg = message;
            if (message == null) {
                msg = this.getString(R.string.purchase_verification_pending);
                msg.getClass();
            }

            ProductButtonViewModel.requestAction$default(
                    this.getViewModel(),
                    PurchaseVerificationPending.pending,
                    ErrorSource.PURCHASE,
                    msg,
                    4
            );
        }
    }

    /**
     * Same flow as the other two result handlers, but it reports a failed verification with
     * purchase_verification_failed as the default message, and restores the purchase button so the
     * user can try again.
     */
    public final void onPurchaseFailed(String message) {
        if (!ComposeParcelUtils.nullSafeEquals(Looper.myLooper(), Looper.getMainLooper())) {
            this.runOnUiThread(new PurchaseResultRunnable(this, message, (byte) 1));
        } else {
            this.getViewModel().showPurchaseButton();
            String msg = message;
            if (message == null) {
                msg = this.getString(R.string.purchase_verification_failed);
                msg.getClass();
            }

            ProductButtonViewModel.requestAction$default(
                    this.getViewModel(),
                    PurchaseVerificationFailed.INSTANCE,
                    ErrorSource.PURCHASE,
                    msg,
                    4
            );
        }
    }

    /**
     * Starts the same sync coroutine type that onResume uses for a signed-in user, with tag 0
     * instead of 1, in the activity's lifecycle scope for the given map.
     */
    public final void refreshMapStatus(MapInfo mapInfo) {
        CoroutineLauncher.launch(
                Preconditions3.lifecycleScope(this),
                null,
                null,
                new ProductPageSyncCoroutine(this, mapInfo, null, (byte) 0),
                3
        );
    }
}
