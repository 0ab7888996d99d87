/*
 * Loads and saves keyword filter settings in SharedPreferences, keeping a JSON list of filters and
 * a plain string set of their texts side by side. load prefers the JSON entry. When that entry is
 * absent or cannot be decoded, load rebuilds the filters from the string set and calls save, so
 * the JSON entry exists from then on. The returned settings also carry the show-unmatched boolean,
 * which defaults to false.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class KeywordFilterStore {
    public static final JsonCodec json = JsonFactory.create(new OperationFunction((byte) 25));

    public final ConnectionFailedAdapter preferences;

    public KeywordFilterStore(ConnectionFailedAdapter preferences) {
        this.preferences = preferences;
    }

    public final FilterSettings load() {
        SharedPreferences prefs = (SharedPreferences) preferences.value;
        List keywords;
        String string = prefs.getString("wikiKeywordFilters", null);

        l1:
        {
            if (string != null) {
                Object decoded;
                try {
                    JsonCodec json = KeywordFilterStore.json;
                    json.getClass();
                    // Any decode failure, including malformed JSON, is caught and turned into a
                    // Failure3, which the next step treats as no list.
                    decoded = (List) json.decodeFromString(new WrappedDelegate(WikiKeywordFilter.Companion.serializer()), string);
                } catch (Throwable e) {
                    decoded = new Failure3(e);
                }

                List<WikiKeywordFilter> list = (List<WikiKeywordFilter>) (decoded instanceof Failure3 ? null : decoded);
                if (list != null) {
                    // Only decoded lists go through normalizeKeywords; the legacy path below
                    // builds its own list without it.
                    keywords = normalizeKeywords(list);
                    break l1;
                }
            }

            // Fall back to the legacy keyword set
            Set empty = EmptySets.INSTANCE;
            Set<String> set = prefs.getStringSet("wikiKeyWordsSet", empty);
            TypedIterable iterable = new TypedIterable(set != null ? set : empty, (byte) 1);
            TransformedFlow trimmed = new TransformedFlow(iterable, TrimFunction.INSTANCE);
            FilteredSequence nonBlank = new FilteredSequence(trimmed, true, NonBlankFilter.INSTANCE);
            SequenceWrapper lowercased = new SequenceWrapper(nonBlank, LowercaseFunction.INSTANCE, (byte) 1);
            String.CASE_INSENSITIVE_ORDER.getClass();
            SequenceWrapper sorted = new SequenceWrapper(lowercased, new TypeComparator((byte) 0), (byte) 3);
            // The final mapping step must yield WikiKeywordFilter elements, since save casts each
            // element to that type.
            keywords = Sequences.toList(
                    new SequenceWrapper(sorted, new MultiCaseFunction((byte) 23), (byte) 4)
            );
            // Saving here writes the JSON entry, so the next load takes the decoded branch instead
            // of this fallback.
            save(keywords);
        }

        return new FilterSettings(keywords, prefs.getBoolean("wikiShowsUnmatchedObjects", false));
    }

    public static List normalizeKeywords(List list) {
        TypedIterable iterable = CollectionUtils.asIterable(list);
        TransformedFlow mapped = new TransformedFlow(iterable, new CaseDispatcher((byte) 8));
        FilteredSequence filtered = new FilteredSequence(mapped, true, new CaseDispatcher((byte) 9));
        SequenceWrapper wrapped = new SequenceWrapper(filtered, new CaseDispatcher((byte) 10), (byte) 6);
        return Sequences.toList(new TransformedFlow(wrapped, new CaseDispatcher((byte) 11)));
    }

    public final void save(List list) {
        JsonCodec json = KeywordFilterStore.json;
        json.getClass();
        String encoded = json.encodeToString(new WrappedDelegate(WikiKeywordFilter.Companion.serializer()), list);

        SharedPreferences prefs = (SharedPreferences) preferences.value;
        // The JSON list and the string set are committed by two separate apply calls, each with
        // its own editor.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("wikiKeywordFilters", encoded);
        editor.apply();

        // The LinkedHashSet keeps the first occurrence of each text in list order and drops
        // repeated texts.
        Set<String> keywordSet = new LinkedHashSet<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            WikiKeywordFilter element = (WikiKeywordFilter) iterator.next();
            String text = element.getText();
            keywordSet.add(text);
        }

        editor = prefs.edit();
        editor.putStringSet("wikiKeyWordsSet", keywordSet);
        editor.apply();
    }
}
