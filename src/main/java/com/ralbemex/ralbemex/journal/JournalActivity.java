/*
 * Hosts the journal screen, built in Compose, with a GPX import view model and a journal view
 * model, each reached through a TaggedHolder. Import requests arrive as intent extras, from
 * FileImportActivity or later through onNewIntent, and handleIntent checks for them on every
 * resume. Files picked inside the screen go through the launcher registered in onCreate. The
 * screen also opens MapsActivity, starts a KMZ export, reloads the track and drawing tabs on
 * restart, and bumps the app's refresh counter on each stop.
 */
package com.ralbemex.ralbemex.journal;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActionFunction2;
import unnamed.ActivityLauncher;
import unnamed.AdapterFactory;
import unnamed.AnimationVectors;
import unnamed.AppPaths;
import unnamed.AppUtils2;
import unnamed.BaseActivity;
import unnamed.ComposeContentView;
import unnamed.Function2Dispatch;
import unnamed.ComposeParcelUtils;
import unnamed.CoroutineBuilders;
import unnamed.DispatchFunction6;
import unnamed.EdgeToEdgeHelper;
import unnamed.GpxImportViewModel;
import unnamed.JournalActivityAccessor;
import unnamed.JournalResultListener;
import unnamed.JournalSuspendLambda;
import unnamed.LauncherContract;
import kotlin.LazyThreadSafetyMode;
import unnamed.MapViewModel3;
import unnamed.CallbackRegistry;
import unnamed.CollectionUtils3;
import unnamed.Preconditions5;
import unnamed.TaggedHolder;
import unnamed.TaggedLogger;
import unnamed.Tab;
import unnamed.TaskState;
import unnamed.UriCoroutine;
import unnamed.ViewLayouts;
import unnamed.Hashing;

public final class JournalActivity extends BaseActivity {
    public final TaggedHolder importViewModel;
    public final TaggedHolder journalViewModel;
    public final Lazy lazyHelper$delegate;
    /**
     * Assigned only in onCreate, so openImportFileDialog depends on onCreate having run.
     */
    public ActivityLauncher filePickerLauncher;
    public static final int DEFAULT_INDEX = 0;

