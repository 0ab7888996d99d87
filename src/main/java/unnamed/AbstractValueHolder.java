/*
 * Gives value-holding subclasses one fixed text form, Name(value).
 */
package unnamed;

public abstract class AbstractValueHolder extends BaseValue {
    public abstract Object getValue();

    @Override
    public final String toString() {
        // A TokenHolder shows its value field in quotes; any other subclass uses
        // getValue().toString().
        return CommonUtils3.appendAndReturn(new StringBuilder(this.getClass().getSimpleName()).append('('), (this instanceof TokenHolder) ? "\"" + ((TokenHolder) this).value + "\"" : this.getValue().toString(), ')');
    }
}
