/*
 * Builds a fixed table once at class load and derives its lookups from it. The table has eleven
 * pairs, each mapping a qualified member name (for name, ordinal, collections, maps, arrays,
 * strings, char arrays and int arrays) to a member identifier. groupedProperties inverts that
 * table, grouping each target identifier with the last name segments of the keys that map to it.
 * memberKeys and memberNames expose the keys and their last segments. The static fields are filled
 * in order, so each later step reads fields that earlier steps have already set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MetricFieldMapping
{
	public static final Map propertyMap;
	public static final LinkedHashMap groupedProperties;
	public static final Set memberKeys;
	public static final Set memberNames;

	static {
		final Pair2[] array = { null, null, null, null, null, null, null, null, null, null, null };
		array[0] = new Pair2(
			Annotations.classDescriptor.childName(Identifier.of("name")).toSafe(),
			Identifier.of("name"));
		array[1] = new Pair2(
			Annotations.classDescriptor.childName(Identifier.of("ordinal")).toSafe(),
			Identifier.of("ordinal"));
		array[2] = new Pair2(CommonUtils2.childWithLabel(Annotations.collectionName, "size"),
			Identifier.of("size"));
		array[3] = new Pair2(CommonUtils2.childWithLabel(Annotations.mapName, "size"), Identifier.of("size"));
		array[4] = new Pair2(
			Annotations.arrayDescriptor.childName(Identifier.of("length")).toSafe(),
			Identifier.of("length"));
		array[5] = new Pair2(CommonUtils2.childWithLabel(Annotations.mapName, "keys"),
			Identifier.of("keySet"));
		array[6] = new Pair2(CommonUtils2.childWithLabel(Annotations.mapName, "values"),
			Identifier.of("values"));
		array[7] = new Pair2(CommonUtils2.childWithLabel(Annotations.mapName, "entries"),
			Identifier.of("entrySet"));
		array[8] = new Pair2(CommonUtils2.childWithLabel(Annotations.stringName, "size"),
			Identifier.of("length"));
		array[9] = new Pair2(CommonUtils2.childWithLabel(Annotations.charArrayName, "size"),
			Identifier.of("length"));
		array[10] = new Pair2(CommonUtils2.childWithLabel(Annotations.intArrayName, "size"),
			Identifier.of("length"));
		propertyMap = MapFactory.mapOf(array);
		// Each key is reduced to its last name segment and paired with the identifier it maps to;
		// sizeHint presizes the list from the entry set, with 10 passed as a default.
		final Iterable set = (Iterable)MetricFieldMapping.propertyMap.entrySet();
		final ArrayList collection = new ArrayList(CollectionMath.sizeHint(set, 10));
		for (final Map.Entry entry : (Iterable<Map.Entry>)set) {
			collection.add(new Pair2(((QualifiedName)entry.getKey()).name.asString(), entry.getValue()));
		}
		
		// Groups by the mapped identifier, so several keys can share a group; for example, the
		// length group gets one name from the array entry and one from each of the string, char
		// array and int array entries.
		final LinkedHashMap groupByTo = new LinkedHashMap();
		for (final Pair2 pair : (ArrayList<Pair2>)collection) {
			final Identifier s = (Identifier)pair.second;
			Object group = groupByTo.get(s);
			// The first sighting of an identifier creates its list, and LinkedHashMap keeps the
			// groups in first-seen order.
			if (group == null) {
				group = new ArrayList();
				groupByTo.put(s, group);
			}
			((List)group).add(Identifier.of((String)pair.first));
		}
		final LinkedHashMap map = new LinkedHashMap(CapacityMath.capacityFor(groupByTo.size()));
		for (final Map.Entry entry : (Set<Map.Entry>)groupByTo.entrySet()) {
			map.put(entry.getKey(), CollectionUtils.copyOf((Iterable)entry.getValue()));
		}
		groupedProperties = map;
		// The collected names are built but not kept.
		final Collection set2 = new LinkedHashSet();
		for (final Map.Entry entry : (Set<Map.Entry>)MetricFieldMapping.propertyMap.entrySet()) {
			final String registryName = MetricRegistry.prefix;
			// Maps each key's owning class name to its Java class and appends the identifier that
			// the key maps to.
			final ClassRef classDescriptorTyped = MetricRegistry.mapToJava(((QualifiedName)entry.getKey()).parent().name);
			set2.add(classDescriptorTyped.getFqName().child((Identifier)entry.getValue()));
		}
		// memberNames is derived from memberKeys, so this assignment must come before the loop
		// below.
		memberKeys = MetricFieldMapping.propertyMap.keySet();
		final Iterable set4 = (Iterable)MetricFieldMapping.memberKeys;
		final ArrayList list = new ArrayList(CollectionMath.sizeHint(set4, 10));
		for (final QualifiedName key : (Iterable<QualifiedName>)set4) {
			list.add(key.name.asString());
		}
		// Repeated last segments, such as the several size names, collapse into one entry in the
		// set.
		memberNames = CollectionUtils.toSet(list);
	}
}
