package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.ralbemex.ralbemex.compass.NavigationActivity;

/**
 * The compass screen's sensor listener: hands the accelerometer and magnetic field readings to the
 * screen's compass fragment, which turns its dial to the device heading.
 */
public final class NavigationSensorListener implements SensorEventListener {
    public final NavigationActivity activity;

    public NavigationSensorListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        CompassFragment fragment = this.activity.mapFragment;
        if (fragment != null) {
            fragment.onSensorReading(event.sensor.getType(), event.values);
        }
    }
}
