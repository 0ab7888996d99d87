package unnamed;

import java.io.File;

/**
 * Determines whether cached eligible campaigns are still valid and records their expiry.
 */
public final class EligibleCampaignsFilter implements Consumer2, ObjectPredicate {
    public final byte kind;

    public final CampaignCacheClient cacheClient;

    public EligibleCampaignsFilter(CampaignCacheClient cacheClient, byte b) {
        this.kind = b;
        this.cacheClient = cacheClient;
    }

    @Override
    public final boolean test(Object obj) {
        MessageExpiry messageExpiry = (MessageExpiry) obj;
        CampaignCacheClient cacheClient = this.cacheClient;
        // getClass() only forces a NullPointerException early if the client or its clock is null.
        cacheClient.getClass();
        long expirationEpochTimestampMillis = messageExpiry.getExpirationEpochTimestampMillis();
        cacheClient.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // With no expiry set and this file absent, the campaigns count as still valid.
        File file = new File(cacheClient.context.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        // Valid until the expiry, or for a day after the cache file was written when no expiry is set.
        return (expirationEpochTimestampMillis != 0 ? currentTimeMillis < expirationEpochTimestampMillis : !file.exists() || currentTimeMillis < file.lastModified() + 86400000L);
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 receives a loaded expiry; any other kind receives a failure and clears the stored
        // expiry.
        switch (this.kind) {
            case 0:
                this.cacheClient.expiry = (MessageExpiry) obj;
                return;
            default:
                Throwable th = (Throwable) obj;
                this.cacheClient.expiry = null;
                return;
        }
    }
}
