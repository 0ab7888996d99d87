/*
 * Returns a fresh LinkedRegistry each call; a null info throws NullPointerException.
 */
package unnamed;

public final class Factory4 implements ModelFactory {
    @Override
    public final ModelObject create(ClassifierInfo info, CreationParams defaultCreationExtras) {
        info.getClass();
        return new LinkedRegistry();
    }
}
