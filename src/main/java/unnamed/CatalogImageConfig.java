/*
 * Holds six image endpoint strings, primary and regional pairs for base images, icon optimization
 * and screenshot optimization, plus a flag for loading optimized images. As an immutable value it
 * defines equality, hashing and text form over all seven fields, so two instances built from equal
 * arguments compare and hash alike.
 */
package unnamed;

public final class CatalogImageConfig {

    public final String primaryImageBaseUrl;
    public final String regionalImageBaseUrl;

    public final String primaryIconOptimizerUrl;
    public final String regionalIconOptimizerUrl;

    public final String primaryScreenshotOptimizerUrl;
    public final String regionalScreenshotOptimizerUrl;

    public final boolean loadOptimizedImages;

    public CatalogImageConfig(String primaryImageBaseUrl, String regionalImageBaseUrl,
                              String primaryIconOptimizerUrl, String regionalIconOptimizerUrl,
                              String primaryScreenshotOptimizerUrl, String regionalScreenshotOptimizerUrl,
                              boolean loadOptimizedImages) {
        this.primaryImageBaseUrl            = primaryImageBaseUrl;
        this.regionalImageBaseUrl           = regionalImageBaseUrl;
        this.primaryIconOptimizerUrl        = primaryIconOptimizerUrl;
        this.regionalIconOptimizerUrl       = regionalIconOptimizerUrl;
        this.primaryScreenshotOptimizerUrl  = primaryScreenshotOptimizerUrl;
        this.regionalScreenshotOptimizerUrl = regionalScreenshotOptimizerUrl;
        this.loadOptimizedImages            = loadOptimizedImages;
    }

    @Override
    public final boolean equals(Object object) {

        // Identical references skip the field checks; null or another type fails the instanceof
        // test.
        if (this != object) {

            if (!(object instanceof CatalogImageConfig)) {
                return false;
            }

            CatalogImageConfig config = (CatalogImageConfig) object;
            // Each field of this object is dereferenced, so all six strings must be non-null; a
            // difference in any one of the seven fields makes the objects unequal.
            if (!this.primaryImageBaseUrl.equals(config.primaryImageBaseUrl)
                    || !this.regionalImageBaseUrl.equals(config.regionalImageBaseUrl)
                    || !this.primaryIconOptimizerUrl.equals(config.primaryIconOptimizerUrl)
                    || !this.regionalIconOptimizerUrl.equals(config.regionalIconOptimizerUrl)
                    || !this.primaryScreenshotOptimizerUrl.equals(config.primaryScreenshotOptimizerUrl)
                    || !this.regionalScreenshotOptimizerUrl.equals(config.regionalScreenshotOptimizerUrl)
                    || this.loadOptimizedImages != config.loadOptimizedImages) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the first URL's hash times 31, then folds in each remaining URL in
        // declaration order through CommonUtils3.hashStringCombine with multiplier 31.
        int i = this.primaryImageBaseUrl.hashCode() * 31;
        i       = CommonUtils3.hashStringCombine(i, 31, this.regionalImageBaseUrl);
        i       = CommonUtils3.hashStringCombine(i, 31, this.primaryIconOptimizerUrl);
        i       = CommonUtils3.hashStringCombine(i, 31, this.regionalIconOptimizerUrl);
        i       = CommonUtils3.hashStringCombine(i, 31, this.primaryScreenshotOptimizerUrl);
        i       = CommonUtils3.hashStringCombine(i, 31, this.regionalScreenshotOptimizerUrl);
        // The boolean's hash, 1231 for true and 1237 for false, is added last without another
        // multiply.
        return Boolean.hashCode(this.loadOptimizedImages) + i;
    }

    @Override
    public final String toString() {
        // The printed label is CatalogImageConfiguration rather than the class name; the text is
        // built in three HashUtils steps, each appending values and the next field label.
        StringBuilder builder  = HashUtils.startFields(
                "CatalogImageConfiguration(primaryImageBaseUrl=",
                this.primaryImageBaseUrl,
                ", regionalImageBaseUrl=",
                this.regionalImageBaseUrl,
                ", primaryIconOptimizerUrl="
        );

        HashUtils.appendFields(
                builder,
                this.primaryIconOptimizerUrl,
                ", regionalIconOptimizerUrl=",
                this.regionalIconOptimizerUrl,
                ", primaryScreenshotOptimizerUrl="
        );

        HashUtils.appendFields(
                builder,
                this.primaryScreenshotOptimizerUrl,
                ", regionalScreenshotOptimizerUrl=",
                this.regionalScreenshotOptimizerUrl,
                ", loadOptimizedImages="
        );

        // endFields receives the closing parenthesis along with the boolean, which has no label
        // after it.
        return HashUtils.endFields(")", builder, this.loadOptimizedImages);
    }
}
