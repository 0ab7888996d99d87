/*
 * Contract for a table holder that also exposes a viewport, a camera and a way to copy itself.
 */
package unnamed;

public interface NavigationContext extends TableHolder {
    public MethodDescriptor getViewport();

    public NavigationContext copy();

    public AnnotatedKotlinType getCamera();
}
