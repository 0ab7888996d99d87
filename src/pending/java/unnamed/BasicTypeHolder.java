package unnamed;

public final class BasicTypeHolder extends BaseType { }
