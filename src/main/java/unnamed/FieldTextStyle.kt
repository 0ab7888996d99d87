package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The served library's text style in one colour (a packed Compose colour), for fields that Java code lays out. */
object FieldTextStyle {
    @JvmStatic
    fun of(color: Long): TextStyle = TextStyle(color = Color(color.toULong()))
}
