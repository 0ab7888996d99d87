package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * findEntry and observeItems take a QualifiedName key; resolveValue takes a KeyPrefixInfo key
 * instead.
 */
public interface DataRepository extends DeclarationDescriptor {
    List getItems();

    Object resolveValue(KeyPrefixInfo key);

    FragmentListNode findEntry(QualifiedName key);

    boolean isSameSource(DataRepository other);

    BuiltInsHolder getFlow();

    Collection observeItems(QualifiedName key, Function1 callback);
}
