/*
 * Value holder for one string, equal and hashed by that string alone; toString renders a value x
 * as StringHeaderFactory{value='x'}.
 */
package unnamed;

public final class StringHeaderFactory {
    public final String value;

    public StringHeaderFactory(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof StringHeaderFactory) && this.value.equals(((StringHeaderFactory) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendTail(new StringBuilder("StringHeaderFactory{value='"), this.value, "'}");
    }
}
