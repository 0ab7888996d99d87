/*
 * Provider whose get either measures the screen or builds a window size spec from those
 * measurements, with caseId choosing which. The default branch takes an Application from source
 * and fills a DisplayMetrics from the default display of the window service. Cases 0 to 7 instead
 * cast source to another WindowConfigProvider, read its DisplayMetrics, and derive maximum sizes
 * as fractions of the screen before setting fixed fractions, gravity, flags, width, height and
 * three booleans on a fresh spec. So a spec provider's source must yield DisplayMetrics, which
 * only the default branch here returns.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class WindowConfigProvider implements LinearProgressSpec
{
    /**
     * Fixed at construction; values 0 to 7 pick a spec, and any other byte, negatives included,
     * picks the measuring branch.
     */
    public final byte caseId;
    /**
     * Only null-checked in get, which throws NullPointerException when it is null.
     */
    public final PurchaseVerificationLogger guard;
    public final LinearProgressSpec source;

    public WindowConfigProvider(PurchaseVerificationLogger guard, LinearProgressSpec source, byte caseId) {
        this.caseId = caseId;
        this.guard = guard;
        this.source = source;
    }

    @Override
    public final Object get()
    {
        switch (this.caseId)
        {
            case 0:
            {
                // A source that is not a WindowConfigProvider, or one whose get returns something
                // other than DisplayMetrics, fails here with ClassCastException.
                DisplayMetrics dm = (DisplayMetrics) ((WindowConfigProvider) this.source).get();
                this.guard.getClass();
                TagHolder spec = SizeMetrics.createDefault();
                // Both fractions share one boxed 0.3, and the three booleans below share one boxed
                // true.
                Float previewWidthFraction = 0.3f;
                spec.setWidthFraction(previewWidthFraction);
                spec.setHeightFraction(previewWidthFraction);
                // The int casts drop any fraction: with heightPixels 2400 this gives maxHeight
                // 1200.
                spec.setMaxHeight((int) (dm.heightPixels * 0.5f));
                spec.setMaxWidth((int) (dm.widthPixels * 0.9f));
                spec.setGravity(48);
                spec.setFlags(65824);
                spec.setWidth(-1);
                spec.setHeight(-2);
                Boolean b = true;
                spec.setWrapEnabled(b);
                spec.setClipEnabled(b);
                spec.setFillEnabled(b);
                return spec.build();
            }
            // Sets exactly the values of case 0.
            case 1:
            {
                DisplayMetrics dm = (DisplayMetrics) ((WindowConfigProvider) this.source).get();
                this.guard.getClass();
                TagHolder spec = SizeMetrics.createDefault();
                Float previewWidthFraction = 0.3f;
                spec.setWidthFraction(previewWidthFraction);
                spec.setHeightFraction(previewWidthFraction);
                spec.setMaxHeight((int) (dm.heightPixels * 0.5f));
                spec.setMaxWidth((int) (dm.widthPixels * 0.9f));
                spec.setGravity(48);
                spec.setFlags(65824);
                spec.setWidth(-1);
                spec.setHeight(-2);
                Boolean b = true;
                spec.setWrapEnabled(b);
                spec.setClipEnabled(b);
                spec.setFillEnabled(b);
                return spec.build();
            }
            case 2:
            {
                DisplayMetrics dm = (DisplayMetrics) ((WindowConfigProvider) this.source).get();
                this.guard.getClass();
                TagHolder spec = SizeMetrics.createDefault();
                // Maximum height is 80% of the screen, computed in double: heightPixels 2400 gives
                // 1920; maximum width is the full screen width.
                spec.setMaxHeight((int) (dm.heightPixels * 0.8d));
                spec.setMaxWidth(dm.widthPixels);
                Float f = 1.0f;
                spec.setWidthFraction(f);
                // Width fraction is 1.0 here and height fraction 0.5, unlike the equal fractions
                // of cases 0 and 4.
                spec.setHeightFraction(0.5f);
                spec.setGravity(17);
                spec.setFlags(327970);
                // One boxed -2 is used for both width and height.
                Integer layoutWidth = -2;
                spec.setWidth(layoutWidth);
                spec.setHeight(layoutWidth);
                Boolean b = false;
                spec.setWrapEnabled(b);
                spec.setClipEnabled(b);
                spec.setFillEnabled(b);
                return spec.build();
            }
            case 3:
            {
                DisplayMetrics dm = (DisplayMetrics) ((WindowConfigProvider) this.source).get();
                this.guard.getClass();
                TagHolder spec = SizeMetrics.createDefault();
                // Like case 2 but capped at 70% of the screen width, with width fraction 0.6 and
                // height fraction 1.0.
                spec.setMaxHeight((int) (dm.heightPixels * 0.8d));
                spec.setMaxWidth((int) (dm.widthPixels * 0.7f));
                spec.setWidthFraction(0.6f);
                spec.setHeightFraction(1.0f);
                spec.setGravity(17);
                spec.setFlags(327970);
                Integer layoutWidth = -2;
                spec.setWidth(layoutWidth);
                spec.setHeight(layoutWidth);
                Boolean b = false;
                spec.setWrapEnabled(b);
                spec.setClipEnabled(b);
                spec.setFillEnabled(b);
                return spec.build();
            }
            case 4:
            {
                DisplayMetrics dm = (DisplayMetrics) ((WindowConfigProvider) this.source).get();
                this.guard.getClass();
                TagHolder spec = SizeMetrics.createDefault();
                // Both caps are 90% of the screen and both fractions 0.8; the flags differ from
                // cases 2 and 3.
                spec.setMaxHeight((int) (dm.heightPixels * 0.9f));
                spec.setMaxWidth((int) (dm.widthPixels * 0.9f));
                spec.setHeightFraction(0.8f);
                spec.setWidthFraction(0.8f);
                spec.setGravity(17);
                spec.setFlags(327938);
                Integer layoutWidth = -2;
                spec.setWidth(layoutWidth);
                spec.setHeight(layoutWidth);
                Boolean b = false;
                spec.setWrapEnabled(b);
                spec.setClipEnabled(b);
                spec.setFillEnabled(b);
                return spec.build();
            }
            case 5:
            {
                DisplayMetrics dm = (DisplayMetrics) ((WindowConfigProvider) this.source).get();
                this.guard.getClass();
                TagHolder spec = SizeMetrics.createDefault();
                spec.setMaxHeight((int) (dm.heightPixels * 0.8d));
                spec.setMaxWidth(dm.widthPixels);
                Float f = 1.0f;
                spec.setWidthFraction(f);
                // Case 2's caps and width fraction, but height fraction 0.4, the flags of case 4,
                // and -1 for both width and height.
                spec.setHeightFraction(0.4f);
                spec.setGravity(17);
                spec.setFlags(327938);
                Integer layoutWidth = -1;
                spec.setWidth(layoutWidth);
                spec.setHeight(layoutWidth);
                Boolean b = false;
                spec.setWrapEnabled(b);
                spec.setClipEnabled(b);
                spec.setFillEnabled(b);
                return spec.build();
            }
            case 6:
            {
                DisplayMetrics dm = (DisplayMetrics) ((WindowConfigProvider) this.source).get();
                this.guard.getClass();
                TagHolder spec = SizeMetrics.createDefault();
                spec.setMaxHeight((int) (dm.heightPixels * 0.8d));
                spec.setMaxWidth((int) (dm.widthPixels * 0.7f));
                spec.setWidthFraction(0.6f);
                // Case 3's caps and width fraction, but height fraction 0.9, the flags of case 4,
                // width -1 and height -2.
                spec.setHeightFraction(0.9f);
                spec.setGravity(17);
                spec.setFlags(327938);
                Integer layoutWidth = -1;
                spec.setWidth(layoutWidth);
                spec.setHeight(-2);
                Boolean b = false;
                spec.setWrapEnabled(b);
                spec.setClipEnabled(b);
                spec.setFillEnabled(b);
                return spec.build();
            }
            // Sets exactly the values of case 4.
            case 7:
            {
                DisplayMetrics dm = (DisplayMetrics) ((WindowConfigProvider) this.source).get();
                this.guard.getClass();
                TagHolder spec = SizeMetrics.createDefault();
                spec.setMaxHeight((int) (dm.heightPixels * 0.9f));
                spec.setMaxWidth((int) (dm.widthPixels * 0.9f));
                spec.setHeightFraction(0.8f);
                spec.setWidthFraction(0.8f);
                spec.setGravity(17);
                spec.setFlags(327938);
                Integer layoutWidth = -2;
                spec.setWidth(layoutWidth);
                spec.setHeight(layoutWidth);
                Boolean b = false;
                spec.setWrapEnabled(b);
                spec.setClipEnabled(b);
                spec.setFillEnabled(b);
                return spec.build();
            }
            default:
            {
                // Any caseId outside 0 to 7 ends here; the cast fails unless source yields an
                // Application.
                Context app = (Application) this.source.get();
                this.guard.getClass();
                // A fresh DisplayMetrics is filled on each call, so each result reflects the
                // display at that call.
                DisplayMetrics dm = new DisplayMetrics();
                Object display = app.getSystemService("window");
                ((WindowManager) display).getDefaultDisplay().getMetrics(dm);
                return dm;
            }
        }
    }
}
