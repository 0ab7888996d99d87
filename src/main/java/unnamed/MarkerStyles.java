package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class MarkerStyles
{
	// The graphics resource cache local (vector drawing caches), the served one.
	public static final ProvidableCompositionLocal defaultStyle = CompositionLocalsKt.getLocalGraphicsResourceCache();
}
