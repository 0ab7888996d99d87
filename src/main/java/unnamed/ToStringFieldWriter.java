/*
 * Adds a value's toString as a query parameter, with a null second argument and the stored flag; a
 * null value adds nothing.
 */
package unnamed;

public final class ToStringFieldWriter extends AppPaths {

    public final boolean flag;

    public ToStringFieldWriter(boolean flag) { this.flag = flag; }

    @Override
    public final void addPart(RequestBuilder builder, Object value) {
        if (value == null) return;
        builder.addQueryParameter(value.toString(), null, this.flag);
    }

}
