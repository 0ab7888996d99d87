package unnamed;

public abstract class ReflectParameterKindMappings {
    public static final int[] $SwitchMap$unnamed$DeclarationDescriptor2;

    static {
        int[] map = new int[DeclarationDescriptor2.values().length];
        try {
            // Case 1 (type as declared) is the instance parameter: its type is the class itself and
            // needs no substitution. The other kinds take the default.
            map[DeclarationDescriptor2.INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$DeclarationDescriptor2 = map;
    }
}
