/*
 * Decides whether the host should use its night appearance, in one of two modes fixed by the
 * constructor. Mode 0 follows the system battery saver through PowerManager. Mode 1 judges day or
 * night from sunrise and sunset at the last known location and caches the answer in a NightState
 * until the next sun event. createIntentFilter picks the broadcasts that should prompt a recheck,
 * and checkState returns 1 for day and 2 for night.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import java.util.Calendar;

public final class PowerStateMonitor extends BaseController {
    /**
     * 0 marks the battery-saver variant and 1 the sun-time variant; every switch here treats any
     * value other than 0 as mode 1.
     */
    public final byte mode;
    public final ViewHolder3 callback;
    /**
     * Holds a PowerManager in mode 0 and a KmlExporter in mode 1, so each branch casts it to what
     * its own constructor stored.
     */
    public final Object manager;

    public PowerStateMonitor(ViewHolder3 host, Context context) {
        super(host);
        this.mode = 0;
        this.callback = host;
        this.manager = (PowerManager)context.getApplicationContext().getSystemService("power");
    }

    @Override
    public final IntentFilter createIntentFilter() {
        switch (this.mode) {
            case 0:
                {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                    return filter;
                }
            default:
                {
                    // Mode 1 rechecks after clock or time zone changes and on each minute tick,
                    // since night can begin at any moment.
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.intent.action.TIME_SET");
                    filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                    filter.addAction("android.intent.action.TIME_TICK");
                    return filter;
                }
        }
    }

    public final int checkState() {
        byte currentMode = this.mode;
        Object target = this.manager;
        switch (currentMode) {
            case 0:
                // Battery saver on counts as night (2), off as day (1).
                return !((PowerManager)target).isPowerSaveMode() ? 1 : 2;
            default:
                {
                    KmlExporter source = (KmlExporter)target;
                    NightState state = (NightState)source.third;
                    LocationManager locationManager = (LocationManager)source.second;
                    boolean isNight;
                    // A cached answer is reused until its nextUpdate time passes, which skips the
                    // location lookup and the sun math.
                    if (state.nextUpdate > System.currentTimeMillis()) {
                        isNight = state.isNight;
                    } else {
                        Context context = (Context)source.first;
                        Location location;
                        Location networkLocation;
                        pickLatest:
                        {
                            location = null;
                            Location noLocation = null;
                            networkLocation = null;
                            // Each provider is read only when its permission check returns 0 and
                            // the provider is enabled; any exception leaves that fix null instead
                            // of failing.
                            if (Preconditions2.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                                try {
                                    if (locationManager.isProviderEnabled("network")) {
                                        networkLocation = locationManager.getLastKnownLocation("network");
                                    }
                                } catch (Exception e) {
                                    networkLocation = noLocation;
                                }
                            }

                            if (Preconditions2.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                                try {
                                    if (locationManager.isProviderEnabled("gps")) {
                                        location = locationManager.getLastKnownLocation("gps");
                                    }
                                } catch (Exception e) {
                                }
                            }

                            // Prefer the GPS fix unless the network fix is newer
                            if (location != null && networkLocation != null) {
                                if (location.getTime() > networkLocation.getTime()) {
                                    break pickLatest;
                                }
                            } else if (location != null) {
                                break pickLatest;
                            }

                            // Reached when the network fix is at least as new as the GPS fix or
                            // there is no GPS fix; the result may still be null.
                            location = networkLocation;
                        }

                        if (location != null) {
                            long now = System.currentTimeMillis();
                            // Created on first use and kept in a static field for later calls.
                            SunTimesCalculator calculator = SunTimesCalculator.instance;
                            if (calculator == null) {
                                calculator = new SunTimesCalculator();
                                SunTimesCalculator.instance = calculator;
                            }
                            long yesterday = now - 86400000L;
                            calculator.calculate(location.getLatitude(), location.getLongitude(), yesterday);
                            calculator.calculate(location.getLatitude(), location.getLongitude(), now);
                            // isNight and today's sunrise and sunset are read before the call for
                            // tomorrow overwrites the calculator's fields.
                            isNight = calculator.isNight;
                            long sunrise = calculator.sunrise;
                            long sunset = calculator.sunset;
                            calculator.calculate(location.getLatitude(), location.getLongitude(), now + 86400000L);
                            long tomorrowSunrise = calculator.sunrise;
                            // Cache the result until the next sunrise or sunset, or for half a day if unknown
                            long nextUpdate;
                            // -1 marks an unknown time. With sunrise 06:00 and sunset 20:00, now
                            // 14:00 gives 20:01, now 21:00 gives tomorrow's sunrise plus one
                            // minute, and now 05:00 gives 06:01.
                            if (sunrise != -1L && sunset != -1L) {
                                if (now > sunset) {
                                    sunrise = tomorrowSunrise;
                                } else if (now > sunrise) {
                                    sunrise = sunset;
                                }
                                nextUpdate = sunrise + 60000L;
                            } else {
                                // Without both sun times the cached answer lasts twelve hours.
                                nextUpdate = now + 43200000L;
                            }
                            state.isNight = isNight;
                            state.nextUpdate = nextUpdate;
                        } else {
                            // With no location, field 11 (HOUR_OF_DAY) decides: 22:00 through
                            // 05:59 is night. This guess is not cached, so the next call tries
                            // location again.
                            int hour = Calendar.getInstance().get(11);
                            isNight = hour < 6 || hour >= 22;
                        }
                    }

                    return !isNight ? 1 : 2;
                }
        }
    }

    @Override
    public final void onStop() {
        byte currentMode = this.mode;
        ViewHolder3 host = this.callback;
        switch (currentMode) {
            case 0:
                // Both modes make the same applyNightMode(true, true) call when monitoring stops.
                host.applyNightMode(true, true);
                return;
            default:
                host.applyNightMode(true, true);
        }
    }

    /**
     * The KmlExporter must carry a Context, a LocationManager and a NightState in first, second
     * and third, as checkState casts them.
     */
    public PowerStateMonitor(ViewHolder3 host, KmlExporter source) {
        super(host);
        this.mode = 1;
        this.callback = host;
        this.manager = source;
    }
}
