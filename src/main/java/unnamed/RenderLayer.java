/*
 * Declares the operations on a drawable layer: transform and appearance properties, shadow
 * colours, outline, size and position, and drawing. draw takes density, layout direction, a clip
 * region and a drawing callback. drawInto renders the layer onto a supplied canvas object.
 * discardDisplayList lets an implementation drop recorded content.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderLayer {
    public static final ValuePolicies DEFAULT_BLEND = ValuePolicies.protectedPolicy;

    float getAlpha();

    float getCameraDistance();

    int getLayerType();

    Matrix getMatrix();

    BlendModeColorFilter getPaint();

    float getPivotX();

    float getRotationY();

    float getRotationZ();

    float getScaleX();

    float getScaleY();

    long getSpotShadowColor();

    long getUniqueId();

    int getWidth();

    void draw(Density density, LayoutDirection layoutDirection, ClipRegion clipRegion, DispatchFunction blockStatementEmitter);

    void setAlpha(float f);

    void setAmbientShadowColor(long j);

    void setCameraDistance(float f);

    void setClipToBounds(boolean z);

    void setLayerType(int i);

    void setOutline(Outline outline, long j);

    void setPivotX(float f);

    void setPivotY(float f);

    void setRotationZ(float f);

    void setScaleX(float f);

    void setScaleY(float f);

    void setSize(int i, int i2, long j);

    void setSpotShadowColor(long j);

    void setTranslationX(float f);

    void setTranslationY(float f);

    void setUniqueId(long j);

    void setWidth(int i);

    float getTranslationX();

    void discardDisplayList();

    void drawInto(AutoSizeCallbacks canvas);

    float getElevation();

    /**
     * By default the layer reports overlapping rendering. Implementations whose drawing never
     * overlaps may override this to return false.
     */
    default boolean hasOverlappingRendering() {
        return true;
    }

    void setPaint(BlendModeColorFilter paint);

    void setPosition(int left, int top, int right, int bottom);

    void setRotationX(float rotationX);

    float getTranslationY();

}
