/*
 * Property reference for the "id" getter of MarkerRowUi; get casts its argument to MarkerRowUi and
 * reads its markerId field, so any other type fails with ClassCastException.
 */
package unnamed;

public final class DownloadIdProperty extends PropertyReference2 {

    public static final DownloadIdProperty INSTANCE = new DownloadIdProperty(MarkerRowUi.class, "id", "getId()Ljava/lang/String;", 0);

    public DownloadIdProperty(Class p1, String p2, String p3, int p4) {
        super(p1, p2, p3, p4);
    }

    @Override
    public final Object get(Object p1) {
        return ((MarkerRowUi) p1).markerId;
    }
}
