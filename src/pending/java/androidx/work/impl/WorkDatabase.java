// Stand-in for androidx.work.impl.WorkDatabase (work-runtime): the database of the work manager (work specs,
// dependencies, names, preferences). In this app the database base is the code's DatabaseDriver (the library's
// database class, renamed), which runs the transactions (new_ begin, while_ success, final_ end) and gives its
// table observer (getObserver); this class adds the data access objects that the code asks for: throws_() the work
// specs and preferenceDao() the preferences. It names the code's own classes, so it stands with the project's
// sources and not in stubs/.
package androidx.work.impl;

import unnamed.DatabaseDriver;
import unnamed.DatabaseHelper;
import unnamed.NameIdResolver;

public abstract class WorkDatabase extends DatabaseDriver {
    /** The work specs' data access object. */
    public abstract DatabaseHelper throws_();

    /** The preferences' data access object. */
    public abstract NameIdResolver preferenceDao();
}
