package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * A vector path's fill or stroke colour (androidx's ComplexColorCompat): a plain colour, a colour
 * state list whose current colour the path updates on state changes, or a gradient shader.
 */
public final class ComplexColor {
   public final Shader shader;
   public final Object colorStateList;
   public int color;

   public ComplexColor(int color, Shader shader, ColorStateList colorStateList) {
      this.shader = shader;
      this.colorStateList = colorStateList;
      this.color = color;
   }

   /** Only a colour state list that itself varies with state makes the colour stateful. */
   public boolean isStateful() {
      return shader == null && colorStateList != null && ((ColorStateList) colorStateList).isStateful();
   }

   /**
    * Reads a colour resource file: a <selector> gives a state list starting at its default colour,
    * a <gradient> is inflated by androidx into a shader. Any other root tag is rejected.
    */
   public static ComplexColor fromResource(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
      try (XmlResourceParser parser = resources.getXml(resId)) {
      int type;
      while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
      }

      if (type != XmlPullParser.START_TAG) {
         throw new XmlPullParserException("No start tag found");
      }

      String name = parser.getName();
      if (name.equals("selector")) {
         ColorStateList list = ColorStateList.createFromXml(resources, parser, theme);
         return new ComplexColor(list.getDefaultColor(), null, list);
      }

      if (name.equals("gradient")) {
         return new ComplexColor(0, ComplexColorCompat.inflate(resources, resId, theme).getShader(), null);
      }

      throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
      }
   }
}
