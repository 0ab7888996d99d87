/*
 * Works as a two-argument composable body: given a Composer and an int of flags, it either
 * provides session under the local view configuration and runs a remembered SessionLambda built
 * from the other fields, or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class SessionBuilder2 implements Function2 {

	public final LayoutSpec3 session;
	/**
	 * timestamp, flag, config and sink are used only as arguments to the SessionLambda
	 * constructor.
	 */
	public final long timestamp;
	public final boolean flag;
	public final ActionHandler2 config;
	public final TimestampSource sink;

	public SessionBuilder2(LayoutSpec3 session, long timestamp, boolean flag, ActionHandler2 config, TimestampSource sink) {
		this.session = session;
		this.timestamp = timestamp;
		this.flag = flag;
		this.config = config;
		this.sink = sink;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer)p1;
		int a = ((Integer)p2).intValue();

		// Content is emitted only when composer.shouldExecute accepts the low two bits of a; otherwise
		// composer.skipToGroupEnd() runs.
		if (composer.shouldExecute((a & 3) != 2, a & 1)) {
			LayoutSpec3 layoutSpec = session;
			// session is provided to the remembered SessionLambda content.
			ContinuationInterceptorHelper.runScoped(CompositionLocalsKt.getLocalViewConfiguration().provides(layoutSpec),
					ByteUtils.rememberState(1260045569, new SessionLambda(timestamp, flag, config, sink), composer), composer, 56);
		} else {
			composer.skipToGroupEnd();
		}
		// invoke must return an Object, so the Kotlin Unit value marks that there is no result.
		return Unit.INSTANCE;
	}
}
