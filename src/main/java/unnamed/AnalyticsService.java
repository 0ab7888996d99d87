package unnamed;

/** Makes the default request options of the image context (glide's RequestOptionsFactory). */
public interface AnalyticsService {
}
