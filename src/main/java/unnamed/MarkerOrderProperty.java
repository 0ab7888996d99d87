/*
 * Exposes the int order of a VMMarkerPhoto as a property reference, with ORDER_PROPERTY as the
 * shared instance. get boxes getOrder(), and set takes any Number, truncates it with intValue and
 * passes it to setOrder.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMMarkerPhoto;

public final class MarkerOrderProperty extends PropertyReference3 {
    public static final MarkerOrderProperty ORDER_PROPERTY = new MarkerOrderProperty(VMMarkerPhoto.class, "order", "getOrder()I", 0);

    @Override
    public final Object get(Object receiver) {
        return ((VMMarkerPhoto) receiver).getOrder();
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((VMMarkerPhoto) receiver).setOrder(((Number) value).intValue());
    }

    public MarkerOrderProperty(Class owner, String name, String signature, int contactType) {
        super(owner, name, signature, contactType);
    }
}
