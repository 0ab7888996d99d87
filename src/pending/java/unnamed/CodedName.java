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
    public final String getNameFor(vq3 descriptor) {
        switch (this.code) {
            case 0:
                return DefaultShapes.resolveName(this, descriptor);
            default:
                return DefaultShapes.resolveName(this, descriptor);
        }
    }
}
