/*
 * Builds the Integers base from the reader context; the reflector argument is neither stored nor
 * passed on.
 */
package unnamed;

public final class ReadContextIntegers extends Integers {
    public ReadContextIntegers(ReadContext readerContext, ConstructorDescriptorBase reflector) {
        super(readerContext);
    }
}
