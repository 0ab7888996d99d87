package unnamed;

public class AppMeasurementImpl {
}
