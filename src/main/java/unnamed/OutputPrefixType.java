/*
 * Fixed set of named constants, each created once in the static block, whose toString yields the
 * name.
 */
package unnamed;

public final class OutputPrefixType {
     public static final OutputPrefixType unknownPrefix;
     public static final OutputPrefixType tink;
     public static final OutputPrefixType legacy;
     public static final OutputPrefixType raw;
     public static final OutputPrefixType crunchy;
     public static final OutputPrefixType withIdRequirement;
     public final String name;

     static {
          unknownPrefix = new OutputPrefixType("UNKNOWN_PREFIX");
          tink = new OutputPrefixType("TINK");
          legacy = new OutputPrefixType("LEGACY");
          raw = new OutputPrefixType("RAW");
          crunchy = new OutputPrefixType("CRUNCHY");
          withIdRequirement = new OutputPrefixType("WITH_ID_REQUIREMENT");
     }

     /**
      * No equals is defined, so identity decides equality: a new instance named "RAW" is not equal
      * to raw. The constructor is public, so callers must reuse the static fields to compare.
      */
     public OutputPrefixType(final String name) {
          super();
          this.name = name;
     }

     @Override
     public final String toString() {
          return this.name;
     }
}
