package unnamed;

public final class Defaults {
    public static final Defaults instance = new Defaults();
    public static final SmallImmutableMap defaultStyle = SmallImmutableMap.EMPTY;
}
