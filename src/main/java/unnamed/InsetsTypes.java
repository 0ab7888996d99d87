package unnamed;

import android.view.WindowInsets;

/** Maps the inset type bits of WindowInsetsCompat to the platform's WindowInsets.Type values. */
public final class InsetsTypes {
    private InsetsTypes() {
    }

    /** The platform types of all bits in the mask (bit 256, window decor, has no platform type). */
    public static int toType(int typeMask) {
        int result = 0;
        for (int bit = 1; bit <= 512; bit <<= 1) {
            if ((typeMask & bit) == 0) {
                continue;
            }
            switch (bit) {
                case 1:
                    result |= WindowInsets.Type.statusBars();
                    break;
                case 2:
                    result |= WindowInsets.Type.navigationBars();
                    break;
                case 4:
                    result |= WindowInsets.Type.captionBar();
                    break;
                case 8:
                    result |= WindowInsets.Type.ime();
                    break;
                case 16:
                    result |= WindowInsets.Type.systemGestures();
                    break;
                case 32:
                    result |= WindowInsets.Type.mandatorySystemGestures();
                    break;
                case 64:
                    result |= WindowInsets.Type.tappableElement();
                    break;
                case 128:
                    result |= WindowInsets.Type.displayCutout();
                    break;
                case 512:
                    result |= WindowInsets.Type.systemOverlays();
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}
