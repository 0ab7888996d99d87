/*
 * Bundles a ComposableLambdaImpl with eighteen captured arguments and two changed-flag words,
 * acting as a two-argument Function2 that takes a Composer. Each invoke replays the lambda with
 * the same captured arguments and the supplied composer. The saved flag words go through
 * Flags.updateChangedFlags on every call, so the replay gets recomputed flags rather than the raw
 * captured ones.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaptureInvoker implements Function2 {

	public final ComposableLambdaImpl owner;

	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	public final Object arg4;
	public final Object arg5;
	public final Object arg6;
	public final Object arg7;
	public final Object arg8;
	public final Object arg9;
	public final Object arg10;
	public final Object arg11;
	public final Object arg12;
	public final Object arg13;
	public final Object arg14;
	public final Object arg15;
	public final Object arg16;
	public final Object arg17;
	public final Object arg18;

	/**
	 * These flag words are saved at capture time and are never changed here. Each invoke
	 * recomputes from them instead of storing the result.
	 */
	public final int changedBits;
	public final int changedBits1;

	public CaptureInvoker(ComposableLambdaImpl owner, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17, Object arg18, int changedBits, int changedBits1) {
		this.owner = owner;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.arg4 = arg4;
		this.arg5 = arg5;
		this.arg6 = arg6;
		this.arg7 = arg7;
		this.arg8 = arg8;
		this.arg9 = arg9;
		this.arg10 = arg10;
		this.arg11 = arg11;
		this.arg12 = arg12;
		this.arg13 = arg13;
		this.arg14 = arg14;
		this.arg15 = arg15;
		this.arg16 = arg16;
		this.arg17 = arg17;
		this.arg18 = arg18;
		this.changedBits = changedBits;
		this.changedBits1 = changedBits1;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// The second argument is unboxed to an Integer but its value is not used; the saved words
		// decide the flags. Only the first word gets its low bit forced on: if updateChangedFlags
		// returns 0b110, changed becomes 0b111.
		int changed = Flags.updateChangedFlags(this.changedBits) | 1;
		int changed1 = Flags.updateChangedFlags(this.changedBits1);
		owner.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18, composer, changed, changed1);

		// Function2 must return an Object, so the Unit singleton is returned.
		return Unit.INSTANCE;
	}
}
