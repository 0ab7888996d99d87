package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the provider that answers a credential request (mode 0: the best one available), the way
 * the credential manager does before Android U: the provider classes named by the app's services
 * under "androidx.credentials.CREDENTIAL_PROVIDER_KEY" in the manifest, built with the context;
 * exactly one of them must be available on the device.
 */
public final class ProviderLookup {
    public final Context context;
    public final byte mode;

    public ProviderLookup(Context context, byte mode) {
        this.context = context;
        this.mode = mode;
    }

    /** The provider for the request, or null when none (or more than one) is available. */
    public static CredentialProvider findProvider(ProviderLookup lookup, CredentialRequestOptions request) {
        Context context = lookup.context;
        List<String> classNames = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA | PackageManager.GET_SERVICES);
            if (info.services != null) {
                for (ServiceInfo service : info.services) {
                    Bundle metaData = service.metaData;
                    String className = metaData != null ? metaData.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY") : null;
                    if (className != null) {
                        classNames.add(className);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        CredentialProvider found = null;
        for (String className : classNames) {
            try {
                Object candidate = Class.forName(className).getConstructor(Context.class).newInstance(context);
                if (candidate instanceof CredentialProvider && ((CredentialProvider) candidate).isAvailableOnDevice()) {
                    if (found != null) {
                        // Only one active provider is allowed.
                        CallbackRegistry.EMPTY_ENTRY.logWarn("Only one active credential provider is allowed");
                        return null;
                    }
                    found = (CredentialProvider) candidate;
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // A provider class that cannot be built is skipped.
            }
        }
        return found;
    }
}
