package unnamed;

import kotlin.Pair;
import kotlin.Unit;

/**
 * A flow collector that hands each value to its owner, chosen by kind. Kind 3: the maps view
 * model gets the pair (system country, geo-IP country) and reports through its wrong-country
 * tracker (Analytics.trackWrongSystemCountry) when the two countries differ.
 */
public final class ViewModelCallback implements SuspendTransform {
    public final Object owner;
    public final byte kind;

    public ViewModelCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value, Continuation3 continuation) {
        switch (this.kind) {
            case 3: {
                MapsViewModel maps = (MapsViewModel) this.owner;
                Pair countries = (Pair) value;
                String systemCountry = (String) countries.getFirst();
                String geoIpCountry = (String) countries.getSecond();
                // Country codes compare without case ("de" and "DE" are one country).
                if (maps.functionReference != null && !systemCountry.equalsIgnoreCase(geoIpCountry)) {
                    maps.functionReference.invoke(systemCountry, geoIpCountry);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown view model callback: " + this.kind);
        }
    }
}
