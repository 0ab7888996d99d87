/*
 * Describes the four edges of a rectangle as FrameHandler values, in one of two forms picked by
 * classId. With classId 1 a ruler is named by a description string, and its handlers carry no
 * function. With classId 0 it combines an array of child rulers, building each of its edges from
 * the matching edges of every child. toString shows the name, or the children inside
 * innermostOf(...).
 */
package unnamed;

import java.io.Serializable;

public final class RectRulers {
    public final byte classId;
    public final FrameHandler left;
    public final FrameHandler right;
    public final FrameHandler top;
    public final FrameHandler bottom;
    public final Serializable value;

    /**
     * The child array is kept as value and read once per edge. Its handlers are copied into new
     * arrays here, so replacing an element later changes toString but not the edges. An empty
     * array yields edges over empty handler arrays, and a null element fails with a
     * NullPointerException.
     */
    public RectRulers(RectRulers[] bordersH) {
        byte b = 0;
        this.classId = b;
        this.value = bordersH;
        b = 1;
        FrameHandler[] leftHandlers = (FrameHandler[])new FrameHandler[((Object[]) value).length];

        int leftIndex=0;
        while (leftIndex<leftHandlers.length){
            leftHandlers[leftIndex] = ((RectRulers[]) value)[leftIndex].getLeft();
            leftIndex++;
        }
        // Left and right FrameHandlers get flag 1 and top and bottom get 0, as in the named
        // constructor. Within each axis the function's flag tells the sides apart: 1 for left and
        // top, 0 for right and bottom.
        final BooleanFlagFunction firstFunction=new BooleanFlagFunction(leftHandlers,b);
        left = new FrameHandler(firstFunction,b);

        FrameHandler[] topHandlers = (FrameHandler[])new FrameHandler[((Object[]) value).length];
        int topIndex=0;
        while (topIndex<topHandlers.length){
            topHandlers[topIndex] = ((RectRulers[]) value)[topIndex].getTop();
            topIndex++;
        }
        final WeightedFilterFunction topFunction=new WeightedFilterFunction(topHandlers,(byte) 1);
        top = new FrameHandler(topFunction,(byte) 0);

        FrameHandler[] rightHandlers = (FrameHandler[])new FrameHandler[((Object[]) value).length];

        int rightIndex=0;
        while (rightIndex<rightHandlers.length){
            rightHandlers[rightIndex] = ((RectRulers[]) value)[rightIndex].getRight();
            rightIndex++;
        }
        final BooleanFlagFunction secondFunction=new BooleanFlagFunction(rightHandlers,(byte) 0);
        right = new FrameHandler(secondFunction,b);

        FrameHandler[] bottomHandlers = (FrameHandler[])new FrameHandler[((Object[]) value).length];
        int bottomIndex=0;
        while (bottomIndex<bottomHandlers.length){
            bottomHandlers[bottomIndex] = ((RectRulers[]) value)[bottomIndex].getBottom();
            bottomIndex++;
        }
        final WeightedFilterFunction bottomFunction=new WeightedFilterFunction(bottomHandlers,(byte) 0);
        bottom = new FrameHandler(bottomFunction,(byte) 0);
    }

    public RectRulers(String description) {
        classId = 1;
        value = description;
        left = new FrameHandler(null, classId);
        top = new FrameHandler(null, (byte) 0);
        right = new FrameHandler(null, classId);
        bottom = new FrameHandler(null, (byte) 0);
    }

    public final FrameHandler getTop() {
        byte b = classId;
        return top;
    }

    public final FrameHandler getBottom() {
        byte b = classId;
        return bottom;
    }

    public final FrameHandler getLeft() {
        byte b = classId;
        return left;
    }

    @Override
    public final String toString() {

        byte b = classId;
        Serializable serializable = value;
        if (b != 0) {
            return "RectRulers(" + ((String) serializable) + ")";
        }
        return ArrayUtils.joinToStringWithAffixes((RectRulers[]) serializable, null, "innermostOf(", ")", null, 57);
    }

    public final FrameHandler getRight() {
        byte b = classId;
        return right;
    }
}
