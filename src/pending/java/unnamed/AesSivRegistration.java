/*
 * Registers the AES SIV key manager, serializers, key templates and related registry entries. A
 * static initializer calls registerAesSiv when the class is loaded, and registerAesSiv can also be
 * called directly. The wrapper and the constructor are always registered first. After that, an
 * enabled FIPS mode ends the method; otherwise the compatibility check decides between full
 * registration and throwing.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

/**
 * Registers the AES SIV primitives, serialization and key templates.
 */
public abstract class AesSivRegistration {

	static {
		int fieldNumber = ConfigMessage2.FIELD_NUMBER;
		try {
			// A GeneralSecurityException here becomes ExceptionInInitializerError, so the class
			// fails to initialize and cannot be used afterward.
			registerAesSiv();
		} catch (GeneralSecurityException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
	
	public static void registerAesSiv() throws GeneralSecurityException {
		RegistryConfig config = RegistryConfig.INSTANCE;
		// These two registrations come before the FIPS check, so they are in place even when the
		// method returns early.
		config.registerWrapper(MultiVariantKeyManager.TINK_MANAGER);
		config.registerConstructor(MultiVariantKeyManager.TINK_FACTORY);
		if (FipsMode.isEnabled()) {
			return;
		}
		ClassBinding aesSivKeyTemplate = TinkConfigs.aesSivKeyTemplate;
		// If this check fails, control falls through to the throw at the end.
		if (CommonUtils3.isNotFipsCompatible(1)) {
			ParametersSerializer parametersSerializer = AesSivSerialization.PARAMETERS_SERIALIZER;
			SerializationRegistry serialization = SerializationRegistry.INSTANCE;
			serialization.registerParametersSerializer(AesSivSerialization.PARAMETERS_SERIALIZER);
			serialization.registerParametersParser(AesSivSerialization.PARAMETERS_PARSER);
			serialization.registerKeySerializer(AesSivSerialization.KEY_SERIALIZER);
			serialization.registerKeyParser(AesSivSerialization.KEY_PARSER);
			config.registerConstructor(TinkConfigs.aesSivKeyTemplate);
			KeyTemplateRegistry instance = KeyTemplateRegistry.INSTANCE;
			HashMap map = new HashMap();
			// AES256_SIV maps to a shared format; AES256_SIV_RAW maps to one built with key size
			// 64 and the NO_PREFIX_2 prefix type.
			map.put("AES256_SIV", SharedConfig.sharedConfig);
			KeyTemplateBuilder builder = AesSivParameters.createBuilder();
			builder.setKeySize(64);
			builder.extra = PrefixTypeConstant.NO_PREFIX_2;
			map.put("AES256_SIV_RAW", builder.toKeyFormat());
			// All templates are registered together as one read-only map.
			instance.registerTemplates(Collections.unmodifiableMap(map));
			KeyCreatorRegistry.INSTANCE.registerKeyCreator(TinkConfigs.keyTypeRegistry, AesSivParameters.class);
			CatalogueRegistry.INSTANCE.register(TinkConfigs.aesSivCatalogue, AesSivParameters.class);
			ConfigurationRegistry.INSTANCE.register(TinkConfigs.aesSivKeyType, true);
			return;
		}
		FirestoreErrorMapper.throwGeneralSecurity("Registering AES SIV is not supported in FIPS mode");
	}
}
