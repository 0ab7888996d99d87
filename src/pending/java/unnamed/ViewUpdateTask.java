/*
 * Runs one of several actions on a DebugOverlayView, picked by the mode byte fixed at
 * construction, and returns Unit or a computed value. Mode 1 registers the view for
 * system-property change notifications, mode 2 reports whether scroll capture is in progress, and
 * mode 3 builds a locale list result. Any other mode schedules hover handling for a pending
 * buttonless hover or scroll event, then calls the view's event callback. The reflection cache,
 * the property callback and the instance list are static on DebugOverlayView, so all views share
 * them.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewUpdateTask implements Function0 {
    public final DebugOverlayView view;
    public final byte mode;

    @Override
    public final Object invoke() {
        byte b = this.mode;
        DebugOverlayView gestureView = this.view;
        switch (b) {
            case 0:
                ViewGroup viewGroup = gestureView;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        viewGroup.getChildAt(i);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                // Registration needs API level 29 or higher and an attached view; otherwise
                // nothing is registered and Unit is returned.
                if (Build.VERSION.SDK_INT > 28 && gestureView.isAttachedToWindow()) {
                    // Register a change callback on android.os.SystemProperties once, via reflection
                    if (DebugOverlayView.systemPropertiesCallback == null) {
                        LayoutBoundsRefresher callback = new LayoutBoundsRefresher();
                        DebugOverlayView.systemPropertiesCallback = callback;
                        // The current VM policy is saved so it can be restored after the
                        // reflective lookup, which runs under the LAX policy.
                        StrictMode.VmPolicy old = StrictMode.getVmPolicy();
                        try {
                            // The class and the method are cached in static fields, so the
                            // reflective lookup is skipped once it has succeeded.
                            if (DebugOverlayView.systemPropertiesClass == null) {
                                DebugOverlayView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                            }
                            Method method = DebugOverlayView.addChangeCallbackMethod;
                            if (method == null) {
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class<?> cls = DebugOverlayView.systemPropertiesClass;
                                method = cls != null ? cls.getDeclaredMethod("addChangeCallback", Runnable.class) : null;
                                DebugOverlayView.addChangeCallbackMethod = method;
                            }
                            if (method != null) {
                                method.invoke(null, callback);
                            }
                        }
                        catch (Throwable th) {
                        }
                        // Reached on both the success and the failure path, because the catch
                        // absorbs every Throwable.
                        StrictMode.setVmPolicy(old);
                    }
                    // Each qualifying call adds the view to the shared list while holding the
                    // list's lock.
                    ObjectList dispatcher = DebugOverlayView.instances;
                    synchronized (dispatcher) {
                        dispatcher.add(gestureView);
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Boolean bool = gestureView.getScrollCaptureInProgress();
                // getClass() acts as a null check: a null result throws NullPointerException here.
                bool.getClass();
                return bool;
            case 3:
                LocaleSettings localeSettings = LocaleUtils.getLocales(gestureView.getConfiguration());
                // A configuration with no locales falls back to the system default list, so the
                // result reflects the system locales instead.
                if (localeSettings.localeList.locales.isEmpty()) {
                    LocaleList systemLocales = LocaleList.getDefault();
                    localeSettings = new LocaleSettings(new LocaleListHolder(systemLocales));
                }
                LocaleListHolder holder = localeSettings.localeList;
                int size = holder.locales.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    // Locales are wrapped in order, one LocaleKey each; a null entry makes
                    // requireNonNull throw.
                    arrayList.add(new LocaleKey(Objects.requireNonNull(holder.locales.get(i))));
                }
                return new LocaleListResult(arrayList);
            default:
                MotionEvent event = gestureView.pendingEvent;
                if (event != null) {
                    // Hover enter, hover move or scroll
                    boolean contains = CollectionUtils3.listOf(new Integer[]{9, 7, 8}).contains(event.getActionMasked());
                    MotionEvent event2 = gestureView.pendingEvent;
                    // The flag is 1 only when a pending event exists and no button is pressed; a
                    // hover move with button state 0 schedules the hover runnable, while a scroll
                    // with the primary button held does not.
                    int buttonState = event2 == null || event2.getButtonState() != 0 ? 0 : 1;
                    if (contains && buttonState != 0) {
                        // The current uptime is stored before hoverRunnable is posted to the
                        // view's message queue.
                        gestureView.pendingTarget = SystemClock.uptimeMillis();
                        gestureView.post(gestureView.hoverRunnable);
                    }
                }
                // The event callback runs whether or not an event was pending.
                gestureView.eventCallback.invoke();
                return Unit.INSTANCE;
        }
    }

    public ViewUpdateTask(DebugOverlayView gestureView, byte i) {
        this.mode = i;
        this.view = gestureView;
    }
}
