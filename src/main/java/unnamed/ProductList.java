package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A read-only copy of the products of a query.
 */
public final class ProductList extends AbstractList<ProductSpec> {
    private final ArrayList<ProductSpec> items;

    private ProductList(ArrayList<ProductSpec> items) {
        this.items = items;
    }

    public static ProductList copyOf(List products) {
        ArrayList<ProductSpec> copy = new ArrayList<>(products.size());
        for (Object product : products) {
            copy.add((ProductSpec) product);
        }
        return new ProductList(copy);
    }

    @Override
    public ProductSpec get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
