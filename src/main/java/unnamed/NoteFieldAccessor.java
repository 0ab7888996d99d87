/*
 * Property reference for the note of a VMMarkerPhoto; get and set cast the receiver and call
 * getNote or setNote, so any other receiver type throws ClassCastException.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMMarkerPhoto;

public final class NoteFieldAccessor extends PropertyReference3 {
    public static final NoteFieldAccessor INSTANCE = new NoteFieldAccessor(VMMarkerPhoto.class, "note", "getNote()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((VMMarkerPhoto)receiver).getNote();
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((VMMarkerPhoto)receiver).setNote(((String)value));
    }

    public NoteFieldAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
