/*
 * Mutable node record with a fixed content request, several optional MeasureRequest links, and
 * state flags. Only content, nullable and selectable are set at construction, and weight is
 * explicitly set to zero.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutNode3 {
    public final MeasureRequest content;
    
    public final boolean nullable;
    
    public final boolean selectable;

    public float weight;
    
    public boolean focused;
    
    public boolean dirty;
    
    public boolean enabled;
    
    public boolean visible;
    
    public int index;
    
    public int depth;
    
    public ArrayList entries;
    
    public MeasureRequest border;
    
    public MeasureRequest footer;
    
    public MeasureRequest header;
    
    public MeasureRequest target;
    
    public MeasureRequest owner;
    
    public MeasureRequest source;

    public LayoutNode3(MeasureRequest content,
                int nullable,
                boolean selectable) {
        this.weight = 0.0F;
        this.content = content;
        // nullable arrives as an int. Any nonzero value, not only 1, makes it true.
        this.nullable = nullable != 0;
        this.selectable = selectable;
    }
}
