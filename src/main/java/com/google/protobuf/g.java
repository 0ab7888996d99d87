// GeneratedMessageLite of protobuf-javalite under the name R8 gave it (com.google.protobuf.g). The class itself is
// GeneratedMessageLite; generated messages extend either name.
package com.google.protobuf;

public abstract class g extends GeneratedMessageLite {
}
