package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.tasks.TasksKt;

/**
 * Completer of a ScheduledFutureTask: each scheduled run reports its result or its failure here,
 * and that completes the task's future.
 */
public final class ConscryptKeyFactory implements CompletableObserver {
    public final ScheduledFutureTask future;

    // The restored-map list screen's view binding (RestoredMapListActivity): its root and its list.
    public FrameLayout root;
    public View rvDownloadList;

    // As a bar's swipe-dismiss listener (SwipeDismissBehavior.listener): the bar it dismisses.
    public Object owner;

    public ConscryptKeyFactory(ScheduledFutureTask future) {
        this.future = future;
    }

    // As a logger (LogEventBuilder's context): the backend its statements are published to.
    public Object backend;

    /**
     * Reports a failure of the logging itself (for a statement that could not be published) on
     * standard error, for example "2026-01-05T10:00:00.123Z: logging error: message".
     */
    public static void reportError(String message, Object statement) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", java.util.Locale.ROOT);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        System.err.println(format.format(new java.util.Date()) + ": logging error: " + message);
        System.err.flush();
    }

    public ConscryptKeyFactory(FrameLayout root, View rvDownloadList) {
        this.future = null;
        this.root = root;
        this.rvDownloadList = rvDownloadList;
    }

    /**
     * The backup's token provider (mode 23, AuthViewModel): get() gives the signed-in user's
     * Firebase ID token.
     */
    // As the observer ActionSource2 subscribes its source with: every signal goes on downstream.
    public CompletableObserver downstream;

    public ConscryptKeyFactory(Object parent, CompletableObserver downstream) {
        this.future = null;
        this.owner = parent;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.downstream.onSubscribe(d);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    // As a managed retained-values store (mode 29, ManagedValuesHolder): its retained entries and
    // whether it is active or waits to be added or removed.
    public ObjectMapTrimmer store;

    public ConscryptKeyFactory(byte mode) {
        this.future = null;
        if (mode == 29) {
            this.store = new ObjectMapTrimmer();
        }
    }

    /**
     * Suspends until Firebase Auth hands out the signed-in user's ID token; with no user signed
     * in the token is empty (BackupService reports that).
     */
    public final Object get(Continuation<Object> continuation) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        if (auth.getCurrentUser() == null) {
            return "";
        }
        Task<String> token = auth.getAccessToken(false).continueWith(task -> {
            String value = ((GetTokenResult) task.getResult()).getToken();
            return value != null ? value : "";
        });
        return TasksKt.await(token, continuation);
    }

    public final void onSuccess(Object value) {
        future.set(value);
    }

    public final void setResult(Object value) {
        onSuccess(value);
    }

    public final void onFailure(Exception e) {
        future.setException(e);
    }

    public final void setException(Exception e) {
        onFailure(e);
    }

    /**
     * The bar's view was swiped away: it is hidden (when still attached) and the bar ends its
     * showing with dismiss event 0, a swipe.
     */
    public final void onDismiss(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((SwipeDismissTarget) this.owner).hideView(0);
    }

    // As the X25519 key agreement on Conscrypt (HPKE's KEM where Conscrypt offers XDH): the
    // provider its key factory and agreement come from.
    public java.security.Provider provider;

    // As the backup's user-data store (BackupService.userStore, AuthViewModel): the exporter of
    // the user's maps, set after construction.
    public Object exporter;

    public static final ConscryptKeyFactory DEFAULT = new ConscryptKeyFactory();

    public ConscryptKeyFactory() {
        this.future = null;
    }

    public ConscryptKeyFactory(java.security.Provider provider) {
        this.future = null;
        this.provider = provider;
    }

    /** Generates one X25519 key pair on the provider, so a provider that cannot fails here. */
    public final void setup() throws java.security.GeneralSecurityException {
        // XDH key pairs default to X25519.
        java.security.KeyPairGenerator.getInstance("XDH", this.provider).generateKeyPair();
    }
}
