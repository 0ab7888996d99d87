package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument Kotlin function reference whose kind byte picks what invoke does with the bound
 * receiver; every branch returns Unit.
 */
public final class FunctionAdapter3 extends FunctionReferenceImpl implements Function2 {
	public final byte kind;

	public FunctionAdapter3(int arity, Object obj, Class cls, String str, String str2, int flags, byte b) {
		super(arity, obj, cls, str, str2, flags);
		this.kind = b;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte kind = this.kind;
		Object receiver = this.receiver;
		switch (kind) {
			// Kind 0: the receiver is a ContentHost, the first argument a RenderScope and the
			// second a Number narrowed to int for render.
			case 0: {
				RenderScope scope = (RenderScope) obj;
				int intValue = ((Number) obj2).intValue();
				((ContentHost) receiver).render(intValue, scope);
				return Unit.INSTANCE;
			}
			// Kind 1 and any other kind unpack a long from PackedLong and launch a SuspendBlock on
			// the controller's coroutine scope, with byte 2 here and 3 in the default branch.
			// invoke returns without waiting for it.
			case 1:
			{
				long value = ((PackedLong) obj).value;
				Continuation2 continuation = (Continuation2) obj2;
				ScopedController controller = (ScopedController) receiver;
				CoroutineLauncher.launch(controller.scopeOwner.getCoroutineScope(), null, null, new SuspendBlock(controller, value, null, (byte) 2), 3);
				return Unit.INSTANCE;
			}
			default:
			{
				long value = ((PackedLong) obj).value;
				Continuation2 continuation = (Continuation2) obj2;
				ScopedController controller = (ScopedController) receiver;
				CoroutineLauncher.launch(controller.scopeOwner.getCoroutineScope(), null, null, new SuspendBlock(controller, value, null, (byte) 3), 3);
				return Unit.INSTANCE;
			}
		}
	}
}
