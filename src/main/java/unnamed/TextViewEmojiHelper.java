/*
 * Connects a TextView to an EmojiProcessor held as the delegate of a MultiTypeHolder, forwarding
 * flag changes and input filter wrapping to it. loadFromAttributes reads emojiCompatEnabled from
 * the view's AppCompatTextView style attributes and passes it to setAllCaps, which sets the
 * processor's enabled flag; setEnabled instead sets its debug flag.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewEmojiHelper {
   public final MultiTypeHolder helper;
   public final TextView textView;

   public TextViewEmojiHelper(TextView textView) {
      this.textView = textView;
      this.helper = new MultiTypeHolder(textView);
   }

   public final void setAllCaps(boolean value) {
      ((EmojiProcessor)this.helper.delegate).setEnabledFlag(value);
   }

   public final InputFilter[] getFilters(InputFilter[] filters) {
      return ((EmojiProcessor)this.helper.delegate).applyInputFilters(filters);
   }

   public final void setEnabled(boolean value) {
      ((EmojiProcessor)this.helper.delegate).setDebugEnabled(value);
   }

   public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      TypedArray array = this.textView.getContext().obtainStyledAttributes(attrs, com.ralbemex.ralbemex.R.styleable.AppCompatTextView, defStyleAttr, 0);
      boolean value = true;

      try {
         // When emojiCompatEnabled is absent from the styled array, the flag stays true.
         if (array.hasValue(com.ralbemex.ralbemex.R.styleable.AppCompatTextView_emojiCompatEnabled)) {
            value = array.getBoolean(com.ralbemex.ralbemex.R.styleable.AppCompatTextView_emojiCompatEnabled, true);
         }
      } finally {
         // Recycling in finally releases the TypedArray even if reading the attribute throws.
         array.recycle();
      }

      this.setAllCaps(value);
   }
}
