/*
 * Static helpers that wrap newer Android calls behind API-level checks or a LinkageError guard,
 * for picture-in-picture state, scroll velocity and stylus handwriting.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class CompatHelper {
    public static InAppMessageFactory createPipState(android.app.PictureInPictureUiState pictureInPictureUiState) {
        // Each branch builds InAppMessageFactory(0); the level check only decides which getters
        // run, since isStashed needs 31 and isTransitioningToPip needs 35.
        if (android.os.Build.VERSION.SDK_INT >= 35) {
            pictureInPictureUiState.isStashed();
            pictureInPictureUiState.isTransitioningToPip();
            return new InAppMessageFactory(0);
        } else if (android.os.Build.VERSION.SDK_INT >= 31) {
            pictureInPictureUiState.isStashed();
            return new InAppMessageFactory(0);
        } else {
            return new InAppMessageFactory(0);
        }
    }

    public static void setContentVelocity(androidx.core.widget.NestedScrollView nestedScrollView, float f) {
        // A LinkageError, raised when the method is absent at runtime, is swallowed so the call
        // does nothing.
        try {
            nestedScrollView.setFrameContentVelocity(f);
        } catch (LinkageError unused) {
        }
    }

    public static void setStylusHandwriting(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }
}