    public JournalActivity() {
        this.importViewModel = new TaggedHolder(AdapterFactory.factory.create(GpxImportViewModel.class), new JournalActivityAccessor(this, (byte) 1), new JournalActivityAccessor(this, (byte) 0), new JournalActivityAccessor(this, (byte) 2));
        this.journalViewModel = new TaggedHolder(AdapterFactory.factory.create(MapViewModel3.class), new JournalActivityAccessor(this, (byte) 4), new JournalActivityAccessor(this, (byte) 3), new JournalActivityAccessor(this, (byte) 5));
        // Built on the first getValue with LazyThreadSafetyMode.NONE, which has no locking, so it
        // must be read from a single thread; onCreate reads it on the main thread.
        this.lazyHelper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchFunction6(this, (byte) 11));
    }

    /**
     * REORDER_TO_FRONT brings an existing MapsActivity instance forward instead of stacking a new
     * one. The extra pair is added only when both parts are present; for example, (null, "id",
     * "7") puts only id=7, while a null value drops the pair.
     */
    public final void startMapsActivity(String action, String key, String value) {
        Intent intent = new Intent(this, MapsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (action != null) {
            intent.putExtra("action", action);
        }
        if (key != null && value != null) {
            intent.putExtra(key, value);
        }
        startActivity(intent);
    }

    public final void showError() {
        Toast.makeText(this, getResources().getString(R.string.error_has_occurred), Toast.LENGTH_SHORT).show();
    }

    /** Shows a short message over the journal (import failures and confirmations). */
    public final void showSnack(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public final MapViewModel3 getJournalViewModel() {
        return (MapViewModel3) this.journalViewModel.getValue();
    }

    public final GpxImportViewModel getImportViewModel() {
        return (GpxImportViewModel) this.importViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enableEdgeToEdge(this);
        ((TaskState) this.lazyHelper$delegate.getValue()).observe(new ActionFunction2(0, getJournalViewModel(), MapViewModel3.class, "loadRemainingTabs", "loadRemainingTabs()V", 0, (byte) 2));
        ComposableLambdaImpl contentComposable = new ComposableLambdaImpl(-384259730, true, new Function2Dispatch(this, (byte) 4));
        ViewGroup.LayoutParams layoutParams = ViewLayouts.WRAP_CONTENT_PARAMS;
        View decorView = getWindow().getDecorView();
        ViewGroup decorContent = (ViewGroup) decorView.findViewById(android.R.id.content);
        // A ComposeContentView already at the content root gets the new content. Otherwise a new
        // one is built and installed.
        View preview = decorContent.getChildAt(0);
        ComposeContentView composeView = preview instanceof ComposeContentView ? (ComposeContentView) preview : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(contentComposable);
        } else {
            composeView = new ComposeContentView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(contentComposable);
            View decor = getWindow().getDecorView();
            // Each view-tree owner tag is set on the decor view only when none is found, and
            // before setContentView attaches the Compose view. This lets the composition find this
            // activity as its lifecycle, view model store and saved-state owner.
            if (Hashing.findViewTreeLifecycleOwner(decor) == null) {
                decor.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            View decor2 = getWindow().getDecorView();
            if (AnimationVectors.getViewModelStoreOwner(decor2) == null) {
                decor2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            View decor3 = getWindow().getDecorView();
            if (CollectionUtils3.getSavedStateRegistryOwner(decor3) == null) {
                decor3.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, ViewLayouts.WRAP_CONTENT_PARAMS);
        }
        // Starts two coroutines in the scope from getLifecycleScope, each running a
        // JournalSuspendLambda with a different selector byte.
        CoroutineBuilders.launch(Preconditions5.getLifecycleScope(this), null, null, new JournalSuspendLambda(this, (byte) 4), 3);
        CoroutineBuilders.launch(Preconditions5.getLifecycleScope(this), null, null, new JournalSuspendLambda(this, (byte) 1), 3);
        JournalResultListener listener = new JournalResultListener(this);
        // Under the fragment result API, results posted for "track_data_changed" are delivered
        // while this activity is at least started.
        getSupportFragmentManager().setFragmentResultListener("track_data_changed", this, listener);
        JournalResultListener callback = new JournalResultListener(this);
        LauncherContract filePickerContract = new LauncherContract((byte) 1);
        ActivityLauncher cast = (ActivityLauncher) registerForResult(callback, filePickerContract);
        this.filePickerLauncher = cast;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
        logger.logDebug("myEvent onNewIntent");
        // Replaces the stored intent so the onResume that follows reads the new one too. Because
        // handleIntent removes the import extras, that second pass does not import again.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        MapViewModel3 journalViewModel = getJournalViewModel();
        // Coming back from a stop reloads the tracks and drawings tabs.
        journalViewModel.launchTask(Tab.TRACKS);
        journalViewModel.launchTask(Tab.DRAWS);
    }

    @Override
    public final void onResume() {
        super.onResume();
        TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
        logger.logDebug("myEvent onResume");
        Application application = getApplication();
        application.getClass();
        MyApp myApp = (MyApp) application;
        AppUtils2.applyOrientation(this, myApp.settingsStore());
        Intent intent = getIntent();
        intent.getClass();
        // Every resume rechecks the current intent, which is also how the intent that first
        // launched the activity gets handled.
        handleIntent(intent);
    }

    @Override
    public final void onStop() {
        Application application = getApplication();
        application.getClass();
        MyApp myApp = (MyApp) application;
        // The map's track and drawing content is marked changed before super.onStop on every stop,
        // including when moving to another screen, so the map redraws what the journal edited.
        myApp.getRefreshCounter().increment();
        super.onStop();
    }

    public final void handleIntent(Intent intent) {
        TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
        logger.logDebug("handleIntent");
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String myAction = extras.getString("myAction");
            logger.logDebug("Intent extras: %s", new Object[]{extras});
            // Only "importPOI" is acted on; any other or missing action leaves the intent
            // unchanged.
            if (ComposeParcelUtils.nullSafeEquals(myAction, "importPOI")) {
                Object[] objArr = new Object[1];
                Uri uri = (Uri) AppPaths.getParcelableCompat(extras, "uri", Uri.class);
                objArr[0] = uri;
                // The extras are removed before importing, so later resumes, which pass the same
                // intent again, do not repeat the import.
                intent.removeExtra("myAction");
                intent.removeExtra("uri");
                logger.logDebug("Intent uri: %s", objArr);
                // A missing "uri" value shows the generic error toast instead of importing.
                if (uri != null) {
                    getImportViewModel().importGpx(uri);
                } else {
                    showError();
                }
            }
        }
    }

    public final void refreshTracks() {
        getJournalViewModel().setLoading(false);
    }

    /** Lets the user pick a track file to import; the picked file reaches JournalResultListener. */
    public final void openImportFileDialog() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        this.filePickerLauncher.launch(intent);
    }

    /** Builds the KMZ of all saved objects off the main thread and offers it in a share chooser. */
    public final void exportKmz() {
        CoroutineBuilders.launch(Preconditions5.getLifecycleScope(this), null, null, new UriCoroutine(this, null, (byte) 15), 3);
    }
}
