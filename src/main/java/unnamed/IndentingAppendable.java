package unnamed;

import java.io.IOException;

/** Prefixes every new line with two spaces. */
public final class IndentingAppendable implements Appendable {
	 public final Appendable delegate;
	  public boolean atLineStart = true;

  public IndentingAppendable(Appendable delegate) {
	this.delegate = delegate;
}

  @Override
  public final Appendable append(CharSequence charSequence) throws IOException {
    charSequence = charSequence != null ? charSequence : "";
    append(charSequence, 0, charSequence.length());
    return this;
  }

  @Override
  public final Appendable append(CharSequence charSequence, int start, int end) throws IOException {
    charSequence = charSequence != null ? charSequence : "";
    // The indent is written lazily before the next character after a newline. Even an empty chunk
    // writes a pending indent.
    if (atLineStart) {
      atLineStart = false;
      delegate.append("  ");
    }
    // Each character goes through append(char), so a newline inside the chunk indents the next
    // line too.
    for (int i = start; i < end; i++) {
      append(charSequence.charAt(i));
    }
    return this;
  }

  @Override
  public final Appendable append(char value) throws IOException {
    if (atLineStart) {
      atLineStart = false;
      delegate.append("  ");
    }
    atLineStart = (value == '\n');
    delegate.append(value);
    return this;
  }
}
