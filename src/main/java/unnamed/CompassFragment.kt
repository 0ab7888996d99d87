/*
 * Shows a 2D compass screen for the navigation activity. onCreateView inflates the layout,
 * confirms that each expected child view exists and keeps the compass dial, the voice switch and
 * three info texts in binding. It then mirrors the navigation service's running state on the
 * switch, builds a NavigationService intent carrying target and start locations, and fills the
 * dial and texts from the host activity through updateDirection. onSensorReading smooths
 * accelerometer and magnetometer readings into gravity and geomagnetic and turns the dial to the
 * device heading, adjusted by displayRotation. binding exists from onCreateView until
 * onDestroyView clears it: updateDirection needs it set, while onSensorReading skips the dial when
 * it is null.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import android.app.Application
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ralbemex.ralbemex.MyApp
import com.ralbemex.ralbemex.R
import com.ralbemex.ralbemex.compass.CompassView
import com.ralbemex.ralbemex.compass.NavigationActivity
import com.ralbemex.ralbemex.services.navigation.NavigationService

class CompassFragment : BaseFragment() {
    /**
     * Holds the root layout and, as second to sixth, the compass dial, the voice switch and the
     * accuracy, altitude and distance texts, in the order passed to its constructor; null outside
     * the view's lifetime.
     */
    var binding: FragmentCompass2dBinding? = null
    /**
     * One of the Surface.ROTATION_ constants, read by onSensorReading to remap the rotation
     * matrix; ROTATION_0 and any other value leave the matrix as computed.
     */
    @JvmField var displayRotation = 0
    /**
     * Built in onCreateView for NavigationService; this class stores it and does not start it.
     */
    var serviceIntent: Intent? = null
    /**
     * Result of the service check made on each onCreateView; when true, the voice switch starts
     * checked.
     */
    var serviceRunning = false
    /**
     * Smoothed accelerometer vector, carried from one reading to the next by lowPass; all zeros
     * until the first reading.
     */
    private var gravity = FloatArray(3)
    /**
     * Smoothed magnetic field vector, kept the same way as gravity and read together with it on
     * every reading.
     */
    private var geomagnetic = FloatArray(3)

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, so updateDirection must not run again
        // before a new onCreateView.
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_compass_2d, group, false)
        // Id of the view being checked, reported if it is missing
        var i = R.id.bottom_infobox
        // Each lookup must succeed before the next one runs, and i is set before each lookup, so a
        // missing view ends the chain with i naming it; a layout without cardAltitude, for
        // example, reaches the error with i = R.id.cardAltitude. Only six of the checked views are
        // kept in the binding.
        if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.bottom_infobox) != null) {
            i = R.id.cardAccuracy
            if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardAccuracy) != null) {
                i = R.id.cardAltitude
                if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardAltitude) != null) {
                    i = R.id.cardDistance
                    if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardDistance) != null) {
                        i = R.id.card_switch
                        if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card_switch) != null) {
                            i = R.id.compass
                            val compassView = ViewBindings.findChildViewById<CompassView>(view, R.id.compass)
                            if (compassView != null) {
                                i = R.id.imageViewCompassBG
                                if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageViewCompassBG) != null) {
                                    i = R.id.imgAccuracy
                                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgAccuracy) != null) {
                                        i = R.id.imgAltitude
                                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgAltitude) != null) {
                                            i = R.id.imgDistance
                                            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgDistance) != null) {
                                                i = R.id.switch_voice_notifications
                                                val voiceSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.switch_voice_notifications)
                                                if (voiceSwitch != null) {
                                                    i = R.id.textAccuracy
                                                    val accuracyText = ViewBindings.findChildViewById<TextView>(view, R.id.textAccuracy)
                                                    if (accuracyText != null) {
                                                        i = R.id.textAccuracyDesc
                                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.textAccuracyDesc) != null) {
                                                            i = R.id.textAltitude
                                                            val altitudeText = ViewBindings.findChildViewById<TextView>(view, R.id.textAltitude)
                                                            if (altitudeText != null) {
                                                                i = R.id.textAltitudeDesc
                                                                if (ViewBindings.findChildViewById<TextView>(view, R.id.textAltitudeDesc) != null) {
                                                                    i = R.id.textDistance
                                                                    val distanceText = ViewBindings.findChildViewById<TextView>(view, R.id.textDistance)
                                                                    if (distanceText != null) {
                                                                        i = R.id.textDistanceDesc
                                                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.textDistanceDesc) != null) {
                                                                            i = R.id.upper_infobox
                                                                            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.upper_infobox) != null) {
                                                                                // The root is cast to RelativeLayout, so the
                                                                                // inflated layout's root must be one.
                                                                                val layout = view as RelativeLayout
                                                                                binding = FragmentCompass2dBinding(
                                                                                    layout,
                                                                                    compassView, voiceSwitch, accuracyText, altitudeText, distanceText,
                                                                                )
                                                                                serviceRunning = AndroidCompat.isNavigationServiceRunning(
                                                                                    requireActivity().applicationContext
                                                                                )
                                                                                // Checks the switch before the listener is attached
                                                                                // further down, so setting this initial state does
                                                                                // not reach CompassCheckListener.
                                                                                if (serviceRunning) {
                                                                                    val switchBinding = binding!!
                                                                                    (switchBinding.third as SwitchMaterial).isChecked = true
                                                                                    CallbackRegistry.EMPTY_ENTRY.logDebug("isNavigationServiceRunning: %s", serviceRunning)
                                                                                }
                                                                                val intent = Intent(requireContext(), NavigationService::class.java)
                                                                                // The extras are added only when the host is a
                                                                                // NavigationActivity that isActive() accepts. A host
                                                                                // of another type makes the cast throw. Without a
                                                                                // host, the intent is kept with no extras.
                                                                                val activity = getActivity() as NavigationActivity?
                                                                                if (activity != null && isActive()) {
                                                                                    intent.putExtra("targetLocation", activity.targetLocation)
                                                                                    // The start point is the last location in MyApp's
                                                                                    // locationHolder state, so the application object
                                                                                    // must be a MyApp.
                                                                                    val application: Application = requireActivity().application
                                                                                    intent.putExtra(
                                                                                        "startPointLocation",
                                                                                        (application as MyApp).locationHolder.getState().lastLocation
                                                                                    )
                                                                                }
                                                                                serviceIntent = intent
                                                                                val listenerBinding = binding!!
                                                                                (listenerBinding.third as SwitchMaterial)
                                                                                    .setOnCheckedChangeListener(
                                                                                        CompassCheckListener(this, 1.toByte())
                                                                                    )
                                                                                // Fills the dial and texts once from the activity's
                                                                                // current values before the view is returned.
                                                                                updateDirection()
                                                                                return layout
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup failed; the message names the resource held in i, and null is
        // returned if Errors.nullPointer returns.
        Errors.nullPointer("Missing required view with ID: " + view.resources.getResourceName(i))
        return null
    }

    /**
     * Sets the dial's target angle from the activity's lastBearing. Writes formatDistance of
     * currentLng, currentLat and smoothedBearing into the fourth, fifth and sixth binding views,
     * which are the accuracy, altitude and distance texts. Nothing happens when there is no host
     * or isActive() is false; otherwise binding must be set, as binding!! throws on null.
     */
    fun updateDirection() {
        CallbackRegistry.EMPTY_ENTRY.logDebug("onUpdateDirection")
        val activity = getActivity() as NavigationActivity?
        if (activity != null && isActive()) {
            val compassBinding = binding!!
            (compassBinding.second as CompassView).setTargetAngle(activity.lastBearing.toFloat())
            val accuracyBinding = binding!!
            (accuracyBinding.fourth as TextView).text = activity.formatDistance(activity.currentLng)
            val altitudeBinding = binding!!
            (altitudeBinding.fifth as TextView).text = activity.formatDistance(activity.currentLat)
            val distanceBinding = binding!!
            (distanceBinding.sixth as TextView).text = activity.formatDistance(activity.smoothedBearing.toDouble())
        }
    }

    /**
     * Accelerometer (type 1) and magnetic field (type 2) readings, smoothed into gravity and
     * geomagnetic, turn the compass dial to the device heading along the top of the screen.
     */
    fun onSensorReading(type: Int, values: FloatArray) {
        // Other sensor types return before any matrix work, so gravity and geomagnetic change only
        // on these two.
        when (type) {
            Sensor.TYPE_ACCELEROMETER -> lowPass(values, gravity)
            Sensor.TYPE_MAGNETIC_FIELD -> lowPass(values, geomagnetic)
            else -> return
        }
        val rotation = FloatArray(9)
        // False until both sensors have given a usable reading.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return
        }
        val remapped = FloatArray(9)
        // Rotates the matrix to match the screen's rotation, so the heading follows the top of the
        // screen whichever way the display is turned.
        when (displayRotation) {
            Surface.ROTATION_90 -> SensorManager.remapCoordinateSystem(rotation, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, remapped)
            Surface.ROTATION_180 -> SensorManager.remapCoordinateSystem(rotation, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, remapped)
            Surface.ROTATION_270 -> SensorManager.remapCoordinateSystem(rotation, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, remapped)
            else -> System.arraycopy(rotation, 0, remapped, 0, 9)
        }
        val orientation = FloatArray(3)
        SensorManager.getOrientation(remapped, orientation)
        // getOrientation gives the azimuth in radians from -π to π; adding 360 and taking the
        // remainder maps it into 0 to 360, so -90° becomes 270° and 45° stays 45°.
        val azimuth = ((Math.toDegrees(orientation[0].toDouble()) + 360.0) % 360.0).toFloat()
        val compassBinding = binding
        // binding is checked here rather than forced, so a reading while the view is gone is
        // ignored.
        if (compassBinding != null && isActive()) {
            (compassBinding.second as CompassView).setAngle(azimuth)
        }
    }

    // The first reading is taken as it is; later ones are blended in with weight 0.03.
    private fun lowPass(input: FloatArray, output: FloatArray) {
        // primed stays false while every entry is still 0. With output 9.0 and input 10.0, for
        // example, the blend gives 0.97 × 9.0 + 0.03 × 10.0 = 9.03.
        val primed = output.any { it != 0.0f }
        // Only indices that both arrays share are written, so a longer input cannot overrun the
        // three-element vectors.
        for (i in 0 until minOf(input.size, output.size)) {
            output[i] = if (primed) 0.97f * output[i] + 0.03f * input[i] else input[i]
        }
    }
}
