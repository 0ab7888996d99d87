/*
 * Adapts a CharSequence scan to the delegate's matcher, which is given the sequence as a String;
 * size is also read from that matcher.
 */
package unnamed;

public final class DelegatingCharSequenceMatcher implements TextSink {
   public final StringMatcherAdapter delegate;

   public DelegatingCharSequenceMatcher(StringMatcherAdapter delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final int size() {
      return this.delegate.matcher.size();
   }

   @Override
   public final int scan(MapOverlayPulse block, CharSequence value, int offset) {
      String text = value.toString();
      return this.delegate.matcher.scan(block, text, offset);
   }
}
