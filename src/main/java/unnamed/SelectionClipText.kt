package unnamed

import android.content.ClipData

/** The selected part of a text field value, read low to high whichever way it was made. */
fun extractContent(value: Interval2): StyledText =
    StyledText(value.content.text.substring(TextRange.getStart(value.selection), TextRange.getEnd(value.selection)))

/** This text as a plain-text clip, the form the clipboard takes. */
fun StyledText.toClip(): ClipDataHolder = ClipDataHolder(ClipData.newPlainText("", text))
