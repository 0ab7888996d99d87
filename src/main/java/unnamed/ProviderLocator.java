package unnamed;

import android.content.Context;

import androidx.credentials.CredentialProvider;
import androidx.credentials.CredentialProviderFactory;

/** Finds the credential provider for a context (mode 0: the best one available). */
public final class ProviderLocator {
    public final Context context;
    public final byte mode;

    public ProviderLocator(Context context, byte mode) {
        this.context = context;
        this.mode = mode;
    }

    /** The best available provider, or null when no provider dependency is present. */
    public static CredentialProvider find(ProviderLocator locator, boolean fallbackToPreU) {
        return new CredentialProviderFactory(locator.context).getBestAvailableProvider(fallbackToPreU);
    }
}
