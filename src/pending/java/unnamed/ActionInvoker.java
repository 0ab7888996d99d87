/*
 * Compose Function2 that captures a set of rendering arguments at construction. When called with a
 * Composer and an Integer, it replays them into ActionDispatcher6.render and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final ActionHandler2 handler;
    public final Kind kind;
    public final String name;
    public final KeyboardOptionsDefault options;
    public final Dispatcher3 dispatcher;
    public final int limit;
    public final KeywordIds keywordIds;
    public final TextRun textRun;
    public final boolean visible;
    public final boolean wrap;
    public final boolean enabled;
    public final Session2 session;
    public final Function1 transform;

    public ActionInvoker(String name, Function1 transform, ActionHandler2 handler,
                         boolean visible, TextRun textRun, Session2 session, KeyboardOptionsDefault options,
                         Kind kind, boolean enabled, int limit, int wrap, Dispatcher3 dispatcher,
                         KeywordIds keywordIds, int mask) {
        this.name = name;
        this.transform = transform;
        this.handler = handler;
        this.visible = visible;
        this.textRun = textRun;
        this.session = session;
        this.options = options;
        this.kind = kind;
        this.enabled = enabled;
        this.limit = limit;
        // wrap arrives as an int and is kept as a boolean, so any nonzero value collapses. A wrap
        // of 5 is stored as true and later passed on as 1.
        this.wrap = wrap != 0;
        this.dispatcher = dispatcher;
        this.keywordIds = keywordIds;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        // The flags passed to render come from Flags.update(385), not from the incoming Integer.
        int flags = Flags.update(385);
        ActionDispatcher6.render(name, transform, handler, visible, textRun,
                session, options, kind, enabled, limit,
                wrap ? 1 : 0, dispatcher, keywordIds,
                composer, flags);
        return Unit.INSTANCE;
    }
}
