package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's fragment manager, merged with its analytics event logger and the remote-config feature
 * toggles. The fragment role hands fragment work on to the served androidx FragmentManager that
 * the activity or fragment holds (one instance per served manager, dropped when its owner is
 * destroyed), and keeps the app's own result listeners, launched-request queue and lifecycle
 * callbacks. An instance made from a Context alone has no manager and serves the analytics and
 * toggle roles.
 */
public class FeatureToggles {
    private static final String TAG = "FragmentManager";

    private static final HashMap<FragmentManager, FeatureToggles> MANAGERS = new HashMap<>();

    /** The context the manager's fragments run in. */
    public static final class Host {
        public final Context context;

        public Host(Context context) {
            this.context = context;
        }
    }

    /** Looks fragments of the manager up; a fragment's name is its tag. */
    public final class FragmentStore {
        /** The added fragment named name, or null (also when it is no BaseFragment). */
        public BaseFragment findFragment(String name) {
            return findFragmentByTag(name);
        }

        public BaseFragment getSession(String name) {
            return findFragment(name);
        }

        /** The manager's added fragments, in the order they were added. */
        public List<FragmentNode> activeFragments() {
            ArrayList<FragmentNode> nodes = new ArrayList<>();
            if (manager != null) {
                for (Fragment fragment : manager.getFragments()) {
                    nodes.add(new FragmentNode(fragment));
                }
            }
            return nodes;
        }
    }

    /** The served manager this one hands fragment work to; null for the analytics/toggle role. */
    public final FragmentManager manager;
    public final Host host;
    /** The fragment whose child manager this is; null for an activity's manager. */
    public final FragmentNode owner;
    /** Result listeners by request key. */
    public final Map resultListeners = new LinkedHashMap();
    /** Results published while no listener was registered for their key. */
    public final Map<String, Bundle> results = new LinkedHashMap<>();
    /** Requests launched for fragments, oldest first, waiting for their results. */
    public final ArrayDeque pending = new ArrayDeque();
    public final FragmentStore fragmentStore = new FragmentStore();
    public final FragmentStore fragmentManager = fragmentStore;
    public final FragmentStore tracker = fragmentStore;
    public final MultiRoleHolder lifecycleDispatcher = new MultiRoleHolder(this);
    public final MultiRoleHolder lifecycleCallbacks = lifecycleDispatcher;
    /** The primary navigation fragment when this instance was last looked up. */
    public BaseFragment fragment;
    /** Whether the options menu the fragments add to exists (between createMenu and destroyMenu). */
    public boolean menuCreated;

    public FeatureToggles(Context context) {
        this(null, null, context);
    }

