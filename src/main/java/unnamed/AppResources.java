package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class AppResources {
  public volatile boolean initialized;
  public final Object appContext;
  public final Object mOpenResources;
  public final Object mMicroImagesToTranscode;

  public AppResources(Context context) {
    // Stores only the application context. requireNonNull throws if that context is null.
    appContext = new ContextWrapper(Objects.requireNonNull(context.getApplicationContext()));
    mOpenResources = JobFactory.newBuilder();
    // Read only for its side effect; the value is not used.
    DefaultDispatcher defaultDispatcher = Dispatchers2.DEFAULT;
    // Combines the job from mOpenResources with the main dispatcher into one checked context.
    mMicroImagesToTranscode =
        ScopeFactory.create(
            ContextBuilder.combine(
                (CoroutineContext.Element) mOpenResources,
                MainDispatcherHolder.instance.dispatcher));
  }

  /** The id of the named resource of the given type in the app's package; 0 when there is none. */
  public static int getResourceId(Context context, String name, String type) {
      return context.getResources().getIdentifier(name, type, context.getPackageName());
  }

  /**
   * A null closeable is ignored. Exceptions from closing are rethrown wrapped in a RuntimeException.
   */
  public static void closeQuietly(AutoCloseable closeable) {
      if(closeable != null) {
          try {
              closeable.close();
          } catch (Exception e) {
              DispatchHelper.throwRuntime(e);
          }
      }
  }

  public AppResources() {
    appContext = new ExecutorAdapter((byte) 20);
    // Both collections keep insertion order.
    mOpenResources = new LinkedHashMap<>();
    mMicroImagesToTranscode = new LinkedHashSet<>();
  }
}
