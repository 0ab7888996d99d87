package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block ViewStateHolder2.runInBackground runs on the background context, in its compiled form
 * (scope, continuation): sends the app log of the holder (location and value holders, as
 * AppLogSender reads them). The result, or the suspension marker, is handed back.
 */
public final class BackgroundWork implements Function2 {
    public final ViewStateHolder2 holder;

    public BackgroundWork(ViewStateHolder2 holder, Continuation completion) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new AppLogSender().sendAppLog(this.holder, (Continuation) continuation);
    }
}
