/*
 * Shared property reference that reads and writes the title of a VMDraw through getTitle and
 * setTitle. Both the instance and the value are cast, so wrong types throw ClassCastException.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMDraw;

/** A {@link PropertyReference3} for the title of a {@link VMDraw}. */
public final class TitleProperty extends PropertyReference3 {
        /**
         * Built with owner class VMDraw, name title, the getter's signature and 0.
         */
        public static final TitleProperty TITLE_PROPERTY = new TitleProperty(VMDraw.class, "title",
                "getTitle()Ljava/lang/String;", 0);

        @Override
        public final Object get(Object instance) {
            return ((VMDraw) instance).getTitle();
        }

        @Override
        public final void set(Object instance, Object value) {
            ((VMDraw) instance).setTitle((String) value);
        }

        public TitleProperty(Class f, String fName, String s, int i) {
            super(f, fName, s, i);
        }
}
