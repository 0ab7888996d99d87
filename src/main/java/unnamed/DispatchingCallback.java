/*
 * Single callback object whose kind byte picks the behaviour of every interface method it
 * implements, so one class serves as a Function0, a success and failure listener, a continuation
 * and a component factory. Each method switches on kind and sends unlisted kinds to its default
 * branch, so a given kind only makes sense with the methods that handle it. receiver is filled
 * only by the two-argument constructor, and invoke casts it, so instances called through invoke
 * need that constructor. The static helpers stand apart: they read Insets sides, set the display
 * cutout mode on window parameters, cast to ApplicationExitInfo or throw exceptions with built
 * messages.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.view.WindowManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingCallback implements LevelScope, ResultCallback9, OnFailureListener, ResultCallback8, OnSuccessListener, SuccessContinuation, Function0 {
  /**
   * Chooses the branch in every method; it is set once by a constructor and never changed.
   */
  public final byte kind;
  /** The object the map screen's callbacks (invoke, kinds 7 to 9) act on. */
  public final Object receiver;

  /**
   * The sender is not stored: kind is fixed at 8 and receiver stays null, so this instance suits
   * only methods that don't read receiver.
   */
  public DispatchingCallback(AppQualitySessionSender reportSender) {
    kind = 8;
    receiver = null;
  }

  public DispatchingCallback(byte b) {
    kind = b;
    receiver = null;
  }

  public DispatchingCallback(Object receiver, byte b) {
    kind = b;
    this.receiver = receiver;
  }

  /**
   * The record button's callbacks: kind 7 asks the permission gate for (precise) location access,
   * kind 8 has the gate start the recording while its activity is still active, kind 9 re-applies
   * the active map tool's controls once recording stops.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 7:
        ((LocationPermissionGate) receiver).ensurePermission();
        break;
      case 8: {
        LocationPermissionGate gate = (LocationPermissionGate) receiver;
        if (gate.isActive()) {
          gate.rationaleDialog.invoke();
        }
        break;
      }
      // Any kind other than 7 or 8 reaches here, so receiver must then be a MapToolHandler or the
      // cast throws ClassCastException.
      default:
        ((MapToolHandler) receiver).refresh();
        break;
    }
    // Function0 must return a value, so Unit is returned for every kind.
    return Unit.INSTANCE;
  }

  public static int topInset(Insets insets) {
    return insets.top;
  }

  public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
    params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
  }

  public static int rightInset(Insets insets) {
    return insets.right;
  }

  public static int bottomInset(Insets insets) {
    return insets.bottom;
  }

  public static void throwIllegalState(Object value, String message) {
    // The value goes after the message: message "size=" and value 3 give "size=3".
    throw new IllegalStateException(new StringBuilder(message).append(value).toString());
  }

  public static void throwRuntime(String message) {
    throw new RuntimeException(message);
  }

  public static int leftInset(Insets insets) {
    return insets.left;
  }

  public static void throwIllegalStateQuoted(String prefix, Object first, Object second, Object third) {
    // Joins the prefix and three values, then closes with a single quote: prefix "key '" with "a",
    // "b", "c" gives "key 'abc'".
    throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append('\'').toString());
  }

  public static ApplicationExitInfo asApplicationExitInfo(Object value) {
    return (ApplicationExitInfo) value;
  }

  @Override
  public final Object apply2(MapSession it) {
    // Kinds 9 to 11 fetch a scheduled executor from the registrar's suppliers, 12 returns the UI
    // executor, 22, 25 and 26 build installation and session components, and every unlisted kind
    // builds Firestore from the container.
    switch (kind) {
      case 9:
        return (ScheduledExecutorService) ExecutorsRegistrar.BG_EXECUTOR.get();
      case 10:
        return (ScheduledExecutorService) ExecutorsRegistrar.LITE_EXECUTOR.get();
      case 11:
        return (ScheduledExecutorService) ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
      case 12:
        DoubleCheckSupplier supplier = ExecutorsRegistrar.BG_EXECUTOR;
        return UiExecutor.INSTANCE;
      case 22:
        return FirebaseInstallationsRegistrar.createInstallations(it);
      case 25:
        return FirebaseSessionsRegistrar.createSessionGenerator(it);
      case 26:
        return FirebaseSessionsRegistrar.createSessionDatastore(it);
      default:
        return FirestoreRegistrar.createFirestore(it);
    }
  }

  @Override
  public final void onFailure(Exception it) {
  }

  /** Kind 6 (MotionEasings.springSpec) is the linear easing: the fraction is shown as it is. */
  @Override
  public final float get(float scale) {
    return scale;
  }

  @Override
  public final void onSuccess(Object it) {
    switch (kind) {
      case 21:
        String appId = (String) it;
        break;
      // Every kind but 21 expects the result to be a ResponseListener and calls its onStart.
      default:
        ((ResponseListener) it).onStart();
        break;
    }
  }

  @Override
  public final Object apply(Object input) {
    // Kind 8 turns a session event into its serialized text encoded as UTF-8 bytes; every other
    // kind expects a FirestoreSettingsHolder and wraps it.
    switch (kind) {
      case 8:
        SessionEvent data = (SessionEvent) input;
        String encoded = AppInfoProvider.serializer.serialize(data);
        byte[] bytes = encoded.getBytes(Charsets.UTF_8);
        bytes.getClass();
        return bytes;
      default:
        FirestoreSettingsHolder builderWrapped = (FirestoreSettingsHolder) input;
        return new FirestoreSettingsWrapper(builderWrapped);
    }
  }

  @Override
  public final Task then(Object it) {
    // Both branches return a task already complete with a null result; the casts only make an
    // input of the wrong type throw ClassCastException.
    switch (kind) {
      case 23:
        ConfigSnapshot it2 = (ConfigSnapshot) it;
        return Tasks.forResult(null);
      default:
        ResultHolder it3 = (ResultHolder) it;
        return Tasks.forResult(null);
    }
  }
}
