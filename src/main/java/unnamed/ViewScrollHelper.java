/*
 * Compose helpers with two parts: a scroll friction read once from the platform ViewConfiguration
 * when the class loads, and a remembered ProviderHolder that is rebuilt whenever the local density
 * changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.view.ViewConfiguration;

public abstract class ViewScrollHelper
{
    public static final float scrollFriction;
    
    public static final ProviderHolder obtainCache(final Composer composer) {
        final Density density = (Density)composer.consume(UiLocals.localDensity);
        // changed() compares the density with the value recorded in the previous composition.
        final boolean changed = composer.changed(density.getDensity());
        Object rememberedValue = composer.rememberedValue();
        // A rebuild happens when the density has changed or when nothing has been remembered yet,
        // marked by ProtocolConstants.DEFAULT_CODE. Otherwise the stored holder is reused across
        // recompositions.
        if (changed || rememberedValue == ProtocolConstants.DEFAULT_CODE) {
            rememberedValue = new ConnectionFailedAdapter(density);
            final ProviderHolder remember = new ProviderHolder((ConnectionFailedAdapter)rememberedValue);
            // The new holder is stored so that later compositions with the same density return it
            // without building another.
            composer.updateRememberedValue(remember);
            rememberedValue = remember;
        }
        return (ProviderHolder)rememberedValue;
    }
    
    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
    }
}
