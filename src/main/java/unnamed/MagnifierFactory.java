/*
 * Function1 whose kind byte picks its behaviour. Kind 0 receives a position supplier and builds a
 * magnifier modifier, making a kind-1 copy that shares the same density and value to serve as its
 * size callback. Any other kind receives a measured size, rounds it to pixels through the density
 * and stores it in the settable value.
 */
package unnamed;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierFactory implements Function1 {

	public final byte kind;
	public final Density density;
	public final SettableValue value;

	public MagnifierFactory(Density density, SettableValue settableValue, byte kind) {
		this.kind = kind;
		this.density = density;
		this.value = settableValue;
	}

	@Override
	public final Object invoke(Object obj) {
		byte kind = this.kind;
		SettableValue settableValue = this.value;
		Density density = this.density;
		switch (kind) {
			case 0:
				Function0 function0 = (Function0) obj;

				DispatchFunction12 dispatchFunction12 = new DispatchFunction12(function0, (byte) 4);
				MagnifierFactory magnifierFactory = new MagnifierFactory(density, settableValue, (byte) 1);
				if (!MagnifierSupport.isMagnifierSupported()) {
					DispatchHelper.throwUnsupportedOperation("Magnifier is only supported on API level 28 and higher.");
					return null;
				}
				// API 28 gets one platform implementation, and later levels get another.
				GestureHandler gestureHandler = Build.VERSION.SDK_INT == 28 ? PlatformTextFactory.FIRST_INSTANCE : PlatformTextFactory29.INSTANCE;
				boolean shouldDivertInputsToMagnifier = MagnifierSupport.isMagnifierSupported();
				Object handler = shouldDivertInputsToMagnifier ? new OffsetNodeElement(dispatchFunction12, magnifierFactory, gestureHandler) : EmptyModifier.INSTANCE;

				return handler;
			default:
				PackedSize packedSize = (PackedSize) obj;
				// Width goes in the low 32 bits and height in the high 32. Masking the width keeps
				// a negative width's sign bits from overwriting the height. For example, width 10
				// and height 20 pack to (20 << 32) | 10.
				int mRoundToPx = density.roundToPx(PackedSize.heightOf(packedSize.packed));
				long widthOfSize = density.roundToPx(PackedSize.widthOf(packedSize.packed)) & 4294967295L;
				long packedSizee = widthOfSize | ((long) mRoundToPx << 32);
				settableValue.setValue(new PackedSize2(packedSizee));
				return Unit.INSTANCE;
		}
	}
}
