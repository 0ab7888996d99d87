// Stand-in for com.google.firebase.inappmessaging.display.internal.layout.FiamFrameLayout
// (firebase-inappmessaging-display, not served): a frame that hands the back key to its dismiss
// listener.
package com.google.firebase.inappmessaging.display.internal.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

public class FiamFrameLayout extends FrameLayout {
    private View.OnClickListener dismissListener;

    public FiamFrameLayout(Context context) {
        super(context);
    }

    public FiamFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDismissListener(View.OnClickListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && dismissListener != null) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismissListener.onClick(this);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
