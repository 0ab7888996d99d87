package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The save (invoke with the entry and the value) and restore (invoke with the saved form) steps of
 * the platform paragraph-style savers, picked by kind: 0 the platform paragraph style (font
 * padding flag and emoji match code), 1 the line-break configuration (its packed code), 2 the text
 * motion (its code and the animated flag).
 */
public final class PlatformStyleSavers implements Function1, Function2 {
    public final byte kind;

    public PlatformStyleSavers(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry, Object value) {
        switch (this.kind) {
            case 0: {
                PlatformParagraphStyle style = (PlatformParagraphStyle) value;
                ArrayList saved = new ArrayList(2);
                saved.add(Boolean.valueOf(style.includeFontPadding));
                saved.add(Integer.valueOf(style.emojiSupportMatch));
                return saved;
            }
            case 1:
                return Integer.valueOf(((BreakCode) value).value);
            default: {
                TextMotionSetting motion = (TextMotionSetting) value;
                ArrayList saved = new ArrayList(2);
                saved.add(Integer.valueOf(motion.value));
                saved.add(Boolean.valueOf(motion.animated));
                return saved;
            }
        }
    }

    @Override
    public final Object invoke(Object saved) {
        switch (this.kind) {
            case 0: {
                List list = (List) saved;
                return new PlatformParagraphStyle(((Boolean) list.get(0)).booleanValue(), ((Integer) list.get(1)).intValue());
            }
            case 1:
                return new BreakCode(((Integer) saved).intValue());
            default: {
                List list = (List) saved;
                return new TextMotionSetting(((Integer) list.get(0)).intValue(), ((Boolean) list.get(1)).booleanValue());
            }
        }
    }
}
