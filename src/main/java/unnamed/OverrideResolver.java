package unnamed;

import java.util.Collection;

/**
 * Works out which members of a class override which inherited ones and hands each resulting fake
 * override (and each conflict) to the collector.
 */
public interface OverrideResolver {
    void resolve(Identifier name, Collection membersFromSupertypes, Collection membersFromCurrent, AbstractClassifier current, OverrideCollector collector);
}
