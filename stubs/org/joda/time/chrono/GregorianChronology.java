// Stand-in for org.joda.time.chrono.GregorianChronology (joda-time, left off the class path: the code reads it by the
// names R8 gave it: P = the instance in UTC, its n = year() field; eras is its eras() unit). The Gregorian
// calendar in UTC; after 1582 it is the ISO one, whose stand-in gives the field and unit.
package org.joda.time.chrono;

import org.joda.time.DateTimeZone;

import unnamed.KeywordToken;
import unnamed.ModifierToken;

public final class GregorianChronology {
    public static final GregorianChronology P = new GregorianChronology(ISOChronology.getInstance(DateTimeZone.UTC));

    /** year(). */
    public final ModifierToken n;
    /** eras(). */
    public final KeywordToken eras;

    private GregorianChronology(ISOChronology iso) {
        this.n = iso.implementsField();
        this.eras = iso.abstractDuration();
    }
}
