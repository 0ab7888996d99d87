package unnamed;

/**
 * The parameters of a product details query: the products asked about, all of one type.
 */
public final class ProductDetailsQuery {
    public final ProductList productList;

    public ProductDetailsQuery(Builder builder) {
        this.productList = builder.productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public ProductList productList;
    }
}
