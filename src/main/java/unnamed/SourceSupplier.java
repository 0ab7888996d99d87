/*
 * Wraps a fixed profile source and, on each toRecord call, returns a new record pairing it with
 * status ok.
 */
package unnamed;

public final class SourceSupplier extends ResultProvider2 {
  public final ProfileSource source;

  public SourceSupplier(ProfileSource source) {
    this.source = source;
  }

  @Override
  public final ValueHolder9 toRecord() {
    return new ValueHolder9(Status2.ok, this.source);
  }
}
