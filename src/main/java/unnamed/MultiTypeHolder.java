/*
 * One class that acts as many small adapters, with a byte type tag and a single Object delegate.
 * Each constructor fixes the type and stores or builds the delegate, and each interface method
 * casts the delegate to the one class that method needs. A method therefore only works on a holder
 * whose delegate has that class; any other delegate throws ClassCastException. Static fields hold
 * a lazily created singleton and a few prebuilt holders, and toString picks its text by type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiTypeHolder implements SelectionHandler, EventSink,
    BundleCallback, ResultCallback7,
    GestureTransformer, Lockable, CompatDelegateInfo,
    ValueSupplier, Consumer3 {
  /**
   * Set once by a constructor; it chooses the delegate built by MultiTypeHolder(byte) and the text
   * returned by toString.
   */
  public final byte type;
  /**
   * The only per-instance state. It stays null after the (byte, boolean) constructor, and
   * accept(StateHolder8) replaces it after construction.
   */
  public Object delegate;
  
  /**
   * Null until the first getInstance call creates it.
   */
  public static MultiTypeHolder instance = null;
  public static final RootTelemetryConfiguration telemetryConfig =
      new RootTelemetryConfiguration(0, false, false, 0, 0);
  
  // 3x3 Bradford matrix; type 1 reports itself as "Bradford"
  public static final MultiTypeHolder colorMatrixHolder =
      new MultiTypeHolder(new float[]{
          0.8951f, -0.7502f, 0.0389f,
          0.2664f, 1.7135f, -0.0685f,
          -0.1614f, 0.0367f, 1.0296f
      }, (byte) 1);
  
  /**
   * Fallback factory for the default branch of the byte constructor. Static fields initialize in
   * declaration order, so a byte-constructor call placed above this line would still see null
   * here.
   */
  public static final DefaultFactory defaultFactory = new DefaultFactory((byte) 1);
  public static final KrdbPlatform defaultHandler = new KrdbPlatform((byte) 22);
  
  // region Constructors
  public MultiTypeHolder(byte b, boolean noInitialize) {
    this.type = b;
  }
  /**
   * Builds the delegate from the type: 3 gets a lock, 9 a counter starting at 0, 20 a handler on
   * the main looper, and 22 a ComparatorTreeSet ordered by BaseHost.mapper. Every other type gets
   * a composite message factory.
   */
  public MultiTypeHolder(byte t) {
    this.type = t;
    switch (t) {
      case 3 -> delegate = new ReentrantLock();
      case 9 -> delegate = new AtomicInteger(0);
      case 20 -> delegate = MiscUtils.createHandlerCompat(Looper.getMainLooper());
      case 22 -> delegate = new ComparatorTreeSet(BaseHost.mapper);
      default -> {
        // Falls back to the default factory when the descriptor factory can't be loaded
        ClassInstanceLookup descriptorFactory;
        // Any exception from the reflective lookup leads to defaultFactory, including a missing
        // class, a missing method, an invoke failure or a failed cast.
        try {
          Class<?> factoryClass =
              Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
          Method getInstanceMethod = factoryClass.getDeclaredMethod("getInstance");
          descriptorFactory = (ClassInstanceLookup) getInstanceMethod.invoke(null);
        } catch (Exception e) {
          descriptorFactory = defaultFactory;
        }
        // DefaultFactory.INSTANCE always comes first, so it is tried ahead of the descriptor
        // factory in the composite.
        ClassInstanceLookup[] factories = {DefaultFactory.INSTANCE, descriptorFactory};
        CompositeMessageFactory composite = new CompositeMessageFactory();
        composite.factories = factories;
        Charset charset = EmptyBytes.UTF_8;
        delegate = composite;
      }
    }
  }
  public MultiTypeHolder(Object o, byte t) {
    this.type = t;
    delegate = o;
  }
  /**
   * Type 13; the state passes through Preconditions5.checkNotNull before it is stored.
   */
  public MultiTypeHolder(Preconditions5Update state) {
    type = 13;
    Preconditions5.checkNotNull(state);
    this.delegate = state;
  }
  /**
   * Type 14. Setting wire.owner links the output back to this holder, which lets writeMessage hand
   * output.owner to the schema writer.
   */
  public MultiTypeHolder(ByteOutput wire) {
    type = 14;
    ProtoBytes.checkNotNull(wire, "output");
    delegate = wire;
    wire.owner = this;
  }
  /**
   * Type 12. The delegate is a File for the settings JSON inside the store's crashDir, not the
   * store itself.
   */
  public MultiTypeHolder(CrashFileStore delegate) {
    type = 12;
    File oldSettings = new File((File) delegate.crashDir, "com.crashlytics.settings.json");
    this.delegate = oldSettings;
  }
  /**
   * Type 24; the TextView is wrapped in an EmojiTextViewHelper.
   */
  public MultiTypeHolder(TextView textView) {
    type = 24;
    EmojiTextViewHelper helper = new EmojiTextViewHelper(textView);
    delegate = helper;
  }
  // endregion
  
  // region Static methods
  public static synchronized MultiTypeHolder getInstance() {
    if (instance == null) {
      final MultiTypeHolder created = new MultiTypeHolder((byte) 0, false);
      instance = created;
    }
    return instance;
  }
  
  /**
   * Each bundle value goes into "parameters" under its own key. For example, name "x" with a
   * bundle holding a=1 gives a JSON object whose name is "x" and whose parameters are {"a":1}.
   */
  public static String bundleToJson(String name, Bundle bundle) throws JSONException {
    JSONObject value = new JSONObject();
    JSONObject params = new JSONObject();
    for (String key : bundle.keySet()) {
      params.put(key, bundle.get(key));
    }
    value.put("name", name);
    value.put("parameters", params);
    return value.toString();
  }
  // endregion
  
  // region Instance methods
  @Override
  public boolean isHit(MenuBuilder menu) {
    // Returns false when the menu is the holder's own menu or there is no callback. Otherwise it
    // first records the item id as selectedId and then defers to the callback.
    ActionMenuHolder wrapper = (ActionMenuHolder) delegate;
    if (menu != wrapper.menu) {
      wrapper.selectedId = ((MenuItemData)((MenuWrapper) menu).getItem()).getItemId();
      SelectionHandler cb = wrapper.callback;
      if (cb != null) {
        return cb.isHit(menu);
      }
    }
    
    return false;
  }
  
  @Override
  public void onBundleReceived(String paramName, Bundle paramBundle) {
    // A null delegate means nothing is sent. On a JSONException the event is dropped silently.
    StateHolder8 imp = (StateHolder8) delegate;
    if (imp != null) {
      try {
        String event = "$A$:" + bundleToJson(paramName, paramBundle);
        CrashReportController controller = imp.controller;
        Objects.requireNonNull(controller);
        // Milliseconds since the controller's start time; this travels with the "$A$:"-prefixed
        // event to the serial executor.
        long elapsed = System.currentTimeMillis() - controller.startTimeMillis;
        ((SerialExecutor) controller.taskRunner.executor).submitCallable(
            new NamedTimedCallable(controller, elapsed, event));
      }
      catch (JSONException e) {}
    }
  }
  
  @Override
  public Object getValue() {
    // Each of the seven store fields is cast and passed in this order; changing the order or the
    // field types breaks the casts.
    CrashFileStore store = (CrashFileStore) delegate;
    return new EngineJob((Executor) store.processName,
                                (Executor) store.filesDir,
                                (Executor) store.crashDir,
                                (Executor) store.openSessionsDir,
                                (ResourceEngine) store.reportsDir,
                                (ResourceEngine) store.priorityReportsDir,
                                (ByteBufferSource) store.nativeReportsDir);
  }
  
  public void add(DensityHolder value) {
    // An unattached node is reported through Assertions.fail before the tree-set add.
    if (!value.isAttached()) {
      Assertions.fail("DepthSortedSet.add called on an unattached node");
    }
    ((ComparatorTreeSet) delegate).add(value);
  }
  
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    // Positions index oldList and newList separately; a non-null pair is judged by the
    // ItemComparer held in differ.scheduler.state.
    ListDiffTask sets = (ListDiffTask) delegate;
    Object oldItem = sets.oldList.get(oldItemPosition);
    Object newItem = sets.newList.get(newItemPosition);
    // Both null counts as the same item; exactly one null is not the same item.
    if (oldItem != null && newItem != null) {
      return ((ItemComparer) sets.differ.scheduler.state).isSame(oldItem, newItem);
    } else if (oldItem == null && newItem == null) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Like areItemsTheSame, one null with one non-null returns false.
   */
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    ListDiffTask sets = (ListDiffTask) delegate;
    Object oldItem = sets.oldList.get(oldItemPosition);
    Object newItem = sets.newList.get(newItemPosition);
    if (oldItem != null && newItem != null) {
      return ((ItemComparer) sets.differ.scheduler.state).isEqual(oldItem, newItem);
    } else {
      return oldItem == null && newItem == null;
    }
  }
  
  @Override
  public boolean closeDrawerView(View drawerView) {
    DrawerLayout t = (DrawerLayout) delegate;
    // Only drawer views whose lock mode is not 2 are closed. The return value tells whether
    // closeDrawer was called.
    if (DrawerLayout.isDrawerView(drawerView) &&
        t.getDrawerLockMode(drawerView) != 2) {
      t.closeDrawer(drawerView);
      return true;
    } else {
      return false;
    }
  }
  
  public void release() {
    AbstractScheduledTask task = (AbstractScheduledTask) delegate;
    Objects.requireNonNull(task);
  }
  
  @Override
  public void setSelected(MenuBuilder menu, boolean selected) {
    // A closing submenu closes its root menu before the callback runs.
    if (menu instanceof MenuWrapper) {
      // Closing the root menu happens before the delegate's callback is consulted, even when there
      // is no callback.
      menu.getRootMenu().close(false);
    }
    ActionMenuHolder holder = (ActionMenuHolder) delegate;
    SelectionHandler callback = holder.callback;
    if (callback != null) {
      callback.setSelected(menu, selected);
    }
  }
  
  @Override
  public Object applyTransform(
      CoroutineValue runnableLike,
      Float initialX, Float finalX,
      Function1 action,
      SuspendContinuation9 changedA) {
    final float pinch = 0.0f;
    ProviderHolder provider = (ProviderHolder) delegate;
    // The animation range runs from 0 to finalX with the argument 28. A COROUTINE_SUSPENDED marker
    // is passed through unchanged; any other result is cast to ValueWithTag.
    AnimationState2 range = AnimationStates.createVector(pinch, finalX, 28);
    Object result = CoreUtils.animateValueOnce(runnableLike, initialX, range, provider, action,
                                               changedA);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    } else {
      return (ValueWithTag) result;
    }
  }
  
  public int getTotalCount() {
    // Size of the new list, while getKeyCount gives the old list's size.
    return ((ListDiffTask) delegate).newList.size();
  }
  
  @Override
  public void lock() {
    ((ReentrantLock) delegate).lock();
  }
  
  public int getKeyCount() {
    return ((ListDiffTask) delegate).oldList.size();
  }
  
  @Override
  public void onActivityResult(Object result) {
    ActivityResult activityResult = (ActivityResult) result;
    FeatureToggles f = (FeatureToggles) delegate;
    // pollLast takes the most recently queued request. The request is consumed even if no fragment
    // matches its name, in which case the result is dropped.
    NamedValueParcel parcel = (NamedValueParcel) f.pending.pollLast();
    if (parcel != null) {
      String name = parcel.name;
      int requestCode = parcel.requestCode;
      
      BaseFragment f0 = f.fragmentManager.findFragment(name);
      if (f0 != null) {
        f0.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
      }
    }
  }
  
  public void flushPending() {
    ((PendingEvents) delegate).buffer.flush();
  }
  
  public void handleUncaughtException(
      AndroidKeysetBuilder parameters,
      Thread thread, Throwable throwable
  ) {
    CacheFileManager manager = (CacheFileManager) delegate;
    // Holding the manager's monitor lets only one crash write per manager run at a time. The
    // thread blocks until the submitted task finishes, and any failure while waiting is swallowed.
    synchronized (manager) {
      Objects.toString(throwable);
      thread.getName();
      AppUtils2.releaseSharedSession();
      long currentTimeMillis = System.currentTimeMillis();
      
      Task task = ((SerialExecutor) manager.workers.executor).submitCallable(
          new CrashReportWriteTask(
              manager,
              currentTimeMillis, throwable, thread, parameters
          ));
      
      try {
        TaskUtils.awaitTask(task);
      } catch (Exception e) {}
    }
  }
  
  public boolean remove(DensityHolder value) {
    if (!value.isAttached()) {
      Assertions.fail("DepthSortedSet.remove called on an unattached node");
    }
    // Returns the tree set's own answer for whether the value was present.
    return ((ComparatorTreeSet) delegate).remove(value);
  }
  
  public Object compareItems(int oldItemPosition, int newItemPosition) {
    ListDiffTask sets = (ListDiffTask) delegate;
    Object oldItem = sets.oldList.get(oldItemPosition);
    Object newItem = sets.newList.get(newItemPosition);
    // Unlike the two other list comparisons, a null on either side throws AssertionError here
    // rather than returning a result.
    if (oldItem != null && newItem != null) {
      return ((ItemComparer) sets.differ.scheduler.state).getChangePayload(oldItem, newItem);
    } else {
      throw new AssertionError();
    }
  }
  
  @Override
  public void accept(StateHolder8 value) {
    // Replaces the delegate, so later calls act on this StateHolder8.
    delegate = value;
  }
  
  public ObservableValue fetchAsync() {
    TextFormatter formatter = TextFormatter.get();
    int status = formatter.getLoadState();
    // Load state 1 returns an already-true value at once. Otherwise a false flag is returned, and
    // a ResettableFlag holding that flag and this holder is registered for the formatter's init
    // callback.
    if (status == 1) {
      return new BooleanValue(true);
    }
    
    ParcelableMutableState flag = BoundsSupplier.of(Boolean.FALSE);
    ResettableFlag listener = new ResettableFlag(flag, this);
    formatter.registerInitCallback(listener);
    return flag;
  }
  
  // Writes the message as a group: start tag (3), body, end tag (4)
  public void writeMessage(int fieldNumber, Object value,
                           SchemaWriter writer)
      throws IOException {
    // output.owner is the holder set by the ByteOutput constructor, so the writer receives this
    // holder rather than the raw output.
    ByteOutput output = (ByteOutput) delegate;
    com.google.protobuf.a message = (com.google.protobuf.a) value;
    output.writeTag(fieldNumber, 3);
    writer.writeTo(message, output.owner);
    output.writeTag(fieldNumber, 4);
  }
  
  @Override
  public String toString() {
    // Type 1 always reports "Bradford", type 22 shows the tree set's contents, and any other type
    // falls back to Object's text.
    return switch (type) {
      case 1 -> "Bradford";
      case 22 -> ((ComparatorTreeSet) delegate).toString();
      default -> super.toString();
    };
  }
  
  @Override
  public void accept(DownstreamSubscriber subscriber) {
    AnalyticsBridge bridge = (AnalyticsBridge) delegate;
    AnalyticsConnector connector = bridge.connector;
    CanvasDelegate listener = new CanvasDelegate();
    listener.delegate = subscriber;
    // Registers under "fiam" and stores the registration on the bridge, overwriting any earlier
    // one.
    bridge.registration = connector.registerListener("fiam", listener);
  }
  
  @Override
  public void unlock() {
    ((ReentrantLock) delegate).unlock();
  }
  // endregion
}
