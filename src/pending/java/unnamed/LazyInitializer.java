package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The lazy values of a property read from metadata (PropertyDescriptorImpl, modes 0-4) and the
 * description of the JSR-305 settings (Jsr305Settings, mode 5).
 * <ul>
 * <li>0: the types of the property's context parameters;</li>
 * <li>1: its parameters (outer instance, context parameters, extension receiver);</li>
 * <li>2: its return type;</li>
 * <li>3: its type parameters, as the table its types are resolved against;</li>
 * <li>4: its backing field, null when it has none or the class lacks it;</li>
 * <li>5: the settings' description: the global level, the level under migration and each
 * annotation's own level.</li>
 * </ul>
 */
public final class LazyInitializer implements Function0 {
    public final Object target;
    public final byte mode;

    public LazyInitializer(PropertyDescriptorImpl property, byte mode) {
        this.target = property;
        this.mode = mode;
    }

    public LazyInitializer(Jsr305Settings settings, byte mode) {
        this.target = settings;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        if (this.mode == 5) {
            return describe((Jsr305Settings) this.target);
        }
        PropertyDescriptorImpl property = (PropertyDescriptorImpl) this.target;
        FlagDescriptor proto = property.proto;
        ClassLoader classLoader = property.container.getJClass().getClassLoader();
        switch (this.mode) {
            case 0: {
                LayerNode table = (LayerNode) property.typeParameters.getValue();
                ArrayList types = new ArrayList(proto.extras.size());
                for (Object parameter : proto.extras) {
                    types.add(Hashing.toTypeProjection(((ProtoBuf) parameter).type, classLoader, table, null, 8));
                }
                return types;
            }
            case 1:
                return CompatUtils.buildCallableParameters(property, proto.extras, proto.trueState, EmptyList.INSTANCE,
                        (LayerNode) property.typeParameters.getValue(), true);
            case 2:
                return Hashing.toTypeProjection(proto.falseState, classLoader, (LayerNode) property.typeParameters.getValue(), null, 8);
            case 3:
                return CacheUtils.createTypeProjections(proto.children, null, property, classLoader);
            case 4: {
                FieldSignature signature = SpanSource.propertyExtensions(proto).fieldSignature;
                if (signature == null) {
                    return null;
                }
                try {
                    Field field = property.container.getJClass().getDeclaredField(signature.name);
                    return field;
                } catch (NoSuchFieldException e) {
                    return null;
                }
            }
            default:
                throw new IllegalStateException("Unknown mode " + this.mode);
        }
    }

    private static String[] describe(Jsr305Settings settings) {
        List result = new ArrayList();
        result.add(settings.globalLevel.description);
        AnnotationReportLevel migration = settings.migrationLevel;
        if (migration != null) {
            result.add("under-migration:" + migration.description);
        }
        for (Object entry : settings.userDefinedLevels.entrySet()) {
            Map.Entry level = (Map.Entry) entry;
            result.add("@" + level.getKey() + ':' + ((AnnotationReportLevel) level.getValue()).description);
        }
        return (String[]) result.toArray(new String[0]);
    }
}
