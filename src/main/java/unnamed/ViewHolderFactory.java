package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewHolderFactory extends FunctionReferenceImpl implements Function1 {

	/**
	 * Function reference to the ChargingMonitor constructor taking one View; arity 1 matches
	 * invoke's single argument.
	 */
	public static final ViewHolderFactory INSTANCE = new ViewHolderFactory(1, ChargingMonitor.class, "<init>", "<init>(Landroid/view/View;)V", 0);

	public ViewHolderFactory(int i, Class interfaze, String str, String str2, int i2) {
		super(i, interfaze, str, str2, i2);
	}

	@Override
	public final Object invoke(Object obj) {
		View view = (View)obj;
		return new ChargingMonitor(view);
	}
}
