/*
 * Function object whose kind byte picks one of two jobs. Kind 0 resolves a Typeface for a
 * ParagraphLayout from a font request and may add the result to the layout's cache chain. Any
 * other kind copies a BufferedQueryStatement's recorded arguments into a SQLiteQuery and then
 * opens a SQLiteCursor over it. The four invoke arguments take a different meaning for each kind.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

import kotlin.jvm.functions.Function4;

public final class CursorFactory implements Function4 {
    public final byte kind;
    public final Object value;

    public CursorFactory(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        Object obj5 = this.value;
        switch (b) {
            case 0:
                {
                    // The layout's resolver must be a TypefaceResolver, or the cast fails. The
                    // style and attribute wrappers are unpacked to ints before the call.
                    ParagraphLayout paragraphLayout = (ParagraphLayout) obj5;
                    SharedInstances2 layoutParams2 = (SharedInstances2) obj;
                    Alignment3 alignment3 = (Alignment3) obj2;
                    FontStyle fontStyle = (FontStyle) obj3;
                    FontAttribute fontAttribute = (FontAttribute) obj4;
                    LineBreakConfig2 lineBreakConfig2 = paragraphLayout.resolver;
                    int i = fontStyle.value;
                    int i2 = fontAttribute.value;
                    TypefaceResolver typefaceResolver = (TypefaceResolver) lineBreakConfig2;
                    TypefaceResult typefaceResult = typefaceResolver.createTypeface(layoutParams2, alignment3, i, i2);
                    Typeface typeface2;
                    // In this branch the result is pushed onto the front of the layout's cache as
                    // a new ParametersBuilder, and the typeface is read back from that cache head.
                    // Otherwise it comes straight from the result.
                    if (!(typefaceResult instanceof TypefaceResult)) {
                        paragraphLayout.cache = new ParametersBuilder(typefaceResult, paragraphLayout.cache);
                        Object obj6 = paragraphLayout.cache.idRequirement;
                        obj6.getClass();
                        typeface2 = (Typeface) obj6;
                    } else {
                        Object obj7 = typefaceResult.typeface;
                        obj7.getClass();
                        typeface2 = (Typeface) obj7;
                    }
                    return typeface2;
                }
            default:
                {
                    // Default kind: obj5 is the statement whose parallel arrays hold one value per
                    // parameter index, and obj through obj4 are the arguments that SQLite passes
                    // to a cursor factory.
                    BufferedQueryStatement statement = (BufferedQueryStatement) obj5;
                    SQLiteDatabase db = (SQLiteDatabase) obj;
                    SQLiteCursorDriver cursorDriver = (SQLiteCursorDriver) obj2;
                    String fileDescriptor = (String) obj3;
                    SQLiteQuery query = (SQLiteQuery) obj4;
                    ValueWriter encoder = new SqliteProgramBinder(Objects.requireNonNull(query));
                    int iLength = statement.bindingTypes.length;
                    // Binds each argument according to its recorded type code.
                    for (int i3 = 1; i3 < iLength; i3++) {
                        int i4 = statement.bindingTypes[i3];
                        if (i4 != 1) {
                            if (i4 != 2) {
                                if (i4 != 3) {
                                    if (i4 != 4) {
                                        if (i4 == 5) {
                                            encoder.writeUInt32(i3);
                                        }
                                    } else {
                                        byte[] bArr = statement.blobBindings[i3];
                                        bArr.getClass();
                                        encoder.writeBytes(bArr, i3);
                                    }
                                } else {
                                    String str = statement.stringBindings[i3];
                                    // A null string or blob in a slot whose type asks for it
                                    // raises a NullPointerException here, before anything is
                                    // written.
                                    str.getClass();
                                    encoder.writeString(i3, str);
                                }
                            } else {
                                encoder.writeDouble(i3, statement.doubleBindings[i3]);
                            }
                        } else {
                            encoder.writeInt64(i3, statement.longBindings[i3]);
                        }
                    }
                    // The cursor is created only after every argument has been bound to the same
                    // query object.
                    return new SQLiteCursor(cursorDriver, fileDescriptor, query);
                }
        }
    }
}
