package unnamed;

import android.content.Context;

/**
 * The cache of eligible in-app campaigns: the expiry of the campaigns last loaded (null when none
 * or when loading failed) and the context and clock that EligibleCampaignsFilter checks it with.
 */
public final class CampaignCacheClient {
    public final Context context;
    public final ClockSource clock;
    public MessageExpiry expiry;

    public CampaignCacheClient(Context context, ClockSource clock) {
        this.context = context;
        this.clock = clock;
    }
}
