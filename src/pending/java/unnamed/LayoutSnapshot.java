/*
 * Holds the layout state of one view id in four groups (transform, bounds, attributes and layout),
 * plus an extras map. The constructor fills every group with starting values. apply reads a
 * LayoutParamsCompat into the attributes group and records the id, and writeTo copies the
 * attributes group back into a LayoutParamsCompat and then calls its applyChanges. clone builds a
 * fresh snapshot and copies groups field by field, so the copy shares no group object with the
 * original. apply and writeTo never touch transform, bounds or layout.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class LayoutSnapshot {
    public final TransformState transform;
    public final BoundsState bounds;
    public final StyleAttributeReader attributes;
    public final LayoutAttributes layout;
    /**
     * Never assigned by the constructor, so it starts at 0 until apply or clone sets it.
     */
    public int id;
    /**
     * Created empty in the constructor; clone, apply and writeTo never read or write it.
     */
    public HashMap extras;

    /**
     * Creates four new group objects every time, so no two snapshots share a group.
     */
    public LayoutSnapshot() {
        TransformState transform = new TransformState();
        // pivot starts as NaN, as do the bounds offsets and rotation and the layout margins; NaN
        // is unequal to every value, itself included, so readers must test with Float.isNaN rather
        // than ==.
        transform.type = 0;
        transform.mode = 0;
        transform.scale = 1.0F;
        transform.pivot = Float.NaN;
        this.transform = transform;

        BoundsState bounds = new BoundsState();
        bounds.type = -1;
        bounds.count = 0;
        bounds.index = -1;
        bounds.offsetX = Float.NaN;
        bounds.offsetY = Float.NaN;
        bounds.rotation = Float.NaN;
        bounds.pivotMode = -1;
        bounds.listener = null;
        bounds.anchor = -1;
        this.bounds = bounds;

        StyleAttributeReader attributes = new StyleAttributeReader();
        // width, height, tag, referencedIds and helper are not assigned here, so they keep
        // whatever StyleAttributeReader's own construction gives them until apply, clone or other
        // code writes them.
        attributes.enabled = false;
        attributes.key = -1;
        attributes.id = -1;
        attributes.bias = -1.0F;
        attributes.visible = true;
        attributes.leftSide = -1;
        attributes.rightSide = -1;
        attributes.topSide = -1;
        attributes.bottomSide = -1;
        attributes.startSide = -1;
        attributes.endSide = -1;
        attributes.baseline = -1;
        attributes.centerX = -1;
        attributes.centerY = -1;
        attributes.alignmentX = -1;
        attributes.alignmentY = -1;
        attributes.visibility = -1;
        attributes.alpha = -1;
        attributes.elevation = -1;
        attributes.rotation = -1;
        // scaleX is set to null, so unlike scaleY it holds a reference, and clone and apply pass
        // that reference along without copying the object.
        attributes.scaleX = null;
        attributes.scaleY = -1;
        attributes.pivotX = 0;
        attributes.pivotY = 0.0F;
        attributes.rotationX = -1;
        attributes.rotationY = -1;
        attributes.zTranslation = -1;
        attributes.translationX = 0.5F;
        attributes.translationY = 0.5F;
        attributes.leftMargin = 0;
        attributes.rightMargin = 0;
        attributes.topMargin = 0;
        attributes.bottomMargin = 0;
        attributes.marginEnd = 0;
        attributes.marginStart = 0;
        attributes.paddingStart = 0;
        // Seven slots start at Integer.MIN_VALUE, distinct from the -1 and 0 used elsewhere in
        // this group; apply overwrites all seven from params.
        attributes.circleConstraint = Integer.MIN_VALUE;
        attributes.chainStyle = Integer.MIN_VALUE;
        attributes.circleAngle = Integer.MIN_VALUE;
        attributes.verticalChainStyle = Integer.MIN_VALUE;
        attributes.barrierDirection = Integer.MIN_VALUE;
        attributes.circleRadius = Integer.MIN_VALUE;
        attributes.barrierMargin = Integer.MIN_VALUE;
        attributes.paddingEnd = -1.0F;
        attributes.paddingTop = -1.0F;
        attributes.endOffset = 0;
        attributes.startOffset = 0;
        attributes.guideBegin = 0;
        attributes.guideEnd = 0;
        attributes.guidePercent = 0;
        attributes.widthDefault = 0;
        attributes.heightDefault = 0;
        attributes.widthMin = 0;
        attributes.horizontalChainWeight = 1.0F;
        attributes.verticalChainWeight = 1.0F;
        attributes.wrapIndex = -1;
        attributes.wrapMode = 0;
        attributes.wrapGap = -1;
        attributes.circular = false;
        attributes.hasFlag = false;
        // applyFlag starts true and, like enabled, visible and the wrap fields, is never written
        // by apply or read by writeTo, so it keeps its value across both.
        attributes.applyFlag = true;
        attributes.visibilityMode = 0;
        this.attributes = attributes;

        LayoutAttributes layout = new LayoutAttributes();
        // Layout holds thirteen fields, all assigned here and all copied by clone.
        layout.verticalBias = 0.0F;
        layout.aspectRatio = 0.0F;
        layout.weight = 0.0F;
        layout.minWidth = 1.0F;
        layout.horizontalBias = 1.0F;
        layout.marginStart = Float.NaN;
        layout.marginEnd = Float.NaN;
        layout.layoutBehavior = -1;
        layout.maxWidth = 0.0F;
        layout.minHeight = 0.0F;
        layout.maxHeight = 0.0F;
        layout.hasCornerRadius = false;
        layout.cornerRadius = 0.0F;
        this.layout = layout;

        this.extras = new HashMap();
    }

    /**
     * Builds the copy through the constructor, so any field not copied below keeps its starting
     * value. super.clone is never called, so this needs no Cloneable and never throws
     * CloneNotSupportedException.
     */
    @Override
    public final Object clone() {
        LayoutSnapshot copy = new LayoutSnapshot();
        StyleAttributeReader attributes = this.attributes;
        // Primitive attributes are copied by value, while scaleX, tag and helper are copied as
        // references shared with this snapshot.
        boolean enabled = attributes.enabled;
        StyleAttributeReader copyAttributes = copy.attributes;
        copyAttributes.enabled = enabled;
        // width and height are copied even though the constructor never assigns them, so the copy
        // takes this snapshot's current values.
        copyAttributes.width = attributes.width;
        copyAttributes.height = attributes.height;
        copyAttributes.key = attributes.key;
        copyAttributes.id = attributes.id;
        copyAttributes.bias = attributes.bias;
        copyAttributes.visible = attributes.visible;
        copyAttributes.leftSide = attributes.leftSide;
        copyAttributes.rightSide = attributes.rightSide;
        copyAttributes.topSide = attributes.topSide;
        copyAttributes.bottomSide = attributes.bottomSide;
        copyAttributes.startSide = attributes.startSide;
        copyAttributes.endSide = attributes.endSide;
        copyAttributes.baseline = attributes.baseline;
        copyAttributes.centerX = attributes.centerX;
        copyAttributes.centerY = attributes.centerY;
        copyAttributes.alignmentX = attributes.alignmentX;
        copyAttributes.alignmentY = attributes.alignmentY;
        copyAttributes.visibility = attributes.visibility;
        copyAttributes.alpha = attributes.alpha;
        copyAttributes.elevation = attributes.elevation;
        copyAttributes.rotation = attributes.rotation;
        copyAttributes.translationX = attributes.translationX;
        copyAttributes.translationY = attributes.translationY;
        copyAttributes.scaleX = attributes.scaleX;
        copyAttributes.scaleY = attributes.scaleY;
        copyAttributes.pivotX = attributes.pivotX;
        copyAttributes.pivotY = attributes.pivotY;
        copyAttributes.rotationX = attributes.rotationX;
        copyAttributes.rotationY = attributes.rotationY;
        copyAttributes.zTranslation = attributes.zTranslation;
        copyAttributes.leftMargin = attributes.leftMargin;
        copyAttributes.rightMargin = attributes.rightMargin;
        copyAttributes.topMargin = attributes.topMargin;
        copyAttributes.bottomMargin = attributes.bottomMargin;
        copyAttributes.marginEnd = attributes.marginEnd;
        copyAttributes.marginStart = attributes.marginStart;
        copyAttributes.paddingStart = attributes.paddingStart;
        copyAttributes.circleConstraint = attributes.circleConstraint;
        copyAttributes.chainStyle = attributes.chainStyle;
        copyAttributes.circleAngle = attributes.circleAngle;
        copyAttributes.verticalChainStyle = attributes.verticalChainStyle;
        copyAttributes.barrierDirection = attributes.barrierDirection;
        copyAttributes.circleRadius = attributes.circleRadius;
        copyAttributes.barrierMargin = attributes.barrierMargin;
        copyAttributes.paddingEnd = attributes.paddingEnd;
        copyAttributes.paddingTop = attributes.paddingTop;
        copyAttributes.endOffset = attributes.endOffset;
        copyAttributes.startOffset = attributes.startOffset;
        copyAttributes.guideBegin = attributes.guideBegin;
        copyAttributes.guideEnd = attributes.guideEnd;
        copyAttributes.guidePercent = attributes.guidePercent;
        copyAttributes.widthDefault = attributes.widthDefault;
        copyAttributes.heightDefault = attributes.heightDefault;
        copyAttributes.widthMin = attributes.widthMin;
        copyAttributes.horizontalChainWeight = attributes.horizontalChainWeight;
        copyAttributes.verticalChainWeight = attributes.verticalChainWeight;
        copyAttributes.wrapIndex = attributes.wrapIndex;
        copyAttributes.wrapMode = attributes.wrapMode;
        copyAttributes.wrapGap = attributes.wrapGap;
        copyAttributes.tag = attributes.tag;
        // referencedIds gets a fresh array only when it is non-null and no helper is set: ids {3,
        // 7} with a null helper give a new array {3, 7}, while any helper makes the copy's
        // referencedIds null and shares the helper instead.
        int[] ids = attributes.referencedIds;
        if (ids != null && attributes.helper == null) {
            copyAttributes.referencedIds = Arrays.copyOf(ids, ids.length);
        } else {
            copyAttributes.referencedIds = null;
        }
        copyAttributes.helper = attributes.helper;
        copyAttributes.circular = attributes.circular;
        copyAttributes.hasFlag = attributes.hasFlag;
        copyAttributes.applyFlag = attributes.applyFlag;
        copyAttributes.visibilityMode = attributes.visibilityMode;
        // From bounds, only type, index, offsetX and offsetY are copied; count, rotation,
        // pivotMode, listener and anchor keep the constructor's values in the copy.
        BoundsState bounds = this.bounds;
        int boundsType = bounds.type;
        BoundsState copyBounds = copy.bounds;
        copyBounds.type = boundsType;
        copyBounds.index = bounds.index;
        copyBounds.offsetY = bounds.offsetY;
        copyBounds.offsetX = bounds.offsetX;
        // All four transform fields that the constructor sets are copied.
        TransformState transform = this.transform;
        int transformType = transform.type;
        TransformState copyTransform = copy.transform;
        copyTransform.type = transformType;
        copyTransform.scale = transform.scale;
        copyTransform.pivot = transform.pivot;
        copyTransform.mode = transform.mode;
        LayoutAttributes layout = this.layout;
        float verticalBias = layout.verticalBias;
        LayoutAttributes copyLayout = copy.layout;
        copyLayout.verticalBias = verticalBias;
        copyLayout.aspectRatio = layout.aspectRatio;
        copyLayout.weight = layout.weight;
        copyLayout.minWidth = layout.minWidth;
        copyLayout.horizontalBias = layout.horizontalBias;
        copyLayout.marginStart = layout.marginStart;
        copyLayout.marginEnd = layout.marginEnd;
        copyLayout.layoutBehavior = layout.layoutBehavior;
        copyLayout.maxWidth = layout.maxWidth;
        copyLayout.minHeight = layout.minHeight;
        copyLayout.maxHeight = layout.maxHeight;
        copyLayout.hasCornerRadius = layout.hasCornerRadius;
        copyLayout.cornerRadius = layout.cornerRadius;
        // id is the last field copied; the copy keeps its own empty extras map rather than taking
        // this snapshot's entries.
        copy.id = this.id;
        return copy;
    }

    /**
     * Static, so it takes the snapshot to fill. It records id and overwrites most attributes
     * fields from params, but leaves others as they were, among them enabled, visible, applyFlag,
     * the wrap fields, referencedIds and helper. It never touches transform, bounds, layout or
     * extras.
     */
    public static void apply(LayoutSnapshot snapshot, int id, LayoutParamsCompat params) {
        snapshot.id = id;
        StyleAttributeReader attributes = snapshot.attributes;
        // Every step here is a plain assignment, so params is only read and never changed.
        attributes.leftSide = params.leftSide;
        attributes.rightSide = params.rightSide;
        attributes.topSide = params.topSide;
        attributes.bottomSide = params.bottomSide;
        attributes.startSide = params.startSide;
        attributes.endSide = params.endSide;
        attributes.baseline = params.baseline;
        attributes.centerX = params.centerX;
        attributes.centerY = params.centerY;
        attributes.alignmentX = params.alignmentX;
        attributes.alignmentY = params.alignmentY;
        attributes.visibility = params.visibility;
        attributes.alpha = params.alpha;
        attributes.elevation = params.elevation;
        attributes.rotation = params.rotation;
        attributes.translationX = params.translationX;
        attributes.translationY = params.translationY;
        // scaleX is taken by reference, so the snapshot and params point at the same object
        // afterwards.
        attributes.scaleX = params.scaleX;
        attributes.scaleY = params.scaleY;
        attributes.pivotX = params.pivotX;
        attributes.pivotY = params.pivotY;
        attributes.rotationX = params.rotationX;
        attributes.rotationY = params.rotationY;
        attributes.zTranslation = params.zTranslation;
        attributes.leftMargin = params.leftMargin;
        attributes.rightMargin = params.rightMargin;
        attributes.topMargin = params.topMargin;
        attributes.bottomMargin = params.bottomMargin;
        attributes.circleRadius = params.circleRadius;
        attributes.barrierDirection = params.barrierDirection;
        attributes.chainStyle = params.chainStyle;
        attributes.verticalChainStyle = params.verticalChainStyle;
        attributes.circleConstraint = params.circleConstraint;
        attributes.circleAngle = params.circleAngle;
        attributes.barrierMargin = params.barrierMargin;
        attributes.paddingStart = params.paddingStart;
        attributes.paddingEnd = params.paddingEnd;
        attributes.paddingTop = params.paddingTop;
        attributes.startOffset = params.startOffset;
        attributes.endOffset = params.endOffset;
        attributes.circular = params.circular;
        attributes.hasFlag = params.hasFlag;
        attributes.guideBegin = params.guideBegin;
        attributes.guideEnd = params.guideEnd;
        attributes.guidePercent = params.guidePercent;
        attributes.widthDefault = params.widthDefault;
        attributes.heightDefault = params.heightDefault;
        attributes.widthMin = params.widthMin;
        attributes.horizontalChainWeight = params.horizontalChainWeight;
        attributes.verticalChainWeight = params.verticalChainWeight;
        attributes.bias = params.bias;
        attributes.key = params.key;
        attributes.id = params.id;
        attributes.width = params.width;
        attributes.height = params.height;
        // tag is copied even when null, so a params without a tag clears the snapshot's tag.
        attributes.tag = params.tag;
        attributes.visibilityMode = params.visibilityMode;
        // The margins are read through getMarginStart and getMarginEnd rather than fields, after
        // every field copy.
        attributes.marginStart = params.getMarginStart();
        attributes.marginEnd = params.getMarginEnd();
    }

    /**
     * Writes the attributes group into params field by field and leaves this snapshot unchanged;
     * params must be non-null, or the first assignment throws NullPointerException.
     */
    public final void writeTo(LayoutParamsCompat params) {
        StyleAttributeReader attributes = this.attributes;
        // Values are assigned as they stand, so starting values such as -1 or Integer.MIN_VALUE
        // that apply never replaced reach params unchanged.
        params.leftSide = attributes.leftSide;
        params.rightSide = attributes.rightSide;
        params.topSide = attributes.topSide;
        params.bottomSide = attributes.bottomSide;
        params.startSide = attributes.startSide;
        params.endSide = attributes.endSide;
        params.baseline = attributes.baseline;
        params.centerX = attributes.centerX;
        params.centerY = attributes.centerY;
        params.alignmentX = attributes.alignmentX;
        params.alignmentY = attributes.alignmentY;
        params.visibility = attributes.visibility;
        params.alpha = attributes.alpha;
        params.elevation = attributes.elevation;
        params.rotation = attributes.rotation;
        params.leftMargin = attributes.leftMargin;
        params.rightMargin = attributes.rightMargin;
        params.topMargin = attributes.topMargin;
        params.bottomMargin = attributes.bottomMargin;
        params.circleRadius = attributes.circleRadius;
        params.barrierDirection = attributes.barrierDirection;
        params.chainStyle = attributes.chainStyle;
        params.verticalChainStyle = attributes.verticalChainStyle;
        params.translationX = attributes.translationX;
        params.translationY = attributes.translationY;
        params.scaleY = attributes.scaleY;
        params.pivotX = attributes.pivotX;
        params.pivotY = attributes.pivotY;
        params.scaleX = attributes.scaleX;
        params.rotationX = attributes.rotationX;
        params.rotationY = attributes.rotationY;
        params.paddingEnd = attributes.paddingEnd;
        params.paddingTop = attributes.paddingTop;
        params.startOffset = attributes.startOffset;
        params.endOffset = attributes.endOffset;
        params.circular = attributes.circular;
        params.hasFlag = attributes.hasFlag;
        params.guideBegin = attributes.guideBegin;
        params.guideEnd = attributes.guideEnd;
        params.guidePercent = attributes.guidePercent;
        params.widthDefault = attributes.widthDefault;
        params.heightDefault = attributes.heightDefault;
        params.widthMin = attributes.widthMin;
        params.horizontalChainWeight = attributes.horizontalChainWeight;
        params.verticalChainWeight = attributes.verticalChainWeight;
        params.zTranslation = attributes.zTranslation;
        params.bias = attributes.bias;
        params.key = attributes.key;
        // params.id receives attributes.id, not this snapshot's own id field, so the two ids can
        // differ.
        params.id = attributes.id;
        params.width = attributes.width;
        params.height = attributes.height;
        // A null tag leaves params.tag untouched: if params holds tag "row" and this snapshot has
        // none, params still holds "row" afterwards.
        String tag = attributes.tag;
        if (tag != null) {
            params.tag = tag;
        }
        params.visibilityMode = attributes.visibilityMode;
        // Margins go through the setters rather than direct fields, mirroring how apply reads them
        // through getters.
        params.setMarginStart(attributes.marginStart);
        params.setMarginEnd(attributes.marginEnd);
        // applyChanges runs only after every field and both margins are written, so it sees the
        // complete new state.
        params.applyChanges();
    }
}
