package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralbemex.ralbemex.compass.CompassView;

/**
 * Views of fragment_compass_2d that CompassFragment keeps, in its slot order: the root, then the compass (second),
 * the voice-notification switch (third) and the accuracy, altitude and distance texts (fourth, fifth, sixth).
 */
public final class FragmentCompass2dBinding {
    public final RelativeLayout root;
    public final CompassView second;
    public final SwitchMaterial third;
    public final TextView fourth;
    public final TextView fifth;
    public final TextView sixth;

    public FragmentCompass2dBinding(RelativeLayout root, CompassView compass, SwitchMaterial voiceSwitch, TextView accuracyText, TextView altitudeText, TextView distanceText) {
        this.root = root;
        this.second = compass;
        this.third = voiceSwitch;
        this.fourth = accuracyText;
        this.fifth = altitudeText;
        this.sixth = distanceText;
    }
}