    public FeatureToggles(FragmentManager manager, FragmentNode owner, Context context) {
        this.manager = manager;
        this.owner = owner;
        this.host = new Host(context);
        if (manager != null) {
            // The served manager reports its fragments' views, and the callbacks registered here
            // hear of them (its own fragments only: child managers have their own instance).
            manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager fm, Fragment f, android.view.View v, Bundle savedInstanceState) {
                    lifecycleDispatcher.onCreateView(new FragmentNode(f), v, savedInstanceState, false);
                }
            }, false);
        }
    }

    /** The manager of the activity's own fragments. */
    public static FeatureToggles of(FragmentActivity activity) {
        return of(activity.getSupportFragmentManager(), activity, null, activity);
    }

    /** The manager of the fragment's child fragments. */
    public static FeatureToggles of(Fragment fragment) {
        return of(fragment.getChildFragmentManager(), fragment, new FragmentNode(fragment), fragment.getContext());
    }

    private static FeatureToggles of(FragmentManager served, LifecycleOwner lifecycleOwner, FragmentNode owner, Context context) {
        FeatureToggles toggles;
        synchronized (MANAGERS) {
            toggles = MANAGERS.get(served);
            if (toggles == null) {
                toggles = new FeatureToggles(served, owner, context);
                // The entry goes with its owner, so neither outlives the activity or fragment; a
                // destroyed owner's manager is not kept at all.
                if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    MANAGERS.put(served, toggles);
                    lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            synchronized (MANAGERS) {
                                MANAGERS.remove(served);
                            }
                        }
                    });
                }
            }
        }
        Fragment primary = served.getPrimaryNavigationFragment();
        toggles.fragment = primary instanceof BaseFragment ? (BaseFragment) primary : null;
        return toggles;
    }

    /** The served manager; the analytics/toggle-only instance has none. */
    private FragmentManager served() {
        if (manager == null) {
            throw new IllegalStateException("FeatureToggles " + this + " has no fragment manager");
        }
        return manager;
    }

    /** Whether messages of the given android.util.Log level are logged. */
    public static boolean isLoggable(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }

    /** Whether the state is saved (or the host stopped), so transactions can no longer run. */
    public boolean isStateSaved() {
        return served().isStateSaved();
    }

    /** Whether the served manager is destroyed, so no more fragments can be added. */
    public boolean isDestroyed() {
        return served().isDestroyed();
    }

    /**
     * The saved state of the fragment, to restore it later, or null when it was not created yet.
     * Throws when the fragment is not in this manager.
     */
    public Fragment$SavedState saveFragmentInstanceState(BaseFragment fragment) {
        Fragment.SavedState served = served().saveFragmentInstanceState(fragment);
        if (served == null) {
            return null;
        }
        // Both keep the fragment's bundle and write it alone to a parcel.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            served.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return new Fragment$SavedState(parcel, fragment.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    /** The served form of a saved state, for Fragment.setInitialSavedState; null stays null. */
    public static Fragment.SavedState toServedState(Fragment$SavedState state) {
        if (state == null) {
            return null;
        }
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            state.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Fragment.SavedState.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The added fragment with this tag, or null (also when it is no BaseFragment). */
    public BaseFragment findFragmentByTag(String tag) {
        if (manager == null) {
            return null;
        }
        Fragment found = manager.findFragmentByTag(tag);
        return found instanceof BaseFragment ? (BaseFragment) found : null;
    }

    /**
     * Sends result to the listener registered here for key. Without one it goes to the served
     * manager's listeners (which keep it until one is set), or is kept here under key.
     */
    public void publishResult(String key, Bundle result) {
        Object listener = resultListeners.get(key);
        if (listener instanceof FragmentResultListener) {
            ((FragmentResultListener) listener).onFragmentResult(key, result);
        } else if (manager != null) {
            manager.setFragmentResult(key, result);
        } else {
            results.put(key, result);
        }
        if (isLoggable(2)) {
            Log.v(TAG, "Setting fragment result with key " + key + " and result " + result);
        }
    }

    /** Runs the pending transactions now, allowing state loss. */
    public void setShuttingDown(boolean allowStateLoss) {
        FragmentManager served = served();
        if (!served.isDestroyed()) {
            served.executePendingTransactions();
        }
    }

    /**
     * Pops the back stack: up to and including the entry with id (flags 1) or up to it, or the top
     * entry when id is negative. The served manager keeps the popped records; true if any went.
     */
    public boolean matchParams(ArrayList records, ArrayList isRecordPop, int id, int flags) {
        FragmentManager served = served();
        if (id < 0) {
            return served.popBackStackImmediate();
        }
        return served.popBackStackImmediate(id, flags);
    }

    /**
     * Queues the transaction on the served manager (allowStateLoss: also after the state is
     * saved). Returns its back-stack index, or -1 when it was not added to the back stack.
     */
    public int enqueue(FragmentTransactionRecord record, boolean allowStateLoss) {
        record.prepare();
        return allowStateLoss ? record.transaction.commitAllowingStateLoss() : record.transaction.commit();
    }

    /** Runs the transaction at once; such a transaction can't join the back stack. */
    public void execSingleAction(FragmentTransactionRecord record, boolean allowStateLoss) {
        if (record.addToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        if (allowStateLoss) {
            record.transaction.commitNowAllowingStateLoss();
        } else {
            record.transaction.commitNow();
        }
    }

    /** Logs state and throws ex. */
    public void throwException(RuntimeException ex) {
        Log.e(TAG, String.valueOf(ex.getMessage()));
        Log.e(TAG, "FragmentManager state: " + manager);
        throw ex;
    }

    public void createMenu() {
        menuCreated = true;
    }

    /**
     * The served manager adds, prepares and dispatches the fragments' menu items itself; this
     * only follows whether the menu exists.
     */
    public void prepareMenu() {
        menuCreated = true;
    }

    /** Items reach the fragments through the served manager, so none is consumed here. */
    public boolean menuItemSelected() {
        return false;
    }

    public void destroyMenu() {
        menuCreated = false;
    }

    /** Logs an analytics event with its parameters. */
    public void logEvent(String name, Bundle params) {
        Context context = host.context;
        if (context == null) {
            throw new IllegalStateException("FeatureToggles " + this + " has no context to log " + name);
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }
}
