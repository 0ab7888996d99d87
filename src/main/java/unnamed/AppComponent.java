package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Kind 5: the scope of the native values that a realm call allocates (FlexibleHolder adds each
 * one to entries and frees them all in cleanupValues once the call returns). Built from a class
 * key: the Kotlin class a class finder found (kotlinClass). Built from a metadata header: the
 * visitor of a kotlin.Metadata annotation, which reads its arguments into that header.
 */
public final class AppComponent implements ArgumentVisitor {
    public final byte kind;
    public final Object entries;
    public final Object kotlinClass;
    public KotlinMetadataHeader header;

    public AppComponent(byte kind) {
        this.kind = kind;
        // Kind 25 keeps the last change of each pointer that is down, by pointer id.
        this.entries = kind == 25 ? new HashMap() : new LinkedHashSet();
        this.kotlinClass = null;
        // Kind 17 is the URL loader's model cache: the 500 URLs used last.
        this.cache = kind == 17 ? new ModelLruCache(500) : null;
    }

    /** Kind 17: the cache that keeps one instance of each equal model (TimeoutModelLoader). */
    public Object cache;

    public AppComponent(ClassKey4 kotlinClass) {
        this.kind = 0;
        this.entries = null;
        this.kotlinClass = kotlinClass;
    }

    public AppComponent(KotlinMetadataHeader header) {
        this.kind = 1;
        this.entries = null;
        this.kotlinClass = null;
        this.header = header;
    }

    /** Kind 2: a part of owner (a TransactionSequencer sets itself, a StreamSession passes itself). */
    public Object owner;

    public AppComponent() {
        this.kind = 2;
        this.entries = null;
        this.kotlinClass = null;
    }

    public AppComponent(StreamSession owner) {
        this();
        this.owner = owner;
    }

    /** k: the kind of class file, mv: the metadata version, xi: extra flags, xs: the facade of a part, pn: the package. */
    @Override
    public final void setMetadataValue(Identifier name, Object value) {
        String key = name.asString();
        if ("k".equals(key)) {
            if (value instanceof Integer) {
                int id = (Integer) value;
                HeaderKind[] kinds = HeaderKind.values();
                this.header.kind = id >= 0 && id < kinds.length ? kinds[id] : HeaderKind.UNKNOWN;
            }
        } else if ("mv".equals(key)) {
            if (value instanceof int[]) {
                this.header.metadataVersion = (int[]) value;
            }
        } else if ("xi".equals(key)) {
            if (value instanceof Integer) {
                this.header.extraFlags = (Integer) value;
            }
        } else if ("xs".equals(key)) {
            if (value instanceof String && !((String) value).isEmpty()) {
                this.header.multifileClassName = (String) value;
            }
        } else if ("pn".equals(key) && value instanceof String) {
            this.header.packageName = (String) value;
        }
    }

    @Override
    public final void visitClassLiteral(Identifier name, ClassLiteral value) {
        // kotlin.Metadata has no class-literal arguments.
    }

    @Override
    public final void visitEnumValue(Identifier name, ClassReference enumClass, Identifier entryName) {
        // kotlin.Metadata has no enum arguments.
    }

    @Override
    public final ArgumentVisitor visitAnnotation(ClassReference annotationClass, Identifier name) {
        return null;
    }

    /** d1 holds the metadata strings, d2 the string table; other arrays are skipped. */
    @Override
    public final ArrayArgumentVisitor createFieldHandler(Identifier name) {
        String key = name.asString();
        if ("d1".equals(key)) {
            return new MetadataArrayVisitor(new TypedHolder(this.header, (byte) 8), (byte) 0);
        }
        return "d2".equals(key) ? new MetadataArrayVisitor(new TypedHolder(this.header, (byte) 8), (byte) 1) : null;
    }

    /**
     * Kind 25: the pointer changes of a pointer event (primary) with the event (secondary). Each
     * pointer of the MotionEvent is paired with the last change of the same pointer id; a pointer
     * seen first starts where it is. Previous positions are kept on the screen and brought back
     * into the view, so a view that moved between events does not read as a move.
     */
    public final MultiRoleHolder fetch(EventBox event, DebugOverlayView view) {
        HashMap<Long, long[]> previous = (HashMap<Long, long[]>) this.entries;
        MotionEvent motionEvent = (MotionEvent) event.event;
        int action = motionEvent.getActionMasked();
        int[] origin = new int[2];
        view.getLocationOnScreen(origin);
        long uptime = motionEvent.getEventTime();
        int count = motionEvent.getPointerCount();
        ArrayList changes = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            long id = motionEvent.getPointerId(i);
            float x = motionEvent.getX(i);
            float y = motionEvent.getY(i);
            boolean down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL
                    && !(action == MotionEvent.ACTION_POINTER_UP && i == motionEvent.getActionIndex())
                    && action != MotionEvent.ACTION_HOVER_ENTER && action != MotionEvent.ACTION_HOVER_MOVE
                    && action != MotionEvent.ACTION_HOVER_EXIT && action != MotionEvent.ACTION_SCROLL;
            int type;
            switch (motionEvent.getToolType(i)) {
                case MotionEvent.TOOL_TYPE_FINGER: type = 1; break;
                case MotionEvent.TOOL_TYPE_MOUSE: type = 2; break;
                case MotionEvent.TOOL_TYPE_STYLUS: type = 3; break;
                case MotionEvent.TOOL_TYPE_ERASER: type = 4; break;
                default: type = 0;
            }
            long scroll = action == MotionEvent.ACTION_SCROLL
                    ? Flags.pack(motionEvent.getAxisValue(MotionEvent.AXIS_HSCROLL, i), -motionEvent.getAxisValue(MotionEvent.AXIS_VSCROLL, i))
                    : 0L;
            long position = Flags.pack(x, y);
            // {uptime, screen x bits, screen y bits, down}
            long[] last = previous.get(id);
            long previousUptime = last != null ? last[0] : uptime;
            long previousPosition = last != null
                    ? Flags.pack(Float.intBitsToFloat((int) last[1]) - origin[0], Float.intBitsToFloat((int) last[2]) - origin[1])
                    : position;
            boolean previousDown = last != null && last[3] != 0;
            changes.add(new DelaySpec(id, uptime, position, down, motionEvent.getPressure(i), previousUptime,
                    previousPosition, previousDown, false, type, scroll, 1.0F, 0L));
            if (down) {
                previous.put(id, new long[]{uptime, Float.floatToRawIntBits(x + origin[0]), Float.floatToRawIntBits(y + origin[1]), 1L});
            } else {
                previous.remove(id);
            }
        }
        return new MultiRoleHolder(changes, event, this.kind);
    }

    @Override
    public final void visitEnd() {
        // Each argument is stored in the header as it is read.
    }
}
