/*
 * Hands out image request managers. On the main thread, a fragment or FragmentActivity gets one
 * tied to its lifecycle through requestManagerFactory. An Application context, or any call from a
 * background thread, gets one shared application-wide manager. getRequestManagerFromContext is the
 * entry point for plain contexts: it unwraps ContextWrappers until it reaches a FragmentActivity
 * and then delegates to getRequestManagerFromActivity, which itself falls back to the shared path
 * off the main thread. Main-thread lookups first pass the host activity, when there is one, to
 * connectivityMonitorFactory.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.util.List;

/**
 * Creates new {@link ImageRequestManager}s or retrieves existing ones from activities and fragments.
 */
public final class RequestManagerRetriever implements Handler.Callback {

  /**
   * Shared by every instance as the default for its RequestManagerCache.
   */
  public static final SharedHelpers defaultFactory = new SharedHelpers((byte) 15);

  public final RequestManagerCache requestManagerFactory;

  public final MapStorage tempViewToFragmentMap = new MapStorage(0);

  // Lazily created manager used for application contexts and background threads.
  public volatile ImageRequestManager applicationManager;

  public final ActivityCallback connectivityMonitorFactory;

  public RequestManagerRetriever() {
    this.requestManagerFactory = new RequestManagerCache(defaultFactory);
    // The no-op monitor factory is chosen only when both feature flags are set; otherwise a
    // RealmTransport is used.
    this.connectivityMonitorFactory = (FeatureFlags.monitoringEnabled && FeatureFlags.fallbackEnabled) ? new NoopConnectivityMonitorFactory() : new RealmTransport((byte) 26);
  }

  /**
   * Unwraps the given context until an activity is found.
   *
   * @param context Any context.
   */
  public static Activity findActivity(Context context) {
    if (context instanceof Activity) {
      return (Activity) context;
    } else if (context instanceof ContextWrapper) {
      // Recurses through base contexts, so a wrapper around a wrapper around an Activity still
      // resolves; a chain that ends in any other context yields null.
      return findActivity(((ContextWrapper) context).getBaseContext());
    } else {
      return null;
    }
  }

  /**
   * Maps the view of each fragment to the fragment, recursing into its child fragments.
   */
  public static void fillViewToFragmentMap(List fragments,
                                           MapStorage result) {
    if (fragments == null) return;

    for (Fragment fragment : (List<Fragment>) fragments) {
      // A fragment without a view is skipped together with its children, since the recursion
      // happens only after the put.
      if (fragment == null || fragment.getView() == null) {
        continue;
      }
      result.put(fragment.getView(), fragment);
      fillViewToFragmentMap(fragment.getChildFragmentManager().getFragments(), result);
    }
  }

  @Override
  public boolean handleMessage(Message message) {
    // Always returns false, so the owning Handler goes on to its own handleMessage.
    return false;
  }

  public ImageRequestManager getRequestManagerFromFragment(BaseFragment baseFragment) {
    ScopeFactory.checkNotNull(baseFragment.getHostContext(),
        "You cannot start a load on a fragment before it is attached or after it is destroyed");
    if (Looper.myLooper() == Looper.getMainLooper()) {
      if(baseFragment.getHostActivity() != null) {
        connectivityMonitorFactory.attachActivity(baseFragment.getHostActivity());
      }
      FeatureToggles toggles = FeatureToggles.of(baseFragment);
      Context context = baseFragment.getHostContext();
      // The last argument is true only when the fragment is added, not detached, and has a VISIBLE
      // view with a non-null window token; any failing condition passes false.
      return requestManagerFactory.getOrCreate(context, com.bumptech.glide.Glide.get(context.getApplicationContext()),
              Preconditions5.scopeFor(baseFragment).lifecycle, toggles, (baseFragment.isAdded() && !baseFragment.isDetached() &&
                      (baseFragment.getView() != null && (baseFragment.getView().getWindowToken() != null &&
                              baseFragment.getView().getVisibility() == View.VISIBLE))));
    } else {
      // Off the main thread the fragment's lifecycle is not used, and the shared application
      // manager is returned.
      return getRequestManagerFromContext(baseFragment.getHostContext().getApplicationContext());
    }
  }

  public ImageRequestManager getRequestManagerFromActivity(FragmentActivity supportActivity) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      if(supportActivity.isDestroyed()) {
        Preconditions.fail("You cannot start a load for a destroyed activity");
        // Reached only if Preconditions.fail returns normally.
        return null;
      } else {
        connectivityMonitorFactory.attachActivity(supportActivity);
        final Activity activity = findActivity(supportActivity);
        return requestManagerFactory.getOrCreate(supportActivity, com.bumptech.glide.Glide.get(supportActivity.getApplicationContext()), Preconditions5.scopeFor(supportActivity).lifecycle,
                FeatureToggles.of(supportActivity), activity == null || !activity.isFinishing());
      }
    } else {
      return getRequestManagerFromContext(supportActivity.getApplicationContext());
    }
  }

  public ImageRequestManager getRequestManagerFromContext(Context context) {
    if (context == null) {
      Preconditions.fail("You cannot start a load on a null Context");
      return null;
    }
    // Application contexts skip unwrapping and go straight to the shared manager.
    if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
      if (context instanceof FragmentActivity) {
        return getRequestManagerFromActivity((FragmentActivity) context);
      } else if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
        return getRequestManagerFromContext(((ContextWrapper) context).getBaseContext());
      }
    }

    // Either an application context or we're on a background thread.
    if (applicationManager == null) {
      // Double-checked locking on the volatile field: the second null check inside the lock
      // catches a manager built by another thread while this one waited, so only one is created.
      synchronized (this) {
        if (applicationManager == null) {
          // Every argument is derived from the application context, not from the caller's context.
          applicationManager = new ImageRequestManager(
                  com.bumptech.glide.Glide.get(context.getApplicationContext()),
                  new BitmapConverter((byte) 16),
                  new ValuePolicies((byte) 27),
                  context.getApplicationContext());
        }
      }
    }

    return applicationManager;
  }
}
