/*
 * Bundles the already-created views of an intro screen into one holder: a ViewPager2 pager with a
 * CircleIndicator3, a done button, a logo, a ScaleImageView and two text labels. Callers read its
 * public final fields directly, and the holder creates, inflates and checks nothing.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.ralbemex.ralbemex.intro.ScaleImageView;

import me.relex.circleindicator.CircleIndicator3;

public final class IntroPagerViews
{
    /**
     * Each field is assigned exactly once in the constructor and cannot be reassigned, so the
     * holder always points at the views it was built with.
     */
    public final FrameLayout phoneContainer;
    public final RelativeLayout bottomContainer;
    public final FrameLayout footerFrame;
    public final ViewPager2 pager;
    public final AppCompatButton doneButton;
    public final CircleIndicator3 indicator;
    public final ImageView logoImage;
    public final ScaleImageView phoneImage;
    public final TextView nameLabel;
    public final TextView versionLabel;

    /**
     * Parameter order differs from field order. The ninth and eleventh parameters become
     * phoneContainer and footerFrame, and pager comes between them. Positional callers must
     * follow this signature, and none of the values is null-checked.
     */
    public IntroPagerViews(FrameLayout frameLayout_, RelativeLayout relativeLayout_, AppCompatButton appCompatButton_, CircleIndicator3 circleIndicator3_, ScaleImageView scaleImageView_, TextView textView_, TextView textView1_, ImageView imageView_, FrameLayout frameLayout2, ViewPager2 viewPager2_, FrameLayout frameLayout3)
    {
        this.bottomContainer = relativeLayout_;
        this.doneButton = appCompatButton_;
        this.indicator = circleIndicator3_;
        this.phoneImage = scaleImageView_;
        // nameLabel and versionLabel are both TextView, so swapping textView_ and textView1_ at a
        // call site still compiles and only shows up as the two labels trading places.
        this.nameLabel = textView_;
        this.versionLabel = textView1_;
        this.logoImage = imageView_;
        this.phoneContainer = frameLayout2;
        this.pager = viewPager2_;
        this.footerFrame = frameLayout3;
    }
}
