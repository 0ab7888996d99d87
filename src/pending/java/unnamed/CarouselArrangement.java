/*
 * BaseArrangement subclass that passes all eleven constructor arguments unchanged to the parent
 * and adds no behaviour of its own.
 */
package unnamed;

public final class CarouselArrangement extends BaseArrangement {
    public CarouselArrangement(DeclarationDescriptor declarationDescriptor, ReadContext readContext, ClassModifier classModifier, EventFilter eventFilter, boolean z, Identifier identifier, ProtoDefaults protoDefaults, ArrangementSpec arrangementSpec, int i, boolean z2, Pair2 pair2) {
        super(declarationDescriptor, readContext, classModifier, eventFilter, z, identifier, protoDefaults, arrangementSpec, i, z2, pair2);
    }
}
