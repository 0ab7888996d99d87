/*
 * Supplies a Date adapter only when the requested type is exactly Date.class, returning null for
 * every other type, Date subclasses included.
 */
package unnamed;

import java.util.Date;

public class DateTypeAdapterFactory implements SessionFactory {

    @Override
    public final TypeAdapter create(ClientConfig gson, SessionOptions type) {
        if (type.type == Date.class) {
            return new DateTypeAdapter(DateHelper.DATE_ADAPTER, 0);
        }

        return null;
    }

    @Override
    public final String toString() {
        return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
    }

}
