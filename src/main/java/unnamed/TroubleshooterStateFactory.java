/*
 * Passes its il9 argument to BaseCursor and adds nothing else.
 */
package unnamed;

public final class TroubleshooterStateFactory extends BaseCursor {

    public TroubleshooterStateFactory(il9 app) {
        super(app);
    }
}
