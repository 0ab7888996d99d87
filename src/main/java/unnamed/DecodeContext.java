package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a metadata decode reads against: the name table, the type table, the version-requirement
 * table, whether a dangling requirement id is let through, and the extension providers. extend
 * makes a child context that also knows a declaration's type parameters, by name.
 */
public final class DecodeContext {
    public final Object nameResolver;
    public final Object typeTable;
    public final Object typeParams;
    public final boolean allowMissing;
    public final Object providers;
    public final DecodeContext parent;
    public final Map typeParameterIds = new HashMap();

    public DecodeContext(ScreenContext nameResolver, ConnectionFailedAdapter typeTable, ListHolder requirements, boolean allowMissing, DecodeContext parent, List providers) {
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.typeParams = requirements;
        this.allowMissing = allowMissing;
        this.parent = parent;
        this.providers = providers;
    }

    // Bit 0x10 of mask: no parent (a top-level context).
    public DecodeContext(ScreenContext nameResolver, ConnectionFailedAdapter typeTable, ListHolder requirements, boolean allowMissing, List providers, int mask) {
        this(nameResolver, typeTable, requirements, allowMissing, null, providers);
    }

    public final DecodeContext extend(List typeParameters) {
        final DecodeContext child = new DecodeContext((ScreenContext) nameResolver, (ConnectionFailedAdapter) typeTable, (ListHolder) typeParams, allowMissing, this, (List) providers);
        for (QueryRequest typeParameter : (List<QueryRequest>) typeParameters) {
            child.typeParameterIds.put(typeParameter.limit, typeParameter.offset);
        }
        return child;
    }

    public final Integer getTypeParameterId(int name) {
        final Integer id = (Integer) typeParameterIds.get(name);
        if (id == null && parent != null) {
            return parent.getTypeParameterId(name);
        }
        return id;
    }
}
