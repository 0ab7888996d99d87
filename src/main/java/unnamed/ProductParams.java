package unnamed;

/**
 * One product of a purchase flow, made from its builder (ViewStateHolder2, whose primary holds the
 * product's details).
 */
public final class ProductParams {
    public final PriceOption details;

    public ProductParams(ViewStateHolder2 builder) {
        this.details = (PriceOption) builder.primary;
    }
}
