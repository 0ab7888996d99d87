package unnamed;

/**
 * A class-literal argument of an annotation read by reflection (such as {@code value = Foo.class}),
 * under the argument's name (null inside an array).
 */
public final class ClassLiteralValue extends NamedArgument {
    public final Class klass;

    public ClassLiteralValue(Identifier name, Class klass) {
        super(name);
        this.klass = klass;
    }
}
