/*
 * Plain mutable record of seven public fields with no behaviour of its own.
 */
package unnamed;

public final class SettingsRecord {

  public int offsetInt;
  public String keyString;
  public byte typeByte;
  public byte stateByte;
  public int countInt;
  public String valueString;
  public byte modeByte;

}
