/*
 * Reads and writes a single View transform property chosen by propertyId, through the
 * setButtonCornerRadius and getButtonCornerRadius overrides. Both switches share one mapping, so a
 * value written under an id is read back under that id.
 */
package unnamed;

import android.view.View;

public final class ViewProperty extends MiscUtils {

    public final byte propertyId;

    public ViewProperty(byte b) {
        this.propertyId = b;
    }

    @Override
    public final void setButtonCornerRadius(Object obj, float value) {
        // Ids 0 to 6 pick alpha, translationX, translationY, scaleX, scaleY, rotation and
        // rotationX. Any other id, negatives included, falls to rotationY. obj must be a View or
        // the cast throws ClassCastException.
        switch (this.propertyId) {
            case 0:
                ((View) obj).setAlpha(value);
                return;
            case 1:
                ((View) obj).setTranslationX(value);
                return;
            case 2:
                ((View) obj).setTranslationY(value);
                return;
            case 3:
                ((View) obj).setScaleX(value);
                return;
            case 4:
                ((View) obj).setScaleY(value);
                return;
            case 5:
                ((View) obj).setRotation(value);
                return;
            case 6:
                ((View) obj).setRotationX(value);
                return;
            default:
                ((View) obj).setRotationY(value);
                return;
        }
    }

    @Override
    public final float getButtonCornerRadius(Object obj) {
        // Uses the same id mapping as the setter; for example, id 3 returns getScaleX().
        switch (this.propertyId) {
            case 0:
                return ((View) obj).getAlpha();
            case 1:
                return ((View) obj).getTranslationX();
            case 2:
                return ((View) obj).getTranslationY();
            case 3:
                return ((View) obj).getScaleX();
            case 4:
                return ((View) obj).getScaleY();
            case 5:
                return ((View) obj).getRotation();
            case 6:
                return ((View) obj).getRotationX();
            default:
                return ((View) obj).getRotationY();
        }
    }
}
