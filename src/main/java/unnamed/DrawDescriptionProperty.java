/*
 * Property handle for the description of a VMDraw. One shared instance, built at load with the
 * property name and getter signature, reads the value through get and writes it through set.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMDraw;

public final class DrawDescriptionProperty extends PropertyReference3
{
    public static final DrawDescriptionProperty DESCRIPTION;
    
    static {
        DESCRIPTION = new DrawDescriptionProperty(VMDraw.class, "description", "getDescription()Ljava/lang/String;", 0);
    }
    
    @Override
    public final Object get(final Object o) {
        // The receiver must be a VMDraw, and the value passed to set must be a String, or the cast
        // throws ClassCastException.
        return ((VMDraw)o).getDescription();
    }
    
    @Override
    public final void set(final Object o, final Object o2) {
        ((VMDraw)o).setDescription((String)o2);
    }
    
    public DrawDescriptionProperty(final Class c, final String s, final String s1, final int i) {
        super(c, s, s1, i);
    }
}
