package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/**
 * The parts of an email sign-in link that the sign-in request sends: the link's action code
 * (ownerId) and its tenant.
 */
public final class TenantLookup {
    public final String ownerId;
    public final String tenantId;

    public TenantLookup(String ownerId, String tenantId) {
        this.ownerId = ownerId;
        this.tenantId = tenantId;
    }

    /**
     * Reads an action link, or the one it wraps under "link". Null when the link has no api key,
     * action code or mode, so it is no action link.
     */
    public static TenantLookup lookup(String link) {
        if (TextUtils.isEmpty(link)) {
            return null;
        }
        Uri uri = Uri.parse(link);
        String wrapped = uri.getQueryParameter("link");
        if (!TextUtils.isEmpty(wrapped)) {
            uri = Uri.parse(wrapped);
        }
        String code = uri.getQueryParameter("oobCode");
        if (TextUtils.isEmpty(uri.getQueryParameter("apiKey")) || TextUtils.isEmpty(code) || TextUtils.isEmpty(uri.getQueryParameter("mode"))) {
            return null;
        }
        return new TenantLookup(code, uri.getQueryParameter("tenantId"));
    }
}
