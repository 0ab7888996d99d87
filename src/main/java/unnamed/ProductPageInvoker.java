/*
 * A zero-argument function that returns one of three view-model helpers from a
 * ProductPageActivity. The selector byte, fixed at construction, picks which one. The value is
 * fetched from the activity on every call and is never cached.
 */
package unnamed;

import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import kotlin.jvm.functions.Function0;

public final class ProductPageInvoker implements Function0 {
    public final byte selector;
    public final ProductPageActivity activity;

    /**
     * The selector is kept as given; any value other than 0 or 1 falls to the default branch.
     */
    public ProductPageInvoker(ProductPageActivity activity, byte selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte b = this.selector;
        ProductPageActivity productPageActivity = this.activity;
        // Selector 0 gives the view-model factory and 1 the view-model store. Any other value gives
        // the default creation extras.
        switch (b) {
            case 0:
                return productPageActivity.getDefaultViewModelProviderFactory();
            case 1:
                return productPageActivity.getViewModelStore();
            default:
                return productPageActivity.getDefaultViewModelCreationExtras();
        }
    }
}
