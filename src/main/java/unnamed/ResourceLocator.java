package unnamed;

import java.io.InputStream;

/** Finds the built-ins metadata files (.kotlin_builtins) among the resources (BuiltInsResourceLoader). */
public final class ResourceLocator {
    /** The resource at path: through the loader of this class, else the system loader; null if neither has it. */
    public final InputStream loadResource(String path) {
        ClassLoader loader = ResourceLocator.class.getClassLoader();
        InputStream stream = loader != null ? loader.getResourceAsStream(path) : null;
        return stream != null ? stream : ClassLoader.getSystemResourceAsStream(path);
    }
}
