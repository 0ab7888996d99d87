/*
 * Sends key-down events to keyHandler and key-up events to preImeHandler, wrapping each platform
 * event first. An unset handler makes the event count as not consumed, returning false.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyInterceptor extends ModifierNode implements KeyEventHandler {
    public Function1 keyHandler;
    public Function1 preImeHandler;

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        Function1 keyActionHandler = keyHandler;
        return keyActionHandler != null ? ((Boolean) keyActionHandler.invoke(KeyEventWrapper.wrap(event))).booleanValue() : false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent event) {
        Function1 keyActionHandler = preImeHandler;
        return keyActionHandler != null ? ((Boolean) keyActionHandler.invoke(KeyEventWrapper.wrap(event))).booleanValue() : false;
    }
}
