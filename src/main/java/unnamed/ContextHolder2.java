package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public final class ContextHolder2 { public final Context context;

    /**
     * Keeps the application context so this holder does not keep a shorter-lived context, such as
     * an Activity, alive. A null context throws NullPointerException.
     */
    public ContextHolder2(Context context) {
        this.context = context.getApplicationContext();}

    // Keeps the given context as it is instead of its application context.
    public ContextHolder2(Context context, boolean keepAsIs) {
        this.context = context;}

    /**
     * The ISO country code of the place at the location, from the platform geocoder; null when no
     * geocoder is present, the lookup fails or it finds no address. It blocks, so call it off the
     * main thread.
     */
    public String lookup(Location location) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.US).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getCountryCode();
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
