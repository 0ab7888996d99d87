package unnamed;

/**
 * What a KClassValue constant holds: a class literal by id (NormalClassValue) or a local class's
 * type (LocalClassValue).
 */
public abstract class ClassValueKind {
}
