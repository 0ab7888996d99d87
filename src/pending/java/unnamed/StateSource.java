package unnamed;

public interface StateSource extends StateSourceBase {
}
