/*
 * Wraps an accessibility CollectionItemInfo object and returns that same object from both
 * getContext and getState; reset does nothing. requireContext creates the shared
 * PhenotypeContextHolder.registry on first use before it throws.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemWrapper implements StatefulStep, CodecHandle {
    public final Object mCollectionItemInfo;

    public CollectionItemWrapper(Object collectionItemInfo) {
        this.mCollectionItemInfo = collectionItemInfo;
    }

    /**
     * Passes heading as false. The argument order differs from the platform call, where selected
     * comes last rather than first.
     */
    public static CollectionItemWrapper obtain(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new CollectionItemWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    @Override
    public Object getContext() {
        return this.mCollectionItemInfo;
    }

    @Override
    public Object getState() {
        return this.mCollectionItemInfo;
    }

    @Override
    public void reset() {
    }

    // Always fails: no context has been set at this point.
    public Object requireContext() {
        if (PhenotypeContextHolder.registry == null) {
            PhenotypeContextHolder.registry = new FlagRegistry();
        }
        synchronized (PhenotypeContextHolder.LOCK) {
        }
        throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
    }
}
