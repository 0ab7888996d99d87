/*
 * Final subclass that hands a GeneratedMessage subject straight to BaseCursor.
 */
package unnamed;

public final class SubjectWrapper extends BaseCursor{
    public SubjectWrapper(GeneratedMessage subject) {
        super(subject);
    }
}
