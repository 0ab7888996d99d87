package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.tooling.InspectionTablesKt;

public abstract class DefaultCoderHolder {

    /**
     * The local that carries the inspection tables (the set of composition data a layout
     * inspector reads): the served one, so the served tooling finds what a host provides.
     */
    public static final ProvidableCompositionLocal DEFAULT_CODER = InspectionTablesKt.getLocalInspectionTables();
}
