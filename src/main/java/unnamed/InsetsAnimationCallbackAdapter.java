/*
 * Forwards platform window-insets animation callbacks to a WindowInsetsListenerBase host, giving
 * the host a per-animation state object in place of each platform animation. A state lives in
 * animationStates from the first callback that names its animation until onEnd removes it.
 * onPrepare, onStart and onProgress therefore hand the host the same object for one animation.
 * onProgress also refills one reusable list of running states, which the host reads through an
 * unmodifiable view.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallbackAdapter extends WindowInsetsAnimation.Callback {
    public final WindowInsetsListenerBase host;
    public final HashMap animationStates;
    public ArrayList animations;
    public List publicAnimations;

    public InsetsAnimationCallbackAdapter(WindowInsetsListenerBase windowInsetsListenerBase) {
        super(windowInsetsListenerBase.dispatchMode);
        this.animationStates = new HashMap();
        this.host = windowInsetsListenerBase;
    }

    /**
     * Creates the state the first time an animation appears, so callbacks arriving in any order
     * still share one entry.
     */
    public final ViewListenerCompat stateFor(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap map = this.animationStates;
        ViewListenerCompat viewListenerCompat = (ViewListenerCompat) map.get(windowInsetsAnimation);
        if (viewListenerCompat == null) {
            ViewListenerCompat viewListenerCompat2 = new ViewListenerCompat(0, null, 0L);
            viewListenerCompat2.animation = new InsetsAnimationCompat(windowInsetsAnimation);
            map.put(windowInsetsAnimation, viewListenerCompat2);
            return viewListenerCompat2;
        }
        return viewListenerCompat;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        // The host receives the state before it is removed; a later callback for the same
        // animation would start a fresh state.
        this.host.onEnd(stateFor(windowInsetsAnimation));
        this.animationStates.remove(windowInsetsAnimation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.host.onPrepare(stateFor(windowInsetsAnimation));
    }

    @Override
    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        ArrayList arrayList = this.animations;
        // The list and its unmodifiable view are made once and reused every frame, so a host that
        // keeps publicAnimations sees its contents replaced on the next call.
        if (arrayList == null) {
            ArrayList arrayList2 = new ArrayList(list.size());
            this.animations = arrayList2;
            this.publicAnimations = Collections.unmodifiableList(arrayList2);
        } else {
            arrayList.clear();
        }
        // Walks the incoming list from the end, so states are stored in reverse order. Each
        // state's fraction is refreshed from the platform before the host reads it.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimationAsWindowInsetsAnimation = ProfileCreationCallback.asWindowInsetsAnimation(list.get(size));
            ViewListenerCompat viewListenerCompatStateFor = stateFor(windowInsetsAnimationAsWindowInsetsAnimation);
            float fraction = windowInsetsAnimationAsWindowInsetsAnimation.getFraction();
            viewListenerCompatStateFor.animation.setFraction(fraction);
            this.animations.add(viewListenerCompatStateFor);
        }
        WindowInsetsCompat compat = WindowInsetsCompat.toCompat(windowInsets, null);
        List list2 = this.publicAnimations;
        return this.host.onProgress(compat, list2).toWindowInsets();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        return this.host.onStart(stateFor(windowInsetsAnimation), TaskDispatcher.fromBounds(bounds)).toBounds();
    }
}
