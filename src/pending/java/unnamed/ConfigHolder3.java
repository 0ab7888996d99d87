package unnamed;

public final class ConfigHolder3
{
    public final GestureMapper config;

    public ConfigHolder3(GestureMapper config) {
        this.config = config;
    }
}
