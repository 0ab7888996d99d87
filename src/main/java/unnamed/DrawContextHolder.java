package unnamed;

import androidx.compose.ui.graphics.Canvas;

/**
 * The draw context a transform works on: the canvas being drawn into and the size of the area,
 * packed as the width's float bits in the high 32 bits and the height's in the low 32.
 */
public interface DrawContextHolder {
    Canvas canvas();

    long size();

    void setSize(long size);
}
