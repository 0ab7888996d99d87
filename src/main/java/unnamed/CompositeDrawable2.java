/*
 * Draws a group of child MatrixDrawer objects in list order. Each child gets the stored matrix2 in
 * place of the matrix passed to draw, together with the same ShadowPainter, shadow value and
 * canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class CompositeDrawable2 extends MatrixDrawer {
    public final ArrayList children;
    public final Matrix matrix2;
    public CompositeDrawable2(ArrayList children, Matrix matrix2) {
        this.children = children;
        this.matrix2 = matrix2;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter drawColor, int drawShadow, Canvas canvas) {
        ArrayList arrayList = children;
        int i = 0;
        // The size is read once before the loop, so the loop runs exactly that many times.
        int count = arrayList.size();
        while (i < count) {
            int next = 1 + i;
            ((MatrixDrawer) arrayList.get(i)).draw(matrix2, drawColor, drawShadow, canvas);
            i = next;
        }
    }
}
