// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (constraintlayout): a plain constraint layout.
// Each child is placed from its start/end (left/right) and top/bottom constraints to the parent or to siblings,
// with its margins and bias; a 0dp (match constraint) size fills the space between its two constraints. Chains,
// ratios, barriers and the solver's optimisations are not done. The code (package unnamed) reads the shared
// id counters (static sSharedValues, the code's IdCounters), the optimisation flags (mOptimizationLevel) and the
// design-time ids (mDesignIds), so it stands with the project's sources and not in stubs/.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.ralbemex.ralbemex.R;

import java.util.HashMap;

import unnamed.IdCounters;

public class ConstraintLayout extends ViewGroup {
    /** The id counters shared by all constraint layouts. */
    public static final IdCounters sSharedValues = new IdCounters();
    public static final int OPTIMIZATION_STANDARD = 257;
    /** The optimisation flags (OPTIMIZATION_*). */
    public int mOptimizationLevel = OPTIMIZATION_STANDARD;
    /** Design-time view names to ids (used in the layout editor only). */
    public HashMap<String, Integer> mDesignIds = new HashMap<>();

    private final SparseArray<View> childrenById = new SparseArray<>();

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOptimizationLevel(int level) {
        this.mOptimizationLevel = level;
        requestLayout();
    }

    public int getOptimizationLevel() {
        return mOptimizationLevel;
    }

    public void setDesignInformation(int type, Object value1, Object value2) {
        if (type == 0 && value1 instanceof String && value2 instanceof Integer) {
            String name = (String) value1;
            int slash = name.indexOf('/');
            mDesignIds.put(slash >= 0 ? name.substring(slash + 1) : name, (Integer) value2);
        }
    }

    public Object getDesignInformation(int type, Object value) {
        if (type == 0 && value instanceof String) {
            return mDesignIds.get(value);
        }
        return null;
    }

    public final View getViewById(int id) {
        return childrenById.get(id);
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        childrenById.put(view.getId(), view);
    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        childrenById.remove(view.getId());
    }

