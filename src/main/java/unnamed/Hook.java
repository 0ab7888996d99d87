package unnamed;

public interface Hook {}
