/*
 * Exposes an object's scale, size and transform data, plus indexed properties read through a
 * converter.
 */
package unnamed;

public interface Transformable {

    float getScaleX();

    CollectionInfoData getTransform();

    int getWidth();

    Object getProperty(int index, ConverterCoroutine converter);

    float getScaleY();

    int getHeight();
}
