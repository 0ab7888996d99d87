package unnamed;

import com.ralbemex.ralbemex.models.VMMarker;

public final class TitleProperty2 extends PropertyReference3 {
    public static final TitleProperty2 TITLE = new TitleProperty2(VMMarker.class, "title", "getTitle()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((VMMarker) receiver).getTitle();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMMarker) obj).setTitle((String) obj2);
    }

    public TitleProperty2(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
