package unnamed;

/**
 * A protobuf message as a raw message info (MessageInfo2) names it: the default instance whose
 * schema the info string describes. Both message runtimes (KeysetSerializable, GeneratedMessage2)
 * are of this type.
 */
public interface KeysetHandle {
}
