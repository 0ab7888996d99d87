package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.ralbemex.ralbemex.R;

/**
 * The attributes every progress indicator shares, read from the BaseProgressIndicator styleable:
 * track thickness (size) and corner radius, show/hide animation behaviours, colors, the gap
 * between indicator and track (count), and the wave (length when determinate / indeterminate,
 * amplitude = thickness, speed = totalDuration, amplitude ramp minLevel..maxLevel).
 */
public abstract class MarkerState {
    public int size;
    public int trackCornerRadius;
    public float trackCornerRadiusFraction;
    public boolean useRelativeTrackCornerRadius;
    /** Show animation behaviour: 0 none, 1 outward, 2 inward. */
    public int showDuration;
    /** Hide animation behaviour: 0 none, 1 outward, 2 inward, 3 escape. */
    public int hideDuration;
    public int[] colors;
    public int trackColor;
    public int count;
    public int waveLength;
    public int reverseWaveLength;
    public int thickness;
    public int totalDuration;
    public float minLevel;
    public float maxLevel;
    public float durationScale;

    public MarkerState(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int defaultThickness = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseProgressIndicator, defStyleAttr, defStyleRes);
        this.size = a.getDimensionPixelSize(R.styleable.BaseProgressIndicator_trackThickness, defaultThickness);
        // The corner radius is either a dimension or a fraction of the thickness (at most half).
        TypedValue corner = a.peekValue(R.styleable.BaseProgressIndicator_trackCornerRadius);
        if (corner != null) {
            if (corner.type == TypedValue.TYPE_FRACTION) {
                this.trackCornerRadiusFraction = Math.min(a.getFraction(R.styleable.BaseProgressIndicator_trackCornerRadius, 1, 1, 0.0f), 0.5f);
                this.useRelativeTrackCornerRadius = true;
            } else {
                this.trackCornerRadius = Math.min(a.getDimensionPixelSize(R.styleable.BaseProgressIndicator_trackCornerRadius, 0), this.size / 2);
            }
        }
        this.showDuration = a.getInt(R.styleable.BaseProgressIndicator_showAnimationBehavior, 0);
        this.hideDuration = a.getInt(R.styleable.BaseProgressIndicator_hideAnimationBehavior, 0);
        this.durationScale = a.getFloat(R.styleable.BaseProgressIndicator_indeterminateAnimatorDurationScale, 1.0f);
        this.count = a.getDimensionPixelSize(R.styleable.BaseProgressIndicator_indicatorTrackGapSize, 0);
        int wavelength = Math.abs(a.getDimensionPixelSize(R.styleable.BaseProgressIndicator_wavelength, 0));
        this.waveLength = Math.abs(a.getDimensionPixelSize(R.styleable.BaseProgressIndicator_wavelengthDeterminate, wavelength));
        this.reverseWaveLength = Math.abs(a.getDimensionPixelSize(R.styleable.BaseProgressIndicator_wavelengthIndeterminate, wavelength));
        this.thickness = Math.abs(a.getDimensionPixelSize(R.styleable.BaseProgressIndicator_waveAmplitude, 0));
        this.totalDuration = a.getDimensionPixelSize(R.styleable.BaseProgressIndicator_waveSpeed, 0);
        this.minLevel = a.getFloat(R.styleable.BaseProgressIndicator_waveAmplitudeRampProgressMin, 0.1f);
        this.maxLevel = a.getFloat(R.styleable.BaseProgressIndicator_waveAmplitudeRampProgressMax, 0.9f);

        // indicatorColor is one color or an array of them; without it the theme's colorPrimary.
        if (a.hasValue(R.styleable.BaseProgressIndicator_indicatorColor)) {
            TypedValue value = a.peekValue(R.styleable.BaseProgressIndicator_indicatorColor);
            if (value.type == TypedValue.TYPE_REFERENCE && value.resourceId != 0
                    && "array".equals(context.getResources().getResourceTypeName(value.resourceId))) {
                this.colors = context.getResources().getIntArray(value.resourceId);
            } else {
                this.colors = new int[] {a.getColor(R.styleable.BaseProgressIndicator_indicatorColor, -1)};
            }
        } else {
            TypedValue primary = new TypedValue();
            boolean found = context.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
            this.colors = new int[] {found ? primary.data : 0xFF000000};
        }
        // Without trackColor the track is the first indicator color at the theme's disabled alpha.
        if (a.hasValue(R.styleable.BaseProgressIndicator_trackColor)) {
            this.trackColor = a.getColor(R.styleable.BaseProgressIndicator_trackColor, -1);
        } else {
            TypedArray disabled = context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.disabledAlpha});
            float alpha = disabled.getFloat(0, 0.2f);
            disabled.recycle();
            this.trackColor = Flags.multiplyAlpha(this.colors[0], (int) (alpha * 255.0f));
        }
        a.recycle();
    }

    /** Whether a wave is drawn for a determinate (true) or indeterminate (false) indicator. */
    public final boolean usesWave(boolean determinate) {
        return (determinate ? this.waveLength : this.reverseWaveLength) > 0 && this.thickness > 0;
    }

    /** The track corner radius in pixels. */
    public final int getCornerSize() {
        return this.useRelativeTrackCornerRadius ? (int) (this.size * this.trackCornerRadiusFraction) : this.trackCornerRadius;
    }

    /** True when the corners are fully round, so a round stroke cap draws them. */
    public boolean matchesSpec() {
        return getCornerSize() == this.size / 2;
    }

    public void validate() {
        if (this.count < 0) {
            Preconditions.fail("indicatorTrackGapSize must be >= 0.");
        }
    }
}
