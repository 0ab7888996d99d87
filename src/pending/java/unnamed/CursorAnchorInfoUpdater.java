/*
 * Builds a CursorAnchorInfo from the current layout, selection, composition and visible-area
 * fields and sends it to the input method manager for the host view. Callers set those fields and
 * the option booleans, then call updateCursorAnchorInfo2, which reads each once. The screen
 * transform is rebuilt on every call in a reused float buffer and Matrix and adjusted by the
 * scroll offset. The insertion marker, composing-character bounds and SDK-gated extras are each
 * added only when their flag is on, and dirty is cleared only after a send.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;

public final class CursorAnchorInfoUpdater {
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    public boolean composingEnabled;
    public boolean dirty;
    public Rect2 scrollOffset;
    public final LocalToScreenFunction inputHandler;
    public boolean insertionMarkerEnabled;
    public boolean includeVisibility;
    public Interval2 layout;
    public final Object lock;
    /**
     * Scratch buffer that is reset and refilled on each update, then copied into transformMatrix.
     */
    public final float[] matrixValues;
    public boolean includeEditorBounds;
    public IndexMapper offsetMapping;
    public boolean selectionChanged;
    public final InputViewHost viewHost;
    public Rect2 visibleBounds;
    public final Matrix transformMatrix;
    public TextLayoutResult textLayoutState;

    public CursorAnchorInfoUpdater(LocalToScreenFunction localToScreenFunction, InputViewHost inputViewHost) {
        this.inputHandler = localToScreenFunction;
        this.viewHost = inputViewHost;
        this.lock = new Object();
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixOps.create();
        this.transformMatrix = new Matrix();
    }

    public final void updateCursorAnchorInfo2() {
        ColorSpace attached;
        InputViewHost viewHost = this.viewHost;
        InputMethodManager inputMethodManager = viewHost.getInputMethodManager();
        View target = (View) viewHost.target;
        // Nothing is sent, and dirty keeps its value, when the view is not the input method's
        // active target or any of the five layout fields is unset.
        if (!inputMethodManager.isActive(target) || this.layout == null || this.offsetMapping == null || this.textLayoutState == null || this.visibleBounds == null || this.scrollOffset == null) {
            return;
        }
        float[] matrixValues = this.matrixValues;
        MatrixOps.reset(matrixValues);
        ColorSpace cur = (ColorSpace) this.inputHandler.adapter.state.getTextState();
        // Only a non-null state whose isSrgb is true applies transformToScreen to the matrix;
        // otherwise the values stay as reset.
        if (cur != null && cur.isSrgb()) {
            attached = cur;
        } else {
            attached = null;
        }
        if (attached != null) {
            attached.transformToScreen(matrixValues);
        }
        Unit unit = Unit.INSTANCE;
        Rect2 scrollOffset = this.scrollOffset;
        scrollOffset.getClass();
        float offsetX = -scrollOffset.left;
        scrollOffset.getClass();
        // Applies the negated scroll offset, so a left of 10 and a top of 20 give a translation of
        // (-10, -20).
        MatrixOps.translate(matrixValues, offsetX, -scrollOffset.top);
        Matrix transformMatrix = this.transformMatrix;
        MatrixConversions.fillMatrix(transformMatrix, matrixValues);
        Rect2 visibleBounds = this.visibleBounds;
        Interval2 layout = this.layout;
        layout.getClass();
        long range = layout.selection;
        IndexMapper offsetMapping = this.offsetMapping;
        offsetMapping.getClass();
        TextLayoutResult textLayoutState = this.textLayoutState;
        textLayoutState.getClass();
        scrollOffset.getClass();
        boolean insertionMarkerEnabled = this.insertionMarkerEnabled;
        boolean composingEnabled = this.composingEnabled;
        boolean includeVisibility = this.includeVisibility;
        boolean includeEditorBounds = this.includeEditorBounds;
        CursorAnchorInfo.Builder anchorInfoBuilder = this.anchorInfoBuilder;
        // The builder is shared across calls, so resetting it drops every entry from the previous
        // update.
        anchorInfoBuilder.reset();
        anchorInfoBuilder.setMatrix(transformMatrix);
        OffsetRange textRange = layout.composition;
        int selStart = OffsetRange.start(range);
        // The selection is a packed long whose start and end are passed in text offsets.
        anchorInfoBuilder.setSelectionRange(selStart, OffsetRange.end(range));
        if (insertionMarkerEnabled && selStart >= 0) {
            // The selection start is mapped through offsetMapping before the cursor rectangle and
            // bidi lookups.
            int insertionIndex = offsetMapping.encode(selStart);
            Rect2 cursorRect = textLayoutState.getCursorRect(insertionIndex);
            // locX is Clamping.clamp of the cursor left against 0 and the width held in the high
            // 32 bits of the packed size.
            float locX = Clamping.clamp(cursorRect.left, 0.0f, (int) (textLayoutState.size >> 32));
            boolean containsTopLeft = ComposeParcelUtils.containsPoint(visibleBounds, locX, cursorRect.top);
            boolean containsBottomLeft = ComposeParcelUtils.containsPoint(visibleBounds, locX, cursorRect.bottom);
            boolean isTextRtl = textLayoutState.getBidiRunDirection(insertionIndex) == RunDirection.Rtl;
            int insertionMarkerFlags = 0;
            // Flag 1 is set when either end of the marker line is inside visibleBounds and flag 2
            // when either end is outside, so a half-visible marker gets 1 | 2 = 3.
            if (containsTopLeft || containsBottomLeft) {
                insertionMarkerFlags = 1;
            }
            if (!containsTopLeft || !containsBottomLeft) {
                insertionMarkerFlags |= 2;
            }
            if (isTextRtl) {
                insertionMarkerFlags |= 4;
            }
            anchorInfoBuilder.setInsertionMarkerLocation(locX, cursorRect.top, cursorRect.bottom, cursorRect.bottom, insertionMarkerFlags);
        }
        if (composingEnabled) {
            // Without a composition both ends are -1, and an empty composition has start equal to
            // end; the check below skips both cases.
            int cstart = textRange != null ? OffsetRange.start(textRange.packedRange) : -1;
            int cend = textRange != null ? OffsetRange.end(textRange.packedRange) : -1;
            if (cstart >= 0 && cstart < cend) {
                anchorInfoBuilder.setComposingText(cstart, layout.content.text.subSequence(cstart, cend));
                int composingStartOffset = offsetMapping.encode(cstart);
                int composingEndOffset = offsetMapping.encode(cend);
                // Four floats per mapped offset: a composition 2..5 that maps to 2..5 needs 12
                // values, and offset 3 reads from index 4.
                float[] boxes = new float[(composingEndOffset - composingStartOffset) * 4];
                textLayoutState.paragraphs.fillBoundingBoxes(DelayHelper.pack(composingStartOffset, composingEndOffset), boxes);
                for (int offset = cstart; offset < cend; offset++) {
                    int encode = offsetMapping.encode(offset);
                    int index = (encode - composingStartOffset) * 4;
                    float left = boxes[index];
                    float top = boxes[index + 1];
                    float right = boxes[index + 2];
                    float bottom = boxes[index + 3];
                    // 1: overlaps the visible bounds, 2: not fully inside them, 4: right-to-left
                    int flags = (visibleBounds.left < right ? 1 : 0) & (left < visibleBounds.right ? 1 : 0)
                            & (visibleBounds.top < bottom ? 1 : 0) & (top < visibleBounds.bottom ? 1 : 0);
                    if (!ComposeParcelUtils.containsPoint(visibleBounds, left, top) || !ComposeParcelUtils.containsPoint(visibleBounds, right, bottom)) {
                        flags |= 2;
                    }
                    if (textLayoutState.getBidiRunDirection(encode) == RunDirection.Rtl) {
                        flags |= 4;
                    }
                    anchorInfoBuilder.addCharacterBounds(offset, left, top, right, bottom, flags);
                }
            }
        }
        // Each extra section needs both a high enough SDK level and its option: includeVisibility
        // gates the scroll-offset call and includeEditorBounds the line-bounds call.
        if (Build.VERSION.SDK_INT >= 33 && includeVisibility) {
            PlatformUtils2.applyEditorBoundsInfo(anchorInfoBuilder, scrollOffset);
        }
        if (Build.VERSION.SDK_INT >= 34 && includeEditorBounds) {
            PendingIntentHelper.addVisibleLineBounds(anchorInfoBuilder, textLayoutState, visibleBounds);
        }
        CursorAnchorInfo build = anchorInfoBuilder.build();
        // The info goes to the same target view checked at the start, and dirty is reset only
        // after this call returns.
        viewHost.getInputMethodManager().updateCursorAnchorInfo(target, build);
        this.dirty = false;
    }
}
