/*
 * Immutable value holding three Long values (start, end, offset), a count, begin and end ranges
 * and a provider configuration; all are boxed or reference types, so any may be null.
 */
package unnamed;

public final class ConfigSnapshot3 {
  public final Long startMillis;
  public final Long endMillis;
  public final Long offsetMillis;
  public final Integer count;
  public final TimeRange begin;
  public final TimeRange end;
  public final ProviderConfig meta;

  public ConfigSnapshot3(Long startMillis, Long endMillis, Long offsetMillis, Integer count, TimeRange begin, TimeRange end, ProviderConfig meta) {
    this.startMillis = startMillis;
    this.endMillis = endMillis;
    this.offsetMillis = offsetMillis;
    this.count = count;
    this.begin = begin;
    this.end = end;
    this.meta = meta;
  }
}
