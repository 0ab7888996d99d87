package unnamed;

/**
 * One product of a product details query: its id and type ("inapp", "subs", ...).
 */
public final class ProductSpec {
    public final String productId;
    public final String productType;

    ProductSpec(Builder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }

    public String getProductType() {
        return this.productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public String productId;
        public String productType;

        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        /** A one-time product ("inapp") unless another type was set. */
        public Builder applyDefaults() {
            if (this.productType == null) {
                this.productType = "inapp";
            }
            return this;
        }

        public ProductSpec build() {
            if (this.productId == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            if (this.productType == null) {
                throw new IllegalArgumentException("Product type must be provided.");
            }
            return new ProductSpec(this);
        }
    }
}
