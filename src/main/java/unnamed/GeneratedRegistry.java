/*
 * Lazily resolves one shared GeneratedRegistry. The first call tries a reflective static
 * getEmptyRegistry on the class held by ExtensionRegistryLoader, and falls back to emptyInstance
 * when that class is null or the call throws.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class GeneratedRegistry {

	/**
	 * volatile so that the unlocked first read in getInstance sees a fully published instance.
	 */
	public static volatile GeneratedRegistry defaultInstance;
	public static final GeneratedRegistry emptyInstance;

	static {
		GeneratedRegistry registry = new GeneratedRegistry();
		Map map = Collections.EMPTY_MAP;
		emptyInstance = registry;
	}

	public static GeneratedRegistry getInstance() {
		SchemaCache test = SchemaCache.INSTANCE;
		GeneratedRegistry type = defaultInstance;
		GeneratedRegistry pathComponent;
		if (type == null) {
			Class synchronizedObject = GeneratedRegistry.class;
			synchronized (synchronizedObject) {
				// Re-read under the class lock so that two racing callers store only one instance.
				pathComponent = defaultInstance;
				if (pathComponent == null) {
					Class compose = ExtensionRegistryLoader.extensionRegistryClass;
					pathComponent = null;
					if (compose != null) {
						try {
							GeneratedRegistry glideUrl = (GeneratedRegistry)compose.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
							pathComponent = glideUrl;
						} catch (Exception e) {
						}
					}

					if (pathComponent == null) {
						pathComponent = emptyInstance;
					}

					defaultInstance = (GeneratedRegistry)pathComponent;
				}
			}
			return (GeneratedRegistry)pathComponent;
		}
		return (GeneratedRegistry)type;
	}

}
