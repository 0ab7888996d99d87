/*
 * A Function1 over a SeekBase that calls SeekBase.seekRange with the stored layout and two zero
 * arguments, then returns Unit. Kind 0, kind 1 and any other value all make the same call. The
 * argument must be a SeekBase.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KindedLambda implements Function1 {
	public final byte kind;
	public final AbstractPackedLayout target;

	public KindedLambda(AbstractPackedLayout patternType, byte constructorParamKindIndex) {
		this.kind = constructorParamKindIndex;
		this.target = patternType;
	}

	@Override
	public final Object invoke(Object o) {
		AbstractPackedLayout p = this.target;
		final SeekBase seekable = (SeekBase) o;
		switch (kind) {
			case 0:
				SeekBase.seekRange(seekable, p, 0, 0);
				return Unit.INSTANCE;
			case 1:
				SeekBase.seekRange(
						seekable, p, 0, 0);
				return Unit.INSTANCE;
			default:
				SeekBase.seekRange(seekable, p, 0, 0);
				return Unit.INSTANCE;
		}
	}
}
