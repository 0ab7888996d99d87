/*
 * Declares a fluent builder in which each setter or toggle returns a ModifierBuilder for chaining
 * and build() produces the resulting FunctionSymbol.
 */
package unnamed;

import java.util.List;

public interface ModifierBuilder {
    ModifierBuilder setDeclaration(DeclarationDescriptor declaration);

    ModifierBuilder setIdentifier(Identifier identifier);

    ModifierBuilder setClassModifier(ClassModifier modifier);

    ModifierBuilder setNode(NodeHolder node);

    ModifierBuilder setLevel(int level);

    ModifierBuilder setTarget(ReceiverDescriptor target);

    ModifierBuilder enable();

    ModifierBuilder inherit();

    ModifierBuilder disable();

    ModifierBuilder reverse();

    ModifierBuilder clear();

    ModifierBuilder setFilter(EventFilter filter);

    ModifierBuilder freeze();

    ModifierBuilder setReadContext(ReadContext context);

    ModifierBuilder setItems(List items);

    ModifierBuilder finish();

    /**
     * Ends a chain; the interface itself imposes no order on the calls before it.
     */
    FunctionSymbol build();
}
