/*
 * A three-argument composable callback whose behavior depends on variant. Each call takes a
 * Color2, a Composer and an int of flags, and returns Unit. Variants 0 and 1 draw the target as a
 * Drawable through PlatformTextFactory.SECOND_INSTANCE.drawIcon. Any other variant treats the
 * target as a ContentHolder and lays out its content with the color. In every branch,
 * shouldExecute chooses between doing the work and skipping the current group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DrawableContentLambda implements Function3 {
    public final byte variant;
    public final Object target;

    public DrawableContentLambda(Object target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                long j = ((Color2) obj).packed;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The first argument is false only when the flags masked with 17 equal exactly 16;
                // bit 0 is passed separately.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    PlatformTextFactory.SECOND_INSTANCE.drawIcon((Drawable) this.target, composer, 48);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 1:
                long j2 = ((Color2) obj).packed;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    PlatformTextFactory.SECOND_INSTANCE.drawIcon((Drawable) this.target, composer2, 48);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                long j3 = ((Color2) obj).packed;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // When bits 1 and 2 are both clear, the color's change state is filled in: 4 if
                // composer.changed reports that the packed value changed, otherwise 2.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(j3) ? 4 : 2;
                }
                if (composer3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    // Shifting left by 3 and masking with 112 moves those bits up, so flags 4 pass
                    // 32 and flags 2 pass 16.
                    ContentLayouter.themedDimension(((ContentHolder) this.target).content, j3, composer3, (intValue3 << 3) & 112);
                } else {
                    composer3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
