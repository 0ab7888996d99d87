/*
 * Holds one ViewBinding in a final field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

public final class ValueWrapper {
    public final ViewBinding value;

    public ValueWrapper(ViewBinding viewBinding) {
        this.value = viewBinding;
    }
}
