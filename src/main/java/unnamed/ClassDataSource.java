package unnamed;

/** Finds the serialized data of a class by its id; null when this source does not hold it. */
public interface ClassDataSource {
    ClassDataNode findClassData(ClassRef classId);
}
