/*
 * A Function1 whose kind byte picks one branch of invoke. Most branches rebuild text-style values
 * from the scalar or list form they were saved in. List branches read fixed positions, treat
 * Boolean.FALSE or null as absent, and hand nested values to the converters or mappers held on
 * Keywords entries. A few branches only cast and return Unit, kind 0 always throws, and kind 5
 * throws NotImplementedError.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypeDecoder implements Function1 {
	public final byte kind;

	/**
	 * The driver is not stored. This constructor only fixes kind at 5, whose branch throws
	 * NotImplementedError.
	 */
	public TypeDecoder(DatabaseDriver driver) {
		this.kind = 5;
	}

	public TypeDecoder(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(final Object obj) {
		// Each branch casts obj to the shape it expects. A wrong type ends in ClassCastException,
		// and a list too short for the positions read ends in IndexOutOfBoundsException.
		switch (kind) {
			case 0:
				throw SaverFailures.unsupportedValue(obj);
			case 1: {
				// Cases 1, 2 and 6 only check obj's type by casting, then return Unit.
				SeekBase seekBase = (SeekBase) obj;
				return Unit.INSTANCE;
			}
			case 2: {
				StyleState styleState = (StyleState) obj;
				return Unit.INSTANCE;
			}
			case 3: {
				// Reports the default progress range to the receiver under ColumnKeys.rangeKey.
				ResultListener3 receiver = (ResultListener3) obj;
				ProgressBarRangeInfo writer = ProgressBarRangeInfo.DEFAULT;
				AccessibilityKey key = ColumnKeys.rangeKey;
				receiver.onResult(key, writer);
				return Unit.INSTANCE;
			}
			case 4: {
				int bound = (Integer) obj;
				// obj is the bound handed to nextInt on the shared random source.
				return SeedableRandom.INSTANCE.getRandom().nextInt(bound);
			}
			case 5: {
				DatabaseBuilderConfig databaseBuilderConfig = (DatabaseBuilderConfig) obj;
				throw new NotImplementedError();
			}
			case 6: {
				SeekBase seekBase = (SeekBase) obj;
				return Unit.INSTANCE;
			}
			case 7: {
				Map map = (Map) obj;
				return new BundleSaver(map);
			}
			case 8: {
				List list = (List) obj;
				// Reads four style slots at indexes 0 to 3. A slot holding FALSE or null becomes
				// null, and any other slot goes through breakKeyword's converter. For example,
				// [FALSE, s, null, FALSE] keeps only the second style.
				Object first = list.get(0);
				Function1 styleConverter = (Function1) Keywords.breakKeyword.converter;
				Boolean absent = Boolean.FALSE;
				SpanStyle2 style0 = ObjectEquality.areEqual(first, absent) || first == null ? null
						: (SpanStyle2) styleConverter.invoke(first);
				Object second = list.get(1);
				SpanStyle2 style1 = ObjectEquality.areEqual(second, absent) || second == null ? null
						: (SpanStyle2) styleConverter.invoke(second);
				Object third = list.get(2);
				SpanStyle2 style2 = ObjectEquality.areEqual(third, absent) || third == null ? null
						: (SpanStyle2) styleConverter.invoke(third);
				Object fourth = list.get(3);
				SpanStyle2 style3 = !ObjectEquality.areEqual(fourth, absent) && fourth != null
						? (SpanStyle2) styleConverter.invoke(fourth) : null;
				return new QuadKey(style0, style1, style2, style3);
			}
			case 9: {
				List list = (List) obj;
				// Index 1 holds the annotations, or FALSE or null for none. Index 0 holds the
				// text, which must not be null.
				Object itemsValue = list.get(1);
				ClosableHandle itemsHandle = Keywords.forKeyword;
				List items = ObjectEquality.areEqual(itemsValue, Boolean.FALSE) || itemsValue == null ? null
						: (List) ((Function1) itemsHandle.converter).invoke(itemsValue);
				String text = (String) list.get(0);
				Objects.requireNonNull(text);
				return new AnnotatedString(text, items);
			}
			case 10: {
				int value = (Integer) obj;
				return new TextDecoration(value);
			}
			case 11: {
				List list = (List) obj;
				// Each entry is read as a Number, so Integer or Double values are accepted and
				// narrowed to float.
				float first = ((Number) list.get(0)).floatValue();
				float second = ((Number) list.get(1)).floatValue();
				return new TextGeometricTransform(first, second);
			}
			case 12: {
				List list = (List) obj;
				Object firstValue = list.get(0);
				// Two sizes at indexes 0 and 1 go through throwsKeyword's mapper, and their packed
				// longs become the IndentStyle.
				Function1 sizeRestorer = Keywords.throwsKeyword.mapper;
				Boolean absent = Boolean.FALSE;
				// The comparison result is not used, so any non-null entry, FALSE included, is
				// handed to the mapper.
				ObjectEquality.areEqual(firstValue, absent);
				TextUnit firstSize;
				if (firstValue != null) {
					firstSize = (TextUnit) sizeRestorer.invoke(firstValue);
				} else {
					firstSize = null;
				}
				long firstPacked = firstSize.packedValue;
				Object secondValue = list.get(1);
				ObjectEquality.areEqual(secondValue, absent);
				TextUnit secondSize = null;
				if (secondValue != null) {
					secondSize = (TextUnit) sizeRestorer.invoke(secondValue);
				}
				long secondPacked = secondSize.packedValue;
				return new IndentStyle(firstPacked, secondPacked);
			}
			case 13: {
				int value = (Integer) obj;
				return new Alignment3(value);
			}
			case 14: {
				float value = (Float) obj;
				return new BaselineShift(value);
			}
			case 15: {
				List list = (List) obj;
				Integer start = (Integer) list.get(0);
				int startValue = start.intValue();
				Integer end = (Integer) list.get(1);
				// Start and end are combined into one long by DelayHelper.packTwoInts.
				long packed = DelayHelper.packTwoInts(startValue, end.intValue());
				return new TextRange(packed);
			}
			case 16: {
				List list = (List) obj;
				// Colour is at index 0: FALSE gives Color2.UNSPECIFIED, and an Integer is packed
				// by ColorFactory.packInt. The offset at index 1 goes through extendsKeyword's
				// mapper, and the blur radius at index 2 must be a Float.
				Object colorValue = list.get(0);
				Boolean absent = Boolean.FALSE;
				ObjectEquality.areEqual(colorValue, absent);
				Color2 color;
				if (colorValue != null) {
					if (ObjectEquality.areEqual(colorValue, Boolean.FALSE)) {
						color = new Color2(Color2.UNSPECIFIED);
					} else {
						color = new Color2(ColorFactory.packInt((Integer) colorValue));
					}
				} else {
					color = null;
				}
				long colorPacked = color.packed;
				Object offsetValue = list.get(1);
				DualFunctionAdapter offsetHolder = Keywords.extendsKeyword;
				ObjectEquality.areEqual(offsetValue, absent);
				PackedOffset offset;
				if (offsetValue != null) {
					offset = (PackedOffset) offsetHolder.mapper.invoke(offsetValue);
				} else {
					offset = null;
				}
				long offsetPacked = offset.packedValue;
				Float blurRadius = (Float) list.get(2);
				float blurValue = blurRadius.floatValue();
				return new Shadow(blurValue, colorPacked, offsetPacked);
			}
			case 17: {
				int value = (Integer) obj;
				return new AlignCode(value);
			}
			case 18: {
				List list = (List) obj;
				String target = (String) list.get(0);
				Objects.requireNonNull(target);
				Object stylesValue = list.get(1);
				ClosableHandle stylesHandle = Keywords.catchKeyword;
				// The styles at index 1 go through catchKeyword's converter unless they are FALSE
				// or null. The default branch reads the same layout to build a LinkAction.
				QuadKey styles = !ObjectEquality.areEqual(stylesValue, Boolean.FALSE) && stylesValue != null
						? (QuadKey) ((Function1) stylesHandle.converter).invoke(stylesValue) : null;
				return new LinkAnnotationUrl(target, styles);
			}
			case 19: {
				int value = (Integer) obj;
				return new DirectionCode(value);
			}
			case 20: {
				int value = (Integer) obj;
				return new HyphenCode(value);
			}
			case 21: {
				List list = (List) obj;
				// Each item goes through newKeyword's converter. A FALSE or null item fails
				// requireNonNull with NullPointerException, so the result never holds null.
				ArrayList ranges = new ArrayList<>(list.size());
				int size = list.size();
				for (int i = 0; i < size; i++) {
					Object item = list.get(i);
					ClosableHandle rangeHandle = Keywords.newKeyword;
					Range range;
					if (ObjectEquality.areEqual(item, Boolean.FALSE) || item == null) {
						range = null;
					} else {
						range = (Range) ((Function1) rangeHandle.converter).invoke(item);
					}
					Objects.requireNonNull(range);
					ranges.add(range);
				}
				return ranges;
			}
			case 22: {
				int value = (Integer) obj;
				return new FontStyle(value);
			}
			case 23: {
				int value = (Integer) obj;
				return new FontAttribute(value);
			}
			case 24: {
				Boolean absent = Boolean.FALSE;
				TextUnit size;
				// FALSE stands for an unspecified size. Otherwise index 0 is the float value and
				// index 1 the saved unit type, which LayoutDrawUtils.packFloatIntoLong packs
				// together.
				if (ObjectEquality.areEqual(obj, absent)) {
					size = new TextUnit(TextUnit.unspecifiedValue);
				} else {
					List list = (List) obj;
					Float value = (Float) list.get(0);
					float floatValue = value.floatValue();
					Object typeValue = list.get(1);
					DualFunctionAdapter typeHolder = Keywords.defaultKeyword;
					ObjectEquality.areEqual(typeValue, absent);
					TextUnit2 type = null;
					if (typeValue != null) {
						type = (TextUnit2) typeHolder.mapper.invoke(typeValue);
					}
					long packed = LayoutDrawUtils.packFloatIntoLong(floatValue, type.packedValue);
					size = new TextUnit(packed);
				}
				return size;
			}
			case 25:
				// Saved 0 gives 8589934592 (1L << 33), saved 1 gives 4294967296 (1L << 32), and
				// any other value gives 0.
				return ObjectEquality.areEqual(obj, Integer.valueOf(0)) ? new TextUnit2(8589934592L)
						: ObjectEquality.areEqual(obj, Integer.valueOf(1)) ? new TextUnit2(4294967296L) : new TextUnit2(0L);
			case 26: {
				PackedOffset offset;
				// FALSE is the saved form of an unspecified offset.
				if (ObjectEquality.areEqual(obj, Boolean.FALSE)) {
					// Both coordinates NaN
					offset = new PackedOffset(9205357640488583168L);
				} else {
					List list = (List) obj;
					Float x = (Float) list.get(0);
					float xValue = x.floatValue();
					Float y = (Float) list.get(1);
					float yValue = y.floatValue();
					// x in the high 32 bits, y in the low 32 bits
					long xBits = Float.floatToRawIntBits(xValue);
					// The mask stops y's sign bit from filling the high half. For example, x =
					// 1.0f (0x3F800000) and y = -1.0f (0xBF800000) give 0x3F800000BF800000.
					long packed = Float.floatToRawIntBits(yValue) & 0xffffffffL | xBits << 32;
					offset = new PackedOffset(packed);
				}
				return offset;
			}
			case 27: {
				List list = (List) obj;
				// Each item becomes a LocaleKey through packageKeyword's converter. FALSE or null
				// items fail requireNonNull.
				ArrayList locales = new ArrayList<>(list.size());
				int size = list.size();
				for (int i = 0; i < size; i++) {
					Object item = list.get(i);
					ClosableHandle localeHandle = Keywords.packageKeyword;
					LocaleKey localeKey;
					if (ObjectEquality.areEqual(item, Boolean.FALSE) || item == null) {
						localeKey = null;
					} else {
						localeKey = (LocaleKey) ((Function1) localeHandle.converter).invoke(item);
					}
					Objects.requireNonNull(localeKey);
					locales.add(localeKey);
				}
				return new LocaleListResult(locales);
			}
			case 28: {
				String languageTag = (String) obj;
				Locale locale = Locale.forLanguageTag(languageTag);
				// forLanguageTag does not throw on ill-formed tags, so this check only prints a
				// warning, and the LocaleKey is built either way.
				if (ObjectEquality.areEqual(locale.toLanguageTag(), "")) {
					System.err.println("The language tag " + languageTag + " is not well-formed. Locale is resolved to Undetermined. " + "Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
				}
				return new LocaleKey(locale);
			}
			default: {
				// Any kind not listed above, including negative bytes, builds a LinkAction from a
				// [target, styles] list laid out as in case 18.
				List list = (List) obj;
				String target = (String) list.get(0);
				Objects.requireNonNull(target);
				Object stylesValue = list.get(1);
				ClosableHandle stylesHandle = Keywords.catchKeyword;
				QuadKey styles = !ObjectEquality.areEqual(stylesValue, Boolean.FALSE) && stylesValue != null
						? (QuadKey) ((Function1) stylesHandle.converter).invoke(stylesValue) : null;
				return new LinkAction(target, styles);
			}
		}
	}
}
