package unnamed;

public abstract class RendererDefaults {
    public static final DefaultMappings renderer = new DefaultMappings();
}
