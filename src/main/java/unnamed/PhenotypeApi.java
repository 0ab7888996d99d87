package unnamed;

import android.content.Context;

/**
 * The Play services Phenotype API client ("Phenotype.API"). It takes no options: the client
 * factory's Phenotype kind reads them as a ProviderHolder.
 */
public final class PhenotypeApi extends GoogleApi {

    public PhenotypeApi(Context context) {
        super(context, null, CommonUtils.PHENOTYPE_API, null, MainThreadScheduler.INSTANCE);
    }
}
