package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The lazy values of a property read from metadata (PropertyDescriptorImpl, modes 0-4) and the
 * description of the JSR-305 settings (Jsr305Settings, mode 5). For the setter of such a property
 * (PropertySetterDescriptor), mode 0 is its value parameter and mode 1 its caller.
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

    public LazyInitializer(PropertySetterDescriptor setter, byte mode) {
        this.target = setter;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        if (this.target instanceof PropertySetterDescriptor) {
            return this.mode == 0 ? valueParameter((PropertySetterDescriptor) this.target)
                    : setterCaller((PropertySetterDescriptor) this.target);
        }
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

    /**
     * The setter's value parameter, after the property's own parameters: the metadata's setter
     * parameter, or an unnamed one of the property's type when the metadata has none.
     */
    private static LazyCallableDescriptor valueParameter(PropertySetterDescriptor setter) {
        PropertyDescriptorImpl property = setter.getDescriptor();
        ProtoBuf parameter = property.proto.parent;
        if (parameter == null) {
            parameter = new ProtoBuf(0, "<set-?>");
            parameter.type = property.proto.falseState;
        }
        return new LazyCallableDescriptor(setter, parameter, property.getParameters().size(), DeclarationDescriptor2.VALUE,
                (LayerNode) property.typeParameters.getValue());
    }

    /**
     * The JVM setter the metadata names (bound to the property's receiver when it has one), else
     * a writer of the backing field.
     */
    private static InvocableMember setterCaller(PropertySetterDescriptor setter) {
        PropertyDescriptorImpl property = setter.getDescriptor();
        Object receiver = property.boundReceiver();
        boolean bound = receiver != NoReceiver.NO_RECEIVER;
        StringPair3 signature = SpanSource.propertyExtensions(property.proto).setterMethod;
        if (signature != null) {
            Method method = property.container.findMethod(signature.first, signature.second);
            if (method != null) {
                if (bound && !Modifier.isStatic(method.getModifiers())) {
                    return new ReflectiveMethodInvoker2(method, receiver);
                }
                return new MethodCaller(method);
            }
        }
        Field field = property.getField();
        if (field != null) {
            boolean isStatic = Modifier.isStatic(field.getModifiers());
            if (bound && !isStatic) {
                return new FieldSetter(field, false, receiver);
            }
            return new FieldModeAccessor(field, false, !isStatic, (byte) 0);
        }
        throw new ReflectionError("No accessors or field is found for property " + property);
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
