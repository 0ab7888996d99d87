/*
 * Chainable collection that returns a PickerFactory from a start element, child list, end section
 * and container.
 */
package unnamed;

import java.util.ArrayList;

public interface PickerFactory extends ChainableCollection {

    PickerFactory withPicker(
            Element2 start,
            ArrayList children,
            Element2 endSection,
            Pair2 container
    );
}
