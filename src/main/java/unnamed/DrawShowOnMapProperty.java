package unnamed;

import com.ralbemex.ralbemex.models.VMDraw;

public final class DrawShowOnMapProperty extends PropertyReference3
{
    public static final DrawShowOnMapProperty SHOW_ON_MAP;
    
    static {
        SHOW_ON_MAP = new DrawShowOnMapProperty(VMDraw.class, "showOnMap", "getShowOnMap()Ljava/lang/Boolean;", 0);
    }
    
    @Override
    public final Object get(final Object o) {
        return ((VMDraw)o).getShowOnMap();
    }
    
    @Override
    public final void set(final Object o, final Object o2) {
        ((VMDraw)o).setShowOnMap((Boolean)o2);
    }
    
    public DrawShowOnMapProperty(final Class c, final String s, final String s1, final int i) {
        super(c, s, s1, i);
    }
}
