package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/**
 * A view's content capture session (API 29) together with the view it belongs to, whose autofill
 * id the session's virtual nodes hang under.
 */
public final class ContentCaptureSessionWrapper {
    public final ContentCaptureSession session;
    public final View view;

    public ContentCaptureSessionWrapper(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
