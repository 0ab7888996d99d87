package unnamed;

/** The spec that a named spec is made from (CommonUtils.createNamed); nothing is called on it. */
public interface DescriptorSpec {
}
