/*
 * Resolves a font request whose URI uses the systemfont scheme to a platform Font, with variation
 * settings applied when given; other requests yield null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontProvider extends FontSourceResolver {

    @Override
    public final Font resolveFont(SystemFontRequest request) {
        Uri uri = request.uri;
        String family = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;

        Typeface typeface;

        if (family != null) {
            Typeface managedTypeface = Typeface.create(family, 0);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
            // A typeface equal to the default one is treated as not found, so unknown family names
            // give null.
            typeface = managedTypeface != null && !managedTypeface.equals(defaultTypeface) ? managedTypeface : null;
        } else {
            typeface = null;
        }

        Font font;
        if (typeface != null) {
            font = FontExtractor.fromTypeface(typeface);
            if (font != null) {
                // familyName is applied as the font variation settings string.
                String variationSettings = request.familyName;

                // Null or empty settings return the extracted font unchanged.
                if (TextUtils.isEmpty(variationSettings))
                    return font;

                Font.Builder builder = new Font.Builder(font);

                try {
                    return builder.setFontVariationSettings(variationSettings).build();
                } catch (IOException e) {
                    // Settings that the builder rejects with IOException make the method return
                    // null.
                    font = null;
                }
            }
        } else
            return null;
        return font;
    }
}
