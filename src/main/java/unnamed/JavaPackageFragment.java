package unnamed;

/** A package fragment made of Java classes. */
public interface JavaPackageFragment {
    JavaPackageScope getMemberScope();
}