    /** The layout parameters of a child: its constraints, bias and match-constraint behaviour. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int MATCH_CONSTRAINT = 0;
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;

        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int startToStart = UNSET;
        public int startToEnd = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public int goneLeftMargin;
        public int goneRightMargin;
        public int goneTopMargin;
        public int goneBottomMargin;
        public int goneStartMargin;
        public int goneEndMargin;
        public int guideBegin = UNSET;
        public int guideEnd = UNSET;
        public float guidePercent = UNSET;
        public int orientation = UNSET;
        public String dimensionRatio;
        public int matchConstraintDefaultWidth;
        public int matchConstraintDefaultHeight;
        public boolean constrainedWidth;
        public boolean constrainedHeight;

        // Where the plain solver has placed the child.
        int solvedLeft;
        int solvedTop;
        boolean horizontalSolved;
        boolean verticalSolved;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                copyFrom((LayoutParams) source);
            }
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            copyFrom(source);
        }

        private void copyFrom(LayoutParams s) {
            leftToLeft = s.leftToLeft; leftToRight = s.leftToRight; rightToLeft = s.rightToLeft; rightToRight = s.rightToRight;
            startToStart = s.startToStart; startToEnd = s.startToEnd; endToStart = s.endToStart; endToEnd = s.endToEnd;
            topToTop = s.topToTop; topToBottom = s.topToBottom; bottomToTop = s.bottomToTop; bottomToBottom = s.bottomToBottom;
            horizontalBias = s.horizontalBias; verticalBias = s.verticalBias;
            goneLeftMargin = s.goneLeftMargin; goneRightMargin = s.goneRightMargin; goneTopMargin = s.goneTopMargin;
            goneBottomMargin = s.goneBottomMargin; goneStartMargin = s.goneStartMargin; goneEndMargin = s.goneEndMargin;
            guideBegin = s.guideBegin; guideEnd = s.guideEnd; guidePercent = s.guidePercent; orientation = s.orientation;
            dimensionRatio = s.dimensionRatio; constrainedWidth = s.constrainedWidth; constrainedHeight = s.constrainedHeight;
            matchConstraintDefaultWidth = s.matchConstraintDefaultWidth; matchConstraintDefaultHeight = s.matchConstraintDefaultHeight;
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout);
            leftToLeft = target(a, R.styleable.ConstraintLayout_Layout_layout_constraintLeft_toLeftOf);
            leftToRight = target(a, R.styleable.ConstraintLayout_Layout_layout_constraintLeft_toRightOf);
            rightToLeft = target(a, R.styleable.ConstraintLayout_Layout_layout_constraintRight_toLeftOf);
            rightToRight = target(a, R.styleable.ConstraintLayout_Layout_layout_constraintRight_toRightOf);
            startToStart = target(a, R.styleable.ConstraintLayout_Layout_layout_constraintStart_toStartOf);
            startToEnd = target(a, R.styleable.ConstraintLayout_Layout_layout_constraintStart_toEndOf);
            endToStart = target(a, R.styleable.ConstraintLayout_Layout_layout_constraintEnd_toStartOf);
            endToEnd = target(a, R.styleable.ConstraintLayout_Layout_layout_constraintEnd_toEndOf);
            topToTop = target(a, R.styleable.ConstraintLayout_Layout_layout_constraintTop_toTopOf);
            topToBottom = target(a, R.styleable.ConstraintLayout_Layout_layout_constraintTop_toBottomOf);
            bottomToTop = target(a, R.styleable.ConstraintLayout_Layout_layout_constraintBottom_toTopOf);
            bottomToBottom = target(a, R.styleable.ConstraintLayout_Layout_layout_constraintBottom_toBottomOf);
            horizontalBias = a.getFloat(R.styleable.ConstraintLayout_Layout_layout_constraintHorizontal_bias, 0.5f);
            verticalBias = a.getFloat(R.styleable.ConstraintLayout_Layout_layout_constraintVertical_bias, 0.5f);
            goneLeftMargin = a.getDimensionPixelSize(R.styleable.ConstraintLayout_Layout_layout_goneMarginLeft, 0);
            goneRightMargin = a.getDimensionPixelSize(R.styleable.ConstraintLayout_Layout_layout_goneMarginRight, 0);
            goneTopMargin = a.getDimensionPixelSize(R.styleable.ConstraintLayout_Layout_layout_goneMarginTop, 0);
            goneBottomMargin = a.getDimensionPixelSize(R.styleable.ConstraintLayout_Layout_layout_goneMarginBottom, 0);
            goneStartMargin = a.getDimensionPixelSize(R.styleable.ConstraintLayout_Layout_layout_goneMarginStart, 0);
            goneEndMargin = a.getDimensionPixelSize(R.styleable.ConstraintLayout_Layout_layout_goneMarginEnd, 0);
            dimensionRatio = a.getString(R.styleable.ConstraintLayout_Layout_layout_constraintDimensionRatio);
            matchConstraintDefaultWidth = a.getInt(R.styleable.ConstraintLayout_Layout_layout_constraintWidth_default, 0);
            a.recycle();
            // start/end stand for left/right in a left-to-right layout
            if (leftToLeft == UNSET && leftToRight == UNSET) {
                leftToLeft = startToStart;
                leftToRight = startToEnd;
            }
            if (rightToRight == UNSET && rightToLeft == UNSET) {
                rightToRight = endToEnd;
                rightToLeft = endToStart;
            }
            if (goneLeftMargin == 0) {
                goneLeftMargin = goneStartMargin;
            }
            if (goneRightMargin == 0) {
                goneRightMargin = goneEndMargin;
            }
        }

        /** A constraint target: a view id, PARENT_ID for "parent", or UNSET. */
        private static int target(TypedArray a, int index) {
            TypedValue value = a.peekValue(index);
            if (value == null) {
                return UNSET;
            }
            if (value.type == TypedValue.TYPE_REFERENCE) {
                return value.data;
            }
            // A sibling's id resolves to the id resource's own value; its number is the resource id.
            if (value.resourceId != 0) {
                return value.resourceId;
            }
            return value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT ? value.data : UNSET;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    // ---- the plain solver

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 4 : MeasureSpec.getSize(widthMeasureSpec);
        int height = heightMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 4 : MeasureSpec.getSize(heightMeasureSpec);
        solve(width, height, widthMeasureSpec, heightMeasureSpec);
        int usedWidth = getPaddingLeft() + getPaddingRight();
        int usedHeight = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            usedWidth = Math.max(usedWidth, lp.solvedLeft + child.getMeasuredWidth() + lp.rightMargin + getPaddingRight());
            usedHeight = Math.max(usedHeight, lp.solvedTop + child.getMeasuredHeight() + lp.bottomMargin + getPaddingBottom());
        }
        int finalWidth = widthMode == MeasureSpec.EXACTLY ? width : Math.min(width, Math.max(usedWidth, getSuggestedMinimumWidth()));
        int finalHeight = heightMode == MeasureSpec.EXACTLY ? height : Math.min(height, Math.max(usedHeight, getSuggestedMinimumHeight()));
        if (finalWidth != width || finalHeight != height) {
            // Parent-anchored children are placed again in the final size.
            solve(finalWidth, finalHeight, MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(finalWidth, finalHeight);
    }

    private void solve(int width, int height, int widthSpec, int heightSpec) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.horizontalSolved = false;
            lp.verticalSolved = false;
            if (child.getVisibility() == GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
                continue;
            }
            int childWidthSpec = lp.width == LayoutParams.MATCH_CONSTRAINT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.AT_MOST)
                    : getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec = lp.height == LayoutParams.MATCH_CONSTRAINT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.AT_MOST)
                    : getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
        }
        // Horizontal, then vertical: each pass places what its constraints allow, until nothing more can be placed.
        for (int pass = 0; pass <= count; pass++) {
            boolean progress = false;
            for (int i = 0; i < count; i++) {
                progress |= solveHorizontal(getChildAt(i), width);
            }
            if (!progress) {
                break;
            }
        }
        for (int pass = 0; pass <= count; pass++) {
            boolean progress = false;
            for (int i = 0; i < count; i++) {
                // With an unspecified height the parent's bottom is not known until the content is measured.
                progress |= solveVertical(getChildAt(i), MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : height);
            }
            if (!progress) {
                break;
            }
        }
        // Whatever stays unplaced (a constraint to a missing view) goes to the top-left corner.
        for (int i = 0; i < count; i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            if (!lp.horizontalSolved) {
                lp.solvedLeft = getPaddingLeft() + lp.leftMargin;
                lp.horizontalSolved = true;
            }
            if (!lp.verticalSolved) {
                lp.solvedTop = getPaddingTop() + lp.topMargin;
                lp.verticalSolved = true;
            }
        }
    }

    /** The x of an edge that a constraint points at, or MIN_VALUE while that view is not placed yet. */
    private int anchorX(int targetId, boolean targetEnd, int width) {
        if (targetId == LayoutParams.PARENT_ID) {
            return targetEnd ? width - getPaddingRight() : getPaddingLeft();
        }
        View target = getViewById(targetId);
        if (target == null || target.getParent() != this) {
            return Integer.MIN_VALUE;
        }
        LayoutParams tp = (LayoutParams) target.getLayoutParams();
        if (!tp.horizontalSolved) {
            return Integer.MIN_VALUE;
        }
        return targetEnd ? tp.solvedLeft + target.getMeasuredWidth() : tp.solvedLeft;
    }

    private int anchorY(int targetId, boolean targetBottom, int height) {
        if (targetId == LayoutParams.PARENT_ID) {
            return targetBottom ? (height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - getPaddingBottom()) : getPaddingTop();
        }
        View target = getViewById(targetId);
        if (target == null || target.getParent() != this) {
            return Integer.MIN_VALUE;
        }
        LayoutParams tp = (LayoutParams) target.getLayoutParams();
        if (!tp.verticalSolved) {
            return Integer.MIN_VALUE;
        }
        return targetBottom ? tp.solvedTop + target.getMeasuredHeight() : tp.solvedTop;
    }

    private boolean isGone(int targetId) {
        View target = targetId > 0 ? getViewById(targetId) : null;
        return target != null && target.getVisibility() == GONE;
    }

    private boolean solveHorizontal(View child, int width) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.horizontalSolved) {
            return false;
        }
        boolean useStart = lp.leftToLeft == LayoutParams.UNSET && lp.leftToRight == LayoutParams.UNSET;
        int leftToLeft = useStart ? lp.startToStart : lp.leftToLeft;
        int leftToRight = useStart ? lp.startToEnd : lp.leftToRight;
        boolean useEnd = lp.rightToRight == LayoutParams.UNSET && lp.rightToLeft == LayoutParams.UNSET;
        int rightToRight = useEnd ? lp.endToEnd : lp.rightToRight;
        int rightToLeft = useEnd ? lp.endToStart : lp.rightToLeft;
        int startTarget = leftToLeft != LayoutParams.UNSET ? leftToLeft : leftToRight;
        boolean startOnEnd = leftToLeft == LayoutParams.UNSET && leftToRight != LayoutParams.UNSET;
        int endTarget = rightToRight != LayoutParams.UNSET ? rightToRight : rightToLeft;
        boolean endOnEnd = rightToRight != LayoutParams.UNSET;
        int start = startTarget == LayoutParams.UNSET ? Integer.MAX_VALUE : anchorX(startTarget, startOnEnd, width);
        int end = endTarget == LayoutParams.UNSET ? Integer.MAX_VALUE : anchorX(endTarget, endOnEnd, width);
        if (start == Integer.MIN_VALUE || end == Integer.MIN_VALUE) {
            return false;
        }
        int startMargin = isGone(startTarget) && lp.goneLeftMargin != 0 ? lp.goneLeftMargin : lp.leftMargin;
        int endMargin = isGone(endTarget) && lp.goneRightMargin != 0 ? lp.goneRightMargin : lp.rightMargin;
        int childWidth = child.getMeasuredWidth();
        int left;
        if (start != Integer.MAX_VALUE && end != Integer.MAX_VALUE) {
            int space = end - endMargin - (start + startMargin);
            if (lp.width == LayoutParams.MATCH_CONSTRAINT && child.getVisibility() != GONE) {
                childWidth = Math.max(0, space);
                child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        heightSpecFor(child, lp));
            }
            left = start + startMargin + (int) ((space - childWidth) * lp.horizontalBias);
        } else if (start != Integer.MAX_VALUE) {
            left = start + startMargin;
        } else if (end != Integer.MAX_VALUE) {
            left = end - endMargin - childWidth;
        } else {
            left = getPaddingLeft() + lp.leftMargin;
        }
        lp.solvedLeft = left;
        lp.horizontalSolved = true;
        return true;
    }

    private int heightSpecFor(View child, LayoutParams lp) {
        return lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(),
                        lp.height == LayoutParams.WRAP_CONTENT ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
    }

    private boolean solveVertical(View child, int height) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.verticalSolved) {
            return false;
        }
        int topTarget = lp.topToTop != LayoutParams.UNSET ? lp.topToTop : lp.topToBottom;
        boolean topOnBottom = lp.topToTop == LayoutParams.UNSET && lp.topToBottom != LayoutParams.UNSET;
        int bottomTarget = lp.bottomToBottom != LayoutParams.UNSET ? lp.bottomToBottom : lp.bottomToTop;
        boolean bottomOnBottom = lp.bottomToBottom != LayoutParams.UNSET;
        int top = topTarget == LayoutParams.UNSET ? Integer.MAX_VALUE : anchorY(topTarget, topOnBottom, height);
        int bottom = bottomTarget == LayoutParams.UNSET ? Integer.MAX_VALUE : anchorY(bottomTarget, bottomOnBottom, height);
        if (top == Integer.MIN_VALUE || bottom == Integer.MIN_VALUE) {
            return false;
        }
        int topMargin = isGone(topTarget) && lp.goneTopMargin != 0 ? lp.goneTopMargin : lp.topMargin;
        int bottomMargin = isGone(bottomTarget) && lp.goneBottomMargin != 0 ? lp.goneBottomMargin : lp.bottomMargin;
        int childHeight = child.getMeasuredHeight();
        int y;
        if (top != Integer.MAX_VALUE && bottom != Integer.MAX_VALUE) {
            int space = bottom - bottomMargin - (top + topMargin);
            if (lp.height == LayoutParams.MATCH_CONSTRAINT && child.getVisibility() != GONE) {
                childHeight = Math.max(0, space);
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            }
            y = top + topMargin + (int) ((space - childHeight) * lp.verticalBias);
        } else if (top != Integer.MAX_VALUE) {
            y = top + topMargin;
        } else if (bottom != Integer.MAX_VALUE) {
            y = bottom - bottomMargin - childHeight;
        } else {
            y = getPaddingTop() + lp.topMargin;
        }
        lp.solvedTop = y;
        lp.verticalSolved = true;
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.solvedLeft, lp.solvedTop, lp.solvedLeft + child.getMeasuredWidth(),
                    lp.solvedTop + child.getMeasuredHeight());
        }
    }
}
