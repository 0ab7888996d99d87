/*
 * Chooses whether to hand out its stored adapter based on the requested raw type. Kind 0 answers
 * only for Number, and any other kind answers only for Calendar or GregorianCalendar; a type that
 * does not match gets null.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarAdapter implements SessionFactory {

    public final byte kind;

    public final TypeAdapter typeAdapter;
    public CalendarAdapter(TypeAdapter typeAdapter, byte kind) {
        this.kind = kind;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final TypeAdapter create(ClientConfig gson, SessionOptions typeToken) {
        switch (kind) {
            case 0:
                // Matching compares the raw class by identity, so a subclass of Number yields
                // null. The stored adapter must be a NumberTypeAdapter3, or the cast throws.
                return typeToken.rawType == Number.class ? (NumberTypeAdapter3) typeAdapter : null;

            default:
                Class<?> rawType = typeToken.rawType;
                return rawType == Calendar.class || rawType == GregorianCalendar.class ? (JavaTimeTypeAdapter) typeAdapter : null;
        }

    }

    @Override
    public String toString() {
        switch (kind) {

            case 1:
                return "Factory[type="
                        + Calendar.class.getName()
                        + "+"
                        + GregorianCalendar.class.getName()
                        + ",adapter="
                        + (JavaTimeTypeAdapter) typeAdapter
                        + "]";

            default:
                return super.toString();
        }

    }
}
