package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A callable member (function or property) of the descriptor model. Its kind tells how it came to
 * be in its class (2: a fake override standing for the members it inherits, which
 * getOverriddenDescriptors lists).
 */
public interface MemberDescriptor {
    int getKind();

    Collection getOverriddenDescriptors();

    List getTypeParameters();
}
