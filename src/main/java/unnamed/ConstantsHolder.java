package unnamed;

import kotlin.jvm.functions.Function1;

public interface ConstantsHolder {
    /**
     * Interface fields are implicitly public static final and shared by every implementer.
     */
    Defaults DEFAULT_STYLE = Defaults.instance;

    /**
     * modifier followed by a graphics layer whose properties block sets each time the layer is
     * drawn (for the app bar title, its alpha).
     */
    static ActionHandler2 withSemantics(ActionHandler2 modifier, Function1 block) {
        return modifier.then(new BlockGraphicsLayerElement(block));
    }
}
