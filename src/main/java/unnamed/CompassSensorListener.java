/*
 * Turns rotation vector sensor events into compass headings in degrees and passes them to
 * callback. Each event is converted to a rotation matrix, then to orientation angles. The azimuth
 * is corrected by declination and reported only when it moves more than 0.8 degrees from the last
 * reported value.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class CompassSensorListener implements SensorEventListener {
    public final Context context;
    public final StateDispatchFunction callback;
    public Sensor rotationSensor;
    public SensorManager sensorManager;
    public float declination;
    public float lastAzimuth;
    /**
     * A 4x4 matrix in 16 floats, reused for every event to avoid allocating.
     */
    public final float[] rotationMatrix = new float[16];

    public CompassSensorListener(Context context, StateDispatchFunction stateDispatchFunction) {
        this.context = context;
        this.callback = stateDispatchFunction;
    }

    /** Stops the heading updates; sensorManager is kept, so resume can register again. */
    public final void stop() {
        SensorManager manager = this.sensorManager;
        if (manager != null) {
            manager.unregisterListener(this);
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        sensorEvent.getClass();
        // 11 is Sensor.TYPE_ROTATION_VECTOR; events from other sensors are ignored.
        if (sensorEvent.sensor.getType() == 11) {
            float[] fArr = sensorEvent.values;
            float[] fArr2 = this.rotationMatrix;
            SensorManager.getRotationMatrixFromVector(fArr2, fArr);
            float[] fArr3 = new float[3];
            SensorManager.getOrientation(fArr2, fArr3);
            // Index 0 of the orientation array is the azimuth in radians. Example: 1.0 rad gives
            // about 57.3, plus a declination of 2.0 gives 59.3.
            float degrees = (float) (Math.toDegrees(fArr3[0]) + this.declination);
            float f = this.lastAzimuth;
            // lastAzimuth starts at 0, so a first heading within 0.8 of 0 is not reported.
            // Example: last 59.3, new 59.9 is skipped; new 60.2 is reported and stored.
            if (StrictMath.abs(f - degrees) > 0.8d) {
                this.callback.invoke(degrees);
                this.lastAzimuth = degrees;
            }
        }
    }
}
