package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The app's screens' fragment base: the androidx Fragment under the name the app's code gives it.
 */
public class BaseFragment extends Fragment {
    /** The view-model factory a screen builds once and reuses for its later look-ups. */
    public SavedStateViewModelFactory defaultFactory;
    /** A callback posted to run later (TaskRunnable kind 8 runs it), or null when none waits. */
    public Runnable pendingCallback;
    /** Set while a seekable (back-gesture) transition runs for this fragment's view. */
    public boolean transitioning;
    /**
     * The animations of the fragment's next change as the app's own fragment operations read them
     * (width enter, offset exit, mode pop enter, position pop exit, height the transition), or
     * null while none was set.
     */
    public ViewState viewState;
    /** The fragment's unique key in its manager's retained state and its result-request keys. */
    public final String fragmentId = UUID.randomUUID().toString();
    /** The next local number of this fragment's result requests. */
    public final AtomicInteger requestCounter = new AtomicInteger();

    /** Runs the waiting callback once and forgets it. */
    public final void invokePending() {
        Runnable callback = this.pendingCallback;
        this.pendingCallback = null;
        callback.run();
    }

    /** Whether the fragment is added to its activity (false before attach and after removal). */
    public final boolean isActive() {
        return isAdded();
    }

    public final ViewModelStore modelStore() {
        return getViewModelStore();
    }

    /** The manager the fragment is added to, or null while it is detached. */
    @SuppressWarnings("deprecation")
    public final FragmentManager getParentManager() {
        return getFragmentManager();
    }

    public final Bundle getFragmentArguments() {
        return getArguments();
    }

    public final CreationExtras creationExtras() {
        return getDefaultViewModelCreationExtras();
    }

    public final Resources requireResources() {
        return requireContext().getResources();
    }

    public final LifecycleOwner viewOwner() {
        return getViewLifecycleOwner();
    }

    public final Context contextOrNull() {
        return getContext();
    }

    /** The context the fragment is attached to, or null while it is detached. */
    public final Context getHostContext() {
        return getContext();
    }

    /** The context the fragment is attached to; throws IllegalStateException while it is detached. */
    public final Context hostContext() {
        return requireContext();
    }

    /** Starts the activity the intent names from the fragment's host. */
    public final void launch(Intent intent) {
        startActivity(intent);
    }

    /** The activity the fragment is attached to, or null while it is detached. */
    public final androidx.fragment.app.FragmentActivity getHostActivity() {
        return getActivity();
    }

    /** The string resource resId in the fragment's context (the fragment must be attached). */
    public final String stringOf(int resId) {
        return getString(resId);
    }

    /** Sets the next change's animations; all 0 with none set leaves viewState absent. */
    public final void setAnimations(int enter, int exit, int popEnter, int popExit) {
        if (this.viewState == null && enter == 0 && exit == 0 && popEnter == 0 && popExit == 0) {
            return;
        }
        if (this.viewState == null) {
            this.viewState = new ViewState();
        }
        this.viewState.width = enter;
        this.viewState.offset = exit;
        this.viewState.mode = popEnter;
        this.viewState.position = popExit;
    }

    /** The next change's animation state, made empty on first use. */
    public final ViewState ensureAnimationInfo() {
        if (this.viewState == null) {
            this.viewState = new ViewState();
        }
        return this.viewState;
    }

    /** Hands the saved state to the fragment's view-state restore callback. */
    public final void restoreState(Bundle savedState) {
        onViewStateRestored(savedState);
    }

    /** The container the fragment's view is placed in, or null while the view is not placed. */
    public final ViewGroup container() {
        View view = getView();
        return view != null && view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
    }
}
