/*
 * Lazily supplies a resolved type. Invoke casts the stored receiver to TypeResolver and passes it
 * to HtmlUtils.resolveType.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThunkSupplier implements Function0 {
    public final byte mode;
    public final DeclarationContainer receiver;

    public ThunkSupplier(DeclarationContainer declarationContainer, byte mode) {
        this.mode = mode;
        this.receiver = declarationContainer;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        DeclarationContainer declarationContainer = this.receiver;
        // Both branches run the same code, so mode does not change the result.
        switch (mode) {
            case 0:
                // getClass() throws a NullPointerException for a null receiver before the cast.
                declarationContainer.getClass();
                TypeResolver type = (TypeResolver) declarationContainer;
                return HtmlUtils.resolveType(type);
            default:
                declarationContainer.getClass();
                TypeResolver type2 = (TypeResolver) declarationContainer;
                return HtmlUtils.resolveType(type2);
        }
    }
}
