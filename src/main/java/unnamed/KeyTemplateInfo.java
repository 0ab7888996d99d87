/*
 * Pairs a type URL with an output prefix type. Every prefix type except raw requires an ID, and
 * toString joins both values using the prefix type's name field.
 */
package unnamed;

public final class KeyTemplateInfo extends BaseEntry {
  public final String typeUrl;
  public final OutputPrefixType outputPrefixType;

  public KeyTemplateInfo(String typeUrl, OutputPrefixType outputPrefixType) {
    this.typeUrl = typeUrl;
    this.outputPrefixType = outputPrefixType;
  }

  public final boolean hasIdRequirement() {
    return this.outputPrefixType != OutputPrefixType.raw;
  }

  public final String toString() {
    String prefixName = this.outputPrefixType.name;
    return CommonUtils3.concatFive("(typeUrl=", this.typeUrl, ", outputPrefixType=", prefixName, ")");
  }
}
