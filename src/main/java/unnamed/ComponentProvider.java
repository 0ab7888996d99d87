/*
 * Adapts AbtRegistrar component building to the ResultCallback9 interface and also holds two
 * unrelated static helpers.
 */
package unnamed;

import android.graphics.BlendMode;

import com.google.firebase.abt.component.AbtRegistrar;

public final class ComponentProvider implements ResultCallback9 {
    /**
     * Always throws; the message is str followed by i as a char, e.g. (65, "bad: ") gives "bad:
     * A".
     */
    public static void throwIllegalCharacter(int i, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append((char) i).toString());
    }

    public static BlendMode defaultBlendMode() {
        return BlendMode.SRC_OVER;
    }

    @Override // unnamed.ResultCallback9
    public Object apply2(MapSession mapSession) {
        return AbtRegistrar.buildComponent(mapSession);
    }
}
