/*
 * Splits the input lazily on characters the matcherSource matcher accepts, trims each piece with
 * the trimmer, and can drop empty pieces and cap the count with limit. hasNext computes the next
 * piece and caches it in token, and next hands it out. state is 4 while a piece is being computed,
 * 3 once input is used up, 1 when a token is ready, and 2 after next takes it. position is -1 when
 * no input remains.
 */
package unnamed;

import java.util.Iterator;

public final class SplitIterator implements Iterator
{
  public String token;
  public final ConnectionCallbacksAdapter matcherSource;
  public int state;
  public int position;
  public final CharMatcherBase trimmer;
  public final boolean omitEmptyStrings;
  public int limit;
  public final String input;

  public SplitIterator(ConnectionCallbacksAdapter matcherSource, ConnectionCallbacksAdapter options, String input)
  {
    this.matcherSource = matcherSource;
    this.state = 2;
    this.position = 0;
    this.trimmer = (CharMatcherBase) options.trimmer;
    this.omitEmptyStrings = options.omitEmptyStrings;
    this.limit = options.limit;
    this.input = input;
  }

    @Override
    public Object next()
    {
      if (!hasNext()) {
        FirestoreErrorMapper.throwNoSuchElement();
        return null;
      }

      this.state = 2;
      String token = this.token;
      this.token = null;
      return token;
    }

    @Override
    public boolean hasNext()
    {
      CoreUtils.checkState(this.state != 4);
      switch (HashUtils.resolveCode(this.state)) {
        case 0:
          return true;

        case 2:
          return false;
      }

      this.state = 4;
      int start = this.position;
      String result;
      while (true) {
        int end = this.position;
        if (end == -1) {
          this.state = 3;
          result = null;
          break;
        }

        CharMatcherBase matcher = (CharMatcherBase) matcherSource.delegate;
        String input = this.input;
        int length = input.length();
        CoreUtils.checkPositionIndex(end, length);

        // Find the next separator at or after the current position.
        while (true) {
          if (end >= length) {
            end = -1;
            break;
          }
          if (matcher.matches(input.charAt(end))) {
            break;
          }
          end++;
        }

        int nextOffset;
        if (end == -1) {
          end = input.length();
          this.position = -1;
          nextOffset = -1;
        } else {
          nextOffset = end + 1;
          this.position = nextOffset;
        }

        // An empty match: skip one character and search again.
        if (nextOffset == start) {
          nextOffset++;
          this.position = nextOffset;
          if (nextOffset > input.length()) {
            this.position = -1;
          }
          continue;
        }

        // Example: for " a ,b" split on ',' with a trimmer matching spaces, the first piece spans
        // 0 to 3 and trims to "a".
        while (start < end && trimmer.matches(input.charAt(start))) {
          start++;
        }

        while (end > start && trimmer.matches(input.charAt(end - 1))) {
          end--;
        }

        // An empty piece is skipped without spending the limit, and the search resumes from
        // position.
        if (omitEmptyStrings && start == end) {
          start = this.position;
          continue;
        }

        // Example: limit 2 on "a,b,c" counts down to 1 and returns "a". The next piece then
        // extends to the end of input and returns "b,c", and position -1 ends the iteration.
        if (this.limit == 1) {
          // Last allowed piece takes the rest of the input.
          end = input.length();
          this.position = -1;

          while (end > start && trimmer.matches(input.charAt(end - 1))) {
            end--;
          }
        } else {
          this.limit--;
        }

        result = input.subSequence(start, end).toString();
        break;
      }

      this.token = result;

      if (this.state != 3) {
        this.state = 1;
        return true;
      }

      return false;
    }

    @Override
    public void remove() {
      throw new UnsupportedOperationException();
    }
  }
