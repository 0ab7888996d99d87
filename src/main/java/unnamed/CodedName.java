/*
 * Implements NameResolver5: the label is the default name, and the name for a function descriptor
 * comes from LocalMapConfig.resolveName, given this resolver and the descriptor.
 */
package unnamed;

public abstract class CodedName implements NameResolver5 {
    public final byte code;
    public final String label;

    public CodedName(String label, byte code) {
        this.code = code;
        this.label = label;
    }

    @Override // unnamed.NameResolver5
    public final String getDefaultName() {
        return this.label;
    }

    @Override // unnamed.NameResolver5
    public final String getNameFor(FunctionSymbol descriptor) {
        switch (this.code) {
            case 0:
                return LocalMapConfig.resolveName(this, descriptor);
            default:
                return LocalMapConfig.resolveName(this, descriptor);
        }
    }
}
