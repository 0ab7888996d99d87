// Stand-in for androidx.preference.SeekBarPreference (preference): a preference with a slider for an int between
// a minimum and a maximum, persisted to SharedPreferences, with the value shown beside the slider. It builds on
// the served androidx.preference.Preference; the slider's listeners are the code's own (unnamed.
// SeekBarPreferenceListener, unnamed.SeekBarKeyListener), which read its state under the names R8 gave it (w:
// value, x: minimum, A: tracking a touch, B: the slider, C: the value label, D: adjustable, F: updates
// continuously) and call callChangeListener and setValueInternal (set the value), so it stands with the
// project's sources and not in stubs/.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralbemex.ralbemex.R;

import unnamed.SeekBarKeyListener;
import unnamed.SeekBarPreferenceListener;

public class SeekBarPreference extends Preference {
    /** The value. */
    public int w;
    /** The minimum value. */
    public int x;
    private int max;
    private int seekBarIncrement;
    /** Whether the user is dragging the slider. */
    public boolean A;
    /** The slider, while bound. */
    public SeekBar B;
    /** The label that shows the value, while bound. */
    public TextView C;
    /** Whether the arrow keys move the slider. */
    public boolean D;
    private boolean showSeekBarValue;
    /** Whether the value is saved while the slider is dragged, not only when it is let go. */
    public boolean F;

    private final SeekBarPreferenceListener seekBarListener = new SeekBarPreferenceListener(this);
    private final SeekBarKeyListener keyListener = new SeekBarKeyListener(this);

    public SeekBarPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekBarPreference, defStyleAttr, defStyleRes);
        x = a.getInt(R.styleable.SeekBarPreference_min, 0);
        max = Math.max(x, a.getInt(R.styleable.SeekBarPreference_android_max, 100));
        seekBarIncrement = Math.abs(a.getInt(R.styleable.SeekBarPreference_seekBarIncrement, 0));
        D = a.getBoolean(R.styleable.SeekBarPreference_adjustable, true);
        showSeekBarValue = a.getBoolean(R.styleable.SeekBarPreference_showSeekBarValue, false);
        F = a.getBoolean(R.styleable.SeekBarPreference_updatesContinuously, false);
        a.recycle();
    }

    public SeekBarPreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarPreferenceStyle, 0);
    }

    public SeekBarPreference(Context context) {
        this(context, null);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.itemView.setOnKeyListener(keyListener);
        B = (SeekBar) holder.findViewById(R.id.seekbar);
        C = (TextView) holder.findViewById(R.id.seekbar_value);
        if (C != null) {
            C.setVisibility(showSeekBarValue ? TextView.VISIBLE : TextView.GONE);
        }
        if (B == null) {
            return;
        }
        B.setOnSeekBarChangeListener(seekBarListener);
        B.setMax(max - x);
        if (seekBarIncrement != 0) {
            B.setKeyProgressIncrement(seekBarIncrement);
        }
        B.setProgress(w - x);
        if (C != null) {
            C.setText(String.valueOf(w));
        }
        B.setEnabled(isEnabled());
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, 0);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setValueInternal(getPersistedInt(defaultValue instanceof Integer ? (Integer) defaultValue : 0), true);
    }

    /** Sets the value (kept between the minimum and maximum) and saves it. */
    public void setValueInternal(int value, boolean notifyChanged) {
        value = Math.max(x, Math.min(value, max));
        if (value != w) {
            w = value;
            if (C != null) {
                C.setText(String.valueOf(w));
            }
            persistInt(value);
            if (notifyChanged) {
                notifyChanged();
            }
        }
    }
}
