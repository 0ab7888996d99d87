package unnamed;

/**
 * The app a Play services call is made for, named by its package.
 */
public interface AppIdentity {
    String getPackageName();
}
