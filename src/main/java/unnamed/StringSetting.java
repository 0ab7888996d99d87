/*
 * Holds one string and, when bound, reports it to the listener under ColumnKeys.key, null
 * included.
 */
package unnamed;

public final class StringSetting extends ModifierNode implements Bindable {
    public String value;

    @Override
    public void bind(ResultListener3 bundle) {
        AccessibilityKey key = ColumnKeys.key;
        bundle.onResult(key, value);
    }
}
