/*
 * Provider that forwards each interpolator and transform request to whichever provider the atomic
 * delegate currently holds; DEFAULT starts on the no-op provider.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchableSource extends BaseProvider {
    public static final SwitchableSource DEFAULT = new SwitchableSource(NoOpProvider.INSTANCE);

    public final AtomicReference delegate;

    public SwitchableSource(BaseProvider src) {
        this.delegate = new AtomicReference(src);
    }

    @Override
    public final Interpolation getInterpolator() {
        // Read fresh on each call, so a swapped delegate takes effect on the next request.
        Object obj = delegate.get();
        return ((BaseProvider) obj).getInterpolator();
    }

    @Override
    public final Transform getTransform() {
        Object obj = delegate.get();
        return ((BaseProvider) obj).getTransform();
    }
}
