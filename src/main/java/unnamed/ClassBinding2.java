/*
 * Pairs a class with the ParserCallback given for it; both are fixed when constructed.
 */
package unnamed;

public final class ClassBinding2 {
    public final Class clazz;
    public final ParserCallback provider;

    public ClassBinding2(Class cls, ParserCallback typeHandler) {
        this.clazz = cls;
        this.provider = typeHandler;
    }
}
