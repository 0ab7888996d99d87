package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.ralbemex.ralbemex.intro.ScaleImageView;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Holder for the intro screen's views, each fixed at construction and never reassigned.
 */
public final class IntroPagerViews
{
    public final FrameLayout frameLayout;
    public final RelativeLayout relativeLayout;
    public final FrameLayout footerFrame;
    public final ViewPager2 viewPager;
    public final AppCompatButton button;
    public final CircleIndicator3 indicator;
    public final ImageView imageView;
    public final ScaleImageView scaleImage;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * Parameter order differs from field order. The ninth and eleventh parameters become
     * frameLayout and footerFrame, and viewPager comes between them. Positional callers must
     * follow this signature, and none of the values is null-checked.
     */
    public IntroPagerViews(FrameLayout frameLayout_, RelativeLayout relativeLayout_, AppCompatButton appCompatButton_, CircleIndicator3 circleIndicator3_, ScaleImageView scaleImageView_, TextView textView_, TextView textView1_, ImageView imageView_, FrameLayout frameLayout2, ViewPager2 viewPager2_, FrameLayout frameLayout3)
    {
        this.relativeLayout = relativeLayout_;
        this.button = appCompatButton_;
        this.indicator = circleIndicator3_;
        this.scaleImage = scaleImageView_;
        this.titleText = textView_;
        this.descriptionText = textView1_;
        this.imageView = imageView_;
        this.frameLayout = frameLayout2;
        this.viewPager = viewPager2_;
        this.footerFrame = frameLayout3;
    }
}
