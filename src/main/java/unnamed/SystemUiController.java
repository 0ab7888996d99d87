/*
 * Controls system bar appearance for a window by setting and clearing system UI visibility bits on
 * its decor view, together with window flags. The show and hide loops give keyboard work to the
 * target held in controllerHolder. The two light-appearance setters switch bits that
 * isAppearanceLightStatusBars and the decor view read back.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class SystemUiController extends ParcelReader2 {
    public final Window window;
    public final FlexibleHolder controllerHolder;

    public SystemUiController(Window window, FlexibleHolder holder) {
        this.window = window;
        this.controllerHolder = holder;
    }

    // Walks the type bits up to 512; only bit 8 is in the requested mask.
    @Override
    public final void show() {
        for (int i = 1; i <= 512; i <<= 1) {
            // The mask is 8, so the branches for 1 and 2 are never reached and only the i == 8
            // step runs.
            if ((8 & i) == 0) {
                continue;
            } else if (i == 1) {
                clearSystemUiFlags(4);
                this.window.clearFlags(1024);
            } else if (i == 2) {
                clearSystemUiFlags(2);
            } else if (i == 8) {
                ((ConnectionFailedAdapter) this.controllerHolder.target).focusView();
            }
        }
    }

    public final void addSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        // OR keeps the bits already set: with current bits 8192 and flags 16 the result is 8208.
        decorView.setSystemUiVisibility(flags | (decorView.getSystemUiVisibility()));
    }

    public final void clearSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        // Clears only the given bits: with current bits 8208 and flags 16 the result is 8192.
        decorView.setSystemUiVisibility(((~flags) & (decorView.getSystemUiVisibility())));
    }

    @Override
    public final void hide() {
        for (int i = 1; i <= 512; i <<= 1) {
            if ((8 & i) == 0) {
                continue;
            } else if (i == 1) {
                addSystemUiFlags(4);
            } else if (i == 2) {
                addSystemUiFlags(2);
            } else if (i == 8) {
                ((ConnectionFailedAdapter) this.controllerHolder.target).hideKeyboard();
            }
        }
    }

    @Override
    public final boolean isAppearanceLightStatusBars() {
        // Reports the bit that setAppearanceLightStatusBars(true) sets.
        return (8192 & (this.window.getDecorView().getSystemUiVisibility())) != 0;
    }

    @Override
    public final void setAppearanceLightNavigationBars(boolean isLight) {
        if (isLight) {
            // Turns off translucent navigation and makes the window draw system bar backgrounds
            // before the light navigation bit 16 is added. Turning the bit off leaves these window
            // flags as they are.
            this.window.clearFlags(134217728);
            this.window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(16);
            return;
        }
        clearSystemUiFlags(16);
    }

    @Override
    public final void setAppearanceLightStatusBars(boolean isLight) {
        if (isLight) {
            // Same sequence for the status bar: translucent status is cleared and bar backgrounds
            // are enabled before bit 8192 is added.
            this.window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
            return;
        }
        clearSystemUiFlags(8192);
    }
}
