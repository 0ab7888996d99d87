/*
 * Callback with three modes, chosen by kind, that acts on a TextStringSimpleNode's text. Kind 0
 * adds the current text layout to a list. Kind 1 installs or updates substitute text. Any other
 * kind toggles whether the substitution is shown. The last two keep a TextSubstitution and its own
 * ParagraphLayoutCache on the owner and then invalidate the owner's layout and dependents.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SourceRegistrationFunction implements Function1 {
  /**
   * Picks the branch in invoke: 0 reports the layout, 1 sets substitute text, and any other value
   * toggles the substitution.
   */
  public final byte kind;
  public final TextStringSimpleNode owner;


  public SourceRegistrationFunction(TextStringSimpleNode owner, byte kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object value) {
    byte kind = this.kind;
    TextStringSimpleNode owner = this.owner;
    switch (kind) {
      case 0: {
        // The value is a list that receives the layout. The returned Boolean tells the caller
        // whether one was added.
        List results = (List) value;
        ParagraphLayoutCache layoutCache = owner.obtainParagraphLayout();
        // The owner's style is merged with defaults, using a transparent color, before layout.
        TextRun mergedStyle = TextRun.withDefaults(owner.style, Color2.TRANSPARENT, 0L, 0L, 0, 0L, 16777214);
        LayoutDirection layoutDirection = layoutCache.layoutDirection;
        TextLayoutResult result = null;
        // A result is built only when the cache already has a layout direction, density, paragraph
        // and intrinsics. Otherwise nothing is added and false is returned.
        if (layoutDirection != null) {
          Density density = layoutCache.density;
          if (density != null) {
            AnnotatedString text = new AnnotatedString(layoutCache.text);
            if (layoutCache.paragraph != null && layoutCache.intrinsics != null) {
              long constraints = layoutCache.constraintBits & ~0x1fffffffcL;
              EmptyList placeholders = EmptyList.INSTANCE;
              // The input and the MultiParagraph share the same text, style, empty placeholder
              // list and constraints, so the result describes one consistent layout.
              TextLayoutInput input = new TextLayoutInput(text, mergedStyle, placeholders, layoutCache.overflow,
                  layoutCache.softWrap, layoutCache.minLines, density, layoutDirection,
                  layoutCache.lineBreakConfig, constraints);
              ParagraphMetrics metrics = new ParagraphMetrics(text, density, layoutCache.lineBreakConfig,
                  mergedStyle, placeholders, layoutCache.softWrap);
              MultiParagraph paragraphLayout = new MultiParagraph(metrics, constraints, layoutCache.overflow,
                  layoutCache.minLines);
              result = new TextLayoutResult(input, paragraphLayout, layoutCache.size);
            }
          }
        }
        if (result != null) results.add(result);
        return result != null;
      }
      case 1: {
        // The value is an AnnotatedString, and only its plain text is used.
        String newText = ((AnnotatedString) value).text;
        TextSubstitution substitution = owner.textSubstitution;
        if (substitution != null) {
          // The same text as before changes nothing in the cache, but the invalidation below still
          // runs.
          if (!Equality.nullSafeEquals(newText, substitution.substitutionText)) {
            substitution.substitutionText = newText;
            // Copies the owner's current settings into the substitution's cache before marking it
            // dirty, so the next layout uses the new text with the owner's style.
            ParagraphLayoutCache layoutCache = substitution.layoutCache;
            if (layoutCache != null) {
              layoutCache.text = newText;
              layoutCache.style = owner.style;
              layoutCache.lineBreakConfig = owner.density;
              layoutCache.minLines = owner.minLines;
              layoutCache.softWrap = owner.softWrap;
              layoutCache.overflow = owner.overflow;
              layoutCache.maxLines = owner.maxLines;
              layoutCache.stateBits = layoutCache.stateBits << 2 | 2L;
              layoutCache.markDirty();
            }
          }
        } else {
          // The first substitution pairs the owner's original text with the new one. It gets a
          // fresh cache that takes its density from the owner's main layout cache.
          TextSubstitution created = new TextSubstitution(owner.text, newText);
          ParagraphLayoutCache layoutCache = new ParagraphLayoutCache(newText, owner.style, owner.density, owner.minLines,
              owner.softWrap, owner.overflow, owner.maxLines);
          layoutCache.setDensity(owner.obtainParagraphLayout().density);
          created.layoutCache = layoutCache;
          owner.textSubstitution = created;
        }
        // Runs for every kind-1 call, so a change in the text always triggers layout and
        // dependents to update, and the call returns true.
        FlowHelper.invalidateLayout(owner);
        ContinuationInterceptorHelper.invalidateDependents(owner);
        ContinuationInterceptorHelper.update(owner);
        return Boolean.TRUE;
      }
      default: {
        // The value is a Boolean. Without a substitution nothing changes and false is returned.
        boolean showSubstitution = (Boolean) value;
        TextSubstitution substitution = owner.textSubstitution;
        if (substitution == null) {
          return false;
        }
        substitution.isShowingSubstitution = showSubstitution;
        FlowHelper.invalidateLayout(owner);
        ContinuationInterceptorHelper.invalidateDependents(owner);
        ContinuationInterceptorHelper.update(owner);
        return true;
      }
    }
  }
}
