package unnamed;

import com.ralbemex.ralbemex.models.VMDraw;

public final class DrawDateProperty extends PropertyReference3
{
    public static final DrawDateProperty DATE;
    
    static {
        DATE = new DrawDateProperty(VMDraw.class, "date", "getDate()Lio/github/xilinjia/krdb/types/RealmInstant;", 0);
    }
    
    @Override
    public final Object get(final Object o) {
        return ((VMDraw)o).getDate();
    }
    
    @Override
    public final void set(final Object o, final Object o2) {
        ((VMDraw)o).setDate((RealmInstantType)o2);
    }
    
    public DrawDateProperty(final Class c, final String s, final String s1, final int i) {
        super(c, s, s1, i);
    }
}
