package unnamed;

/** The member scope of a Java package fragment; its Java classes are found through javaScope. */
public interface JavaPackageScope {
    JavaClassScope getJavaScope();
}
