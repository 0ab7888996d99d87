package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzak;

/**
 * Builds the bind intent of a GmsClientKey: its action aimed at the Google Play services package.
 * A key with the dynamic-lookup flag (allowlisted) first asks Play services' chimera provider for
 * the intent; a reply that carries only a resolution means the service is missing.
 */
public final class ServiceIntents {
    public static final Uri CHIMERA_URI = new Uri.Builder().scheme("content").authority("com.google.android.gms.chimera").build();

    public static Intent create(Context context, GmsClientKey key) throws zzak {
        String action = key.packageName;
        if (key.allowlisted) {
            Bundle extras = new Bundle();
            extras.putString("serviceActionBundleKey", action);
            Bundle reply = null;
            try {
                reply = context.getContentResolver().call(CHIMERA_URI, "serviceIntentCall", null, extras);
            } catch (IllegalArgumentException | SecurityException e) {
                // No provider to ask: fall back to the plain intent below.
            }
            if (reply != null) {
                Intent intent = (Intent) reply.getParcelable("serviceResponseIntentKey");
                if (intent != null) {
                    return intent;
                }
                PendingIntent resolution = (PendingIntent) reply.getParcelable("serviceMissingResolutionIntentKey");
                if (resolution != null) {
                    throw new zzak(new ConnectionResult(25, resolution));
                }
            }
        }
        return new Intent(action).setPackage("com.google.android.gms");
    }
}
