/*
 * Turns the collected request, features and flags into an ApiTaskCall, failing through
 * checkArgument when no request was set.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class RequestBuilder3
{
    public Feature[] features;
    public boolean allFeaturesAvailable;
    public PairConsumer2 request;
    public short flags;
    public boolean featuresChecked;
    
    public final ApiTaskCall build() {
        final PairConsumer2 request = this.request;
        boolean available = true;
        Preconditions5.checkArgument("execute parameter required", request != null);
        // When featuresChecked is already true, the stored allFeaturesAvailable is used as is
        // instead of being recomputed.
        if (!this.featuresChecked) {
            final Feature[] features = this.features;
            // true only when there is at least one feature and every one is flagged
            check: {
                if (features != null) {
                    final int length = features.length;
                    if (length != 0) {
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                break check;
                            }
                            if (!features[i].getIsFullyRolledOut()) {
                                break;
                            }
                            ++i;
                        }
                    }
                }
                // Worked case: features A and B with B not rolled out breaks at i = 1 and lands
                // here, giving false; a loop that runs past the last feature leaves through break
                // check and keeps true.
                available = false;
            }
            this.allFeaturesAvailable = available;
        }
        return new ApiTaskCall(this, this.features, this.allFeaturesAvailable, this.flags);
    }
}
