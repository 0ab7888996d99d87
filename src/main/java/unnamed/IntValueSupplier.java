package unnamed;

import kotlin.jvm.functions.Function0;

/** Lambda that provides an integer value read from a source object. */
public final class IntValueSupplier implements Function0 {

  /** Selects which value is returned. */
  public final byte mode;

  public final Finalizer source;

  public IntValueSupplier(Finalizer source, byte mode) {
    this.mode = mode;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    byte mode = this.mode;
    Finalizer source = this.source;
    int value;
    // Mode 0 yields the layout's top; every other mode yields the lineIndex of the holder's
    // current value. The int is boxed on return.
    switch (mode) {
      case 0:
        value = source.getLayout().top;
        break;
      default:
        value = ((LayoutSpan) source.holder.getValue()).lineIndex;
        break;
    }
    return value;
  }
}
