package unnamed;

public final class ClassBinding2 {
    public final Class clazz;
    public final TypeHandler provider;

    public ClassBinding2(Class cls, TypeHandler typeHandler) {
        this.clazz = cls;
        this.provider = typeHandler;
    }
}
