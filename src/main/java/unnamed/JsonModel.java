package unnamed;

/**
 * A response model that fills itself from a JSON string and hands back the filled model.
 */
public interface JsonModel {
    JsonModel fromJson(String json) throws Exception;
}
