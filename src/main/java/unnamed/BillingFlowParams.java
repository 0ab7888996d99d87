package unnamed;

import java.util.ArrayList;

/**
 * What a purchase flow is launched with: the products (with their offer), whether the first of
 * them carries an offer token, the subscription-update part and extra parameters.
 */
public final class BillingFlowParams {
    public boolean hasOfferToken;
    public ContentRenderer contentRenderer;
    public ArrayList extras;
    public ImmutableObjectList productDetails;
}
