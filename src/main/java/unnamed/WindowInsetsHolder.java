package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

/**
 * The window insets that reach one hosting view (the system bars and the display cutout), shared
 * by every composable of that view that reads them. While at least one reads them (current), the
 * holder listens for the view's insets and takes each new set; the insets are then consumed at
 * the view, as Compose's own insets holder does.
 */
public final class WindowInsetsHolder {
    /** One holder per hosting view, dropped with the view. */
    public static final WeakHashMap<View, WindowInsetsHolder> viewMap = new WeakHashMap<>();

    public final AndroidWindowInsets systemBars = new AndroidWindowInsets(WindowInsetsCompat.Type.systemBars(), "systemBars");
    public final AndroidWindowInsets displayCutout = new AndroidWindowInsets(WindowInsetsCompat.Type.displayCutout(), "displayCutout");

    private int accessCount;
    private final Listener listener = new Listener();

    /** The holder of the composition's hosting view; it listens while the composable is in the composition. */
    public static WindowInsetsHolder current(Composer composer) {
        View view = (View) composer.consume(AndroidLocals.localView);
        WindowInsetsHolder holder = getOrCreateFor(view);
        boolean changed = composer.changedInstance(holder) | composer.changedInstance(view);
        Object effect = composer.rememberedValue();
        if (changed || effect == Composer.Companion.getEmpty()) {
            effect = new AccessEffect(holder, view);
            composer.updateRememberedValue(effect);
        }
        EffectsKt.DisposableEffect(holder, (Function1) effect, composer, 0);
        return holder;
    }

    public static WindowInsetsHolder getOrCreateFor(View view) {
        synchronized (viewMap) {
            WindowInsetsHolder holder = viewMap.get(view);
            if (holder == null) {
                holder = new WindowInsetsHolder();
                viewMap.put(view, holder);
            }
            return holder;
        }
    }

    /** The first reader starts listening to view's insets and asks for them again. */
    public final void incrementAccessors(View view) {
        if (this.accessCount == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, this.listener);
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
            view.addOnAttachStateChangeListener(this.listener);
        }
        this.accessCount++;
    }

    /** The last reader to leave stops the listening. */
    public final void decrementAccessors(View view) {
        this.accessCount--;
        if (this.accessCount == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
            view.removeOnAttachStateChangeListener(this.listener);
        }
    }

    /** Takes every type's insets from insets and lets the layouts reading them know at once. */
    public final void update(WindowInsetsCompat insets) {
        this.systemBars.update(insets, 0);
        this.displayCutout.update(insets, 0);
        Snapshot.Companion.sendApplyNotifications();
    }

    private final class Listener implements OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
        @Override
        public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
            update(insets);
            return WindowInsetsCompat.CONSUMED;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            view.requestApplyInsets();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            // The listener stays set until the last reader leaves (decrementAccessors); a view
            // attached again asks for its insets in onViewAttachedToWindow.
        }
    }

    /** Counts the composable as a reader of holder while it is in the composition. */
    private static final class AccessEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
        private final WindowInsetsHolder holder;
        private final View view;

        AccessEffect(WindowInsetsHolder holder, View view) {
            this.holder = holder;
            this.view = view;
        }

        @Override
        public DisposableEffectResult invoke(DisposableEffectScope scope) {
            this.holder.incrementAccessors(this.view);
            return () -> this.holder.decrementAccessors(this.view);
        }
    }
}
