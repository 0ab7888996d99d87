/*
 * Stateless singleton that maps a focus direction to an Android sound effect constant through
 * SoundEffectConstants.getConstantForFocusDirection.
 */
package unnamed;

import android.view.SoundEffectConstants;

public final class FocusDirectionHelper {

    public static final FocusDirectionHelper INSTANCE = new FocusDirectionHelper();

    public final int toSoundEffectConstant(int direction, boolean playSoundOnSystem) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, playSoundOnSystem);
    }
}
