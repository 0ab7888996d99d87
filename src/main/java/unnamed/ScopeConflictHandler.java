/*
 * Collects checked entries into a list supplied by the caller. A conflict is rejected by throwing
 * IllegalStateException, whose message names the scope's containing declaration and both colliding
 * collections.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeConflictHandler extends Features {
    public final ArrayList entries;
    public final DescriptorMemberScope scope;

    public ScopeConflictHandler(ArrayList entries, DescriptorMemberScope scope) {
        this.entries = entries;
        this.scope = scope;
    }

    @Override
    public final void onConflict(ChainableCollection chainableCollection, ChainableCollection chainableCollection2) {
        DescriptorMemberScope memberScope = this.scope;
        StringBuilder sb = new StringBuilder("Conflict in scope of ");
        sb.append(memberScope.containingDeclaration);
        sb.append(": ");
        // The two collections are appended directly after each other in the message.
        sb.append(chainableCollection);
        sb.append(chainableCollection2);
        throw new IllegalStateException(sb.toString().toString());
    }

    @Override // unnamed.Features
    public final void addEntry(ChainableCollection entry) {
        // getClass() makes a null entry fail with NullPointerException before it is checked or
        // added.
        entry.getClass();
        EntryChecks.checkEntry(entry, null);
        this.entries.add(entry);
    }
}
