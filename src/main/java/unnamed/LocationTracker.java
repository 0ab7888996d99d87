/*
 * The fields are untyped, and what they mean depends on which constructor built the instance. The
 * roles are a location tracker, a set of collaborators with a seek bar listener, a snapshot of map
 * control padding and margins, a storage holder, or a plain holder of map control views. In the
 * tracking role, requestLocation checks permission and bumps a generation counter in an
 * ExactMatchFilter. It may then run a location settings check, and requestLocationUpdates
 * registers a main-looper callback only while that generation still matches. updateRequest swaps
 * the LocationConfig and re-registers or restarts updates. handleRequestFailure resets the state,
 * and requestCurrentLocation runs a cancellable one-shot query.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.WorkSource;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.ui.maps.location.RecordButton;
import com.ralbemex.ralbemex.util.ExpandableBreathingButton;

import java.util.ArrayList;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class LocationTracker {
    /**
     * The same field holds different things per role: a Context when tracking, a MapStorage in the
     * no-argument constructor, and the back button in the view-holder constructor. Each method
     * must therefore cast every field to the type its constructor stored.
     */
    public final Object context;
    public Object host;
    public Object settingsCheck;
    public Object locationClient;
    public Object fusedLocationClient;
    public Object requestState;
    public Object activeCallback;
    public Object pendingRequestId;
    public Object cancellationSource;
    public Object messageSink;
    public Object stateFlow;
    public Object eventFlow;
    public Object eventSender;
    public Object listener;

    /**
     * In the tracking role, host is the LocationConfig and settingsCheck is the ServiceFactory
     * that decides whether a settings check runs. locationClient carries the update requests,
     * while fusedLocationClient serves the settings check. eventFlow replays nothing, buffers two
     * events and drops the oldest when full.
     */
    public LocationTracker(Context context, LocationConfig config, ServiceFactory loop) {
        this.context = context;
        this.host = config;
        this.settingsCheck = loop;
        this.locationClient = ComposeFactory.createFactory(context);
        MainThreadScheduler scheduler = MainThreadScheduler.INSTANCE;
        Object api = LocationApiClient.loadCertificateChain;
        ApiOptions options = NoOptions.INSTANCE;
        this.fusedLocationClient = new LocationApiClient(context, null, api, options, scheduler);
        // The enabled, removed and loaded flags and the value counter of this filter are shared by
        // requestLocation, requestLocationUpdates, updateRequest and handleRequestFailure. enabled
        // means a request is starting, and removed means updates are registered.
        this.requestState = new ExactMatchFilter();
        MutableSharedFlow eventBuffer = SharedFlowKt.MutableSharedFlow(0, 2, BufferOverflow.DROP_OLDEST);
        this.eventFlow = eventBuffer;
        this.eventSender = new DelegatingFlowCollector(eventBuffer);
        CompletionHandler channel = BaseHost.create(-1, 6, null);
        this.messageSink = channel;
        this.stateFlow = new ChannelBackedFlow(channel);
    }

    /**
     * In the collaborator role, each argument lands in a field unrelated to its tracking meaning.
     * The three ApplicationScope objects differ only in their byte tags, and listener is a
     * SeekBarListener bound to this instance.
     */
    public LocationTracker(Context context, MultiRoleHolder primaryTracker, CrashFileStore crashHandler, SwitchTask fusedClient,
            ControllerAction activator, FunctionReferenceAdapter mainScheduler, ControllerAction eventBridge, FunctionReferenceAdapter historyHost,
            FunctionReferenceAdapter taskScheduler, MultiActionFunction taskCancellation) {
        this.context = context;
        this.host = primaryTracker;
        this.settingsCheck = crashHandler;
        this.locationClient = fusedClient;
        this.fusedLocationClient = activator;
        this.activeCallback = mainScheduler;
        this.cancellationSource = eventBridge;
        this.requestState = historyHost;
        this.pendingRequestId = taskScheduler;
        this.eventFlow = taskCancellation;
        this.eventSender = new ApplicationScope((byte) 25);
        this.messageSink = new ApplicationScope((byte) 26);
        this.stateFlow = new ApplicationScope((byte) 27);
        this.listener = new SeekBarListener(this);
    }

    /**
     * binding.secondary (the controls) must be an instance built by the view constructor, because its requestState
     * is read as the root ConstraintLayout and its listener as the seek bar. binding.buttons
     * supplies the map buttons whose margins are kept.
     */
    public LocationTracker(Context context, MultiRoleHolder binding, GeocodeSearchController insetsListener,
            Downloader controlsListener, ValueSupplier5 panelListener, FunctionReferenceAdapter scheduler) {
        this.context = context;
        this.host = binding;
        this.settingsCheck = insetsListener;
        this.locationClient = controlsListener;
        this.fusedLocationClient = panelListener;
        this.activeCallback = scheduler;
        // Insets.NONE, all zero, is the starting inset value.
        this.cancellationSource = Insets.NONE;
        // Remembers the original padding and margins of the controls.
        LocationTracker controls = (LocationTracker) binding.secondary;
        View root = (ConstraintLayout) controls.requestState;
        this.requestState = new Padding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(),
                root.getPaddingBottom());
        this.pendingRequestId = getMargins((AppCompatSeekBar) controls.listener);
        // binding.primary must be a MapLayoutViews. The seek bar, the zoom buttons, the location
        // button and the two control image buttons each keep their own margin snapshot in the
        // fields below.
        MapLayoutViews buttons = (MapLayoutViews) binding.primary;
        this.eventFlow = getMargins(buttons.zoomInButton);
        this.eventSender = getMargins(buttons.zoomOutButton);
        this.messageSink = getMargins((AppCompatImageButton) controls.cancellationSource);
        this.stateFlow = getMargins((AppCompatImageButton) controls.settingsCheck);
        this.listener = getMargins(buttons.locationButton);
    }

    /**
     * In the storage role, only context, host and stateFlow are set, and every other field stays
     * null.
     */
    public LocationTracker() {
        this.context = new MapStorage(0);
        this.host = new RequestManagerCache((byte) 2);
        this.stateFlow = new KrdbPlatform((byte) 2);
    }

    /**
     * A view whose layout params carry no margins is left untouched. The params are set again so
     * the view picks up the changed margins.
     */
    public static void applyMargins(View view, Margins margins) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(margins.left, margins.top, margins.right, margins.bottom);
            view.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * A view without MarginLayoutParams yields Margins(0, 0, 0, 0), so callers never get null.
     */
    public static Margins getMargins(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        Margins margins = marginLayoutParams == null ? new Margins(0, 0, 0, 0) : new Margins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        return margins;
    }

    /**
     * This returns at once while a request is starting or updates are registered, so repeated
     * calls do not stack requests.
     */
    public void requestLocation() {
        Context context = (Context) this.context;
        ExactMatchFilter requestState = (ExactMatchFilter) this.requestState;
        if (requestState.removed || requestState.enabled) {
            return;
        }
        // Without location permission it only sends the rationale text to messageSink and leaves
        // requestState unchanged, so a later call can try again.
        if (!LocationHelper.permissionLevel(context).isEnabled()) {
            ValueConverter3 messageSink = (CompletionHandler) this.messageSink;
            messageSink.convert(context.getString(R.string.permission_rationale));
            return;
        }
        // Each new request gets the next generation number so stale results can be told apart.
        Long generation;
        // For example, with value 4 the state becomes enabled and generation 5 is passed on. If
        // updateRequest or handleRequestFailure runs before the later steps, value becomes 6 and
        // the steps carrying 5 are checked against it.
        if (!requestState.enabled && !requestState.removed) {
            requestState.enabled = true;
            generation = requestState.value += 1L;
        } else {
            generation = null;
        }
        if (generation != null) {
            long request = generation;
            LocationRequest locationRequest = this.buildLocationRequest((LocationConfig) this.host);
            if (requestState.pending) {
                this.requestLocationUpdates(locationRequest, request);
                return;
            }
            // The ServiceFactory decides whether device location settings are verified. When it
            // returns false, the skip is logged and registration proceeds at once.
            if (!(Boolean) ((ServiceFactory) this.settingsCheck).invoke()) {
                CallbackRegistry.EMPTY_ENTRY.info("Location settings check disabled");
                this.requestLocationUpdates(locationRequest, request);
                return;
            }
            ArrayList arrayList = new ArrayList<>();
            arrayList.add(locationRequest);
            LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest(arrayList, true, false);
            ApiHandle settingsClient = (LocationApiClient) this.fusedLocationClient;
            TaskApiCallBuilder callBuilder = TaskApiCall.builder();
            callBuilder.execute = new ConnectionFailedAdapter(locationSettingsRequest, (byte) 25);
            callBuilder.methodKey = 2426;
            // The settings check runs on fusedLocationClient. Its success and failure handlers
            // both receive the built request and the generation number, which ties their follow-up
            // to this attempt.
            Task task = settingsClient.doRead(0, callBuilder.build());
            SettingsSuccessHandler successHandler = new SettingsSuccessHandler(this, locationRequest, request);
            task.addOnSuccessListener(new StrokeConfig(successHandler, (byte) 17))
                    .addOnFailureListener(new LocationSettingsCallback(this, request, locationRequest));
        }
    }

    /**
     * The value is scaled by display density and rounded, so 16 dp at density 2.75 gives 44 px.
     */
    public int dpToPx(int n) {
        return Preconditions5.roundToInt(n * ((Context) this.context).getResources().getDisplayMetrics().density);
    }

    /**
     * An equal config changes nothing. While pendingRequestId is set, the new config is only
     * stored. With updates registered, updates are re-requested on the same callback. Otherwise
     * the generation is bumped, the flags are cleared, any callback is removed and requestLocation
     * reruns if a request was starting or registered.
     */
    public void updateRequest(LocationConfig config) {
        LocationApiClient client = (LocationApiClient) this.locationClient;
        if (!config.equals((LocationConfig) this.host)) {
            Long pendingRequestId = (Long) this.pendingRequestId;
            if (pendingRequestId != null) {
                this.host = config;
                return;
            }
            LocationResultHandler callback = (LocationResultHandler) this.activeCallback;
            ExactMatchFilter requestState = (ExactMatchFilter) this.requestState;
            boolean removed = requestState.removed;
            if (removed && callback != null) {
                this.host = config;
                if (LocationHelper.permissionLevel((Context) this.context).isEnabled()) {
                    try {
                        // Reusing the registered callback keeps activeCallback pointing at it, so
                        // handleRequestFailure's identity check still passes if this request
                        // fails. A SecurityException thrown directly takes the same path.
                        client.requestUpdates(this.buildLocationRequest((LocationConfig) this.host), callback, Looper.getMainLooper())
                                .addOnFailureListener(new UpdateFailureListener(this, callback, (byte) 17));
                        return;
                    } catch (SecurityException securityException) {
                        this.handleRequestFailure(callback, securityException);
                        return;
                    }
                }
            } else {
                // wasActive is read before the flags are cleared, because the restart below
                // depends on the state before the reset.
                boolean wasActive = removed || requestState.enabled;
                boolean hasPending = pendingRequestId != null;
                if (!hasPending || !requestState.loaded) {
                    requestState.value += 1L;
                    requestState.enabled = false;
                    requestState.removed = false;
                    requestState.loaded = false;
                }
                if (!hasPending) {
                    this.pendingRequestId = null;
                }
                if (callback != null) {
                    client.removeUpdates(callback);
                }
                this.activeCallback = null;
                this.host = config;
                if (wasActive) {
                    this.requestLocation();
                }
            }
        }
    }

    /**
     * Any earlier one-shot query is cancelled through its token before a new source replaces it.
     */
    public void requestCurrentLocation(ResultCallback3 callback) {
        CancellationTokenSource previousSource = (CancellationTokenSource) this.cancellationSource;
        if (previousSource != null) {
            previousSource.cancel();
        }
        CancellationTokenSource source = new CancellationTokenSource();
        this.cancellationSource = source;
        int configuredPriority = ((LocationConfig) this.host).priority;
        // Without precise permission high accuracy falls back to balanced power.
        int n = configuredPriority == 100 && LocationHelper.permissionLevel((Context) this.context) != AccuracyLevel.PRECISE ? 102 : configuredPriority;
        BlendModeNames.checkPriority(n);
        long maxUpdateAge = ((LocationConfig) this.host).maxUpdateAge;
        Preconditions5.checkArgument("maxUpdateAgeMillis must be greater than or equal to 0", maxUpdateAge >= 0L);
        CurrentLocationRequest currentLocationRequest = new CurrentLocationRequest(maxUpdateAge, 0, n, 15000L, false, 0,
                new WorkSource(null), null);
        ApiHandle client = (LocationApiClient) this.locationClient;
        CancellationToken cancellationToken = source.getToken();
        if (cancellationToken != null) {
            Preconditions5.checkArgument("cancellationToken may not be already canceled", !cancellationToken.isCancellationRequested());
        }
        TaskApiCallBuilder callBuilder = TaskApiCall.builder();
        callBuilder.execute = new CurrentLocationAction(currentLocationRequest, cancellationToken, (byte) 24);
        callBuilder.methodKey = 2415;
        Task task = client.doRead(0, callBuilder.build());
        // Wrapping the read in a TaskCompletionSource tied to the token makes the returned task
        // end as soon as the token is cancelled. Without it, the caller would wait for the
        // underlying read to finish.
        if (cancellationToken != null) {
            TaskCompletionSource completionSource = new TaskCompletionSource<>(cancellationToken);
            task.continueWith(new ConnectionFailedAdapter(completionSource, (byte) 23));
            task = completionSource.getTask();
        }
        task.addOnSuccessListener(new LocationResultListener(callback)).addOnFailureListener(new LocationResultListener(callback))
                .addOnCompleteListener(new TaskListener(this, source, (byte) 10));
    }

    /**
     * The failure is always logged, with a status code only for an ApiException. State is reset
     * and a message is posted only when the callback is still activeCallback, so a failure from a
     * replaced callback is just logged.
     */
    public void handleRequestFailure(LocationResultHandler callback, Exception exception) {
        CallbackRegistry.EMPTY_ENTRY.error(exception, "requestLocationUpdates failed");
        ApiException apiException = exception instanceof ApiException ? (ApiException) exception : null;
        String string = exception.getClass().getSimpleName();
        LocationHelper.logRequestFailed(apiException != null ? Integer.valueOf(apiException.getStatusCode()) : null, string);
        if ((LocationResultHandler) this.activeCallback != callback) {
            return;
        }
        this.activeCallback = null;
        ExactMatchFilter requestState = (ExactMatchFilter) this.requestState;
        requestState.value += 1L;
        requestState.enabled = false;
        requestState.removed = false;
        requestState.loaded = false;
        ValueConverter3 valueConverter3 = (CompletionHandler) this.messageSink;
        String string2 = exception.getLocalizedMessage();
        // If the exception has no localized message, a fixed fallback text is posted instead.
        String string3 = string2 != null ? string2 : "Location request error";
        valueConverter3.convert(string3);
    }

    /**
     * A fresh LocationResultHandler is registered on the main looper for generation n. matches is
     * checked again after requestUpdates returns, and if it no longer holds, the new callback is
     * removed instead of being recorded.
     */
    public void requestLocationUpdates(LocationRequest locationRequest, long n) {
        LocationApiClient client = (LocationApiClient) this.locationClient;
        ExactMatchFilter requestState = (ExactMatchFilter) this.requestState;
        if (!requestState.matches(n)) {
            return;
        }
        LocationResultHandler callback = new LocationResultHandler(this, (byte) 0);
        try {
            client.requestUpdates(locationRequest, callback, Looper.getMainLooper())
                    .addOnFailureListener(new UpdateFailureListener(this, callback, (byte) 9));
            if (!requestState.matches(n)) {
                client.removeUpdates(callback);
                return;
            }
            // The state moves from starting to registered, which blocks further requestLocation
            // calls until a reset.
            requestState.enabled = false;
            requestState.removed = true;
            requestState.loaded = false;
            this.activeCallback = callback;
        } catch (RuntimeException runtimeException) {
            // The starting flag is cleared only if this call still owns the current generation, so
            // a newer request's state is not disturbed. The exception is then rethrown to the
            // caller.
            if (n == requestState.value && requestState.enabled) {
                requestState.enabled = false;
                requestState.loaded = false;
            }
            throw runtimeException;
        }
    }

    /**
     * updateInterval is the base interval and the other config limits are copied over. Priority
     * 100, high accuracy, drops to 102, balanced power, without precise permission, just as in
     * requestCurrentLocation.
     */
    public LocationRequest buildLocationRequest(LocationConfig locationConfig) {
        LocationRequestBuilder locationRequestBuilder = new LocationRequestBuilder(locationConfig.updateInterval);
        int n = locationConfig.priority;
        if (n == 100 && LocationHelper.permissionLevel((Context) this.context) != AccuracyLevel.PRECISE) {
            n = 102;
        }
        BlendModeNames.checkPriority(n);
        locationRequestBuilder.priority = n;
        locationRequestBuilder.waitForAccurateLocation = locationConfig.waitForAccurateLocation;
        locationRequestBuilder.setMinUpdateDistanceMeters(locationConfig.minUpdateDistance);
        locationRequestBuilder.setMinUpdateIntervalMillis(locationConfig.minUpdateInterval);
        locationRequestBuilder.setMaxUpdateAgeMillis(locationConfig.maxUpdateAge);
        locationRequestBuilder.setMaxUpdateDelayMillis(locationConfig.maxUpdateDelay);
        return locationRequestBuilder.build();
    }

    /**
     * In the view-holder role, the controls constructor above reads requestState as the root
     * layout, listener as the seek bar, and cancellationSource and settingsCheck as the compass
     * and layers buttons.
     */
    public LocationTracker(AppCompatImageButton backButton, MaterialButton menuButton, AppCompatImageButton layersButton,
            RecordButton recordButton, AppCompatImageButton locationButton, MaterialButton styleButton,
            AppCompatImageButton compassButton, ConstraintLayout root, MaterialButton timeButton, TextView titleText,
            ExpandableBreathingButton breathingButton, MaterialCardView infoCard, MaterialButton actionButton,
            AppCompatSeekBar seekBar) {
        this.context = backButton;
        this.host = menuButton;
        this.settingsCheck = layersButton;
        this.locationClient = recordButton;
        this.fusedLocationClient = locationButton;
        this.activeCallback = styleButton;
        this.cancellationSource = compassButton;
        this.requestState = root;
        this.pendingRequestId = timeButton;
        this.eventFlow = titleText;
        this.eventSender = breathingButton;
        this.messageSink = infoCard;
        this.stateFlow = actionButton;
        this.listener = seekBar;
    }
}
