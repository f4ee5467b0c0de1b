/*
 * Fills the static root fields of Config from one SmallRyeConfig in two passes.
 * readBuildTimeConfig builds that config, installs it for ConfigProvider and fills every root
 * outside the RUN_TIME phase; readRuntimeConfig then fills the RUN_TIME roots. Both passes go
 * through fillRoots, which names each root and hands a fresh instance to fillGroup. fillGroup
 * recurses into groups, builds maps with fillMap and turns leaf strings into values with convert.
 * The static config field is set only by readBuildTimeConfig, so readRuntimeConfig depends on it
 * having run first.
 */
package io.quarkus.runtime.generated;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

/**
 * The config roots that the startup steps and beans read, under the names they read them by. The
 * Quarkus build generates this class; here each root is filled by reflection over its
 * {@code @ConfigRoot}, {@code @ConfigGroup} and {@code @ConfigItem} annotations from
 * application.properties, system properties and the environment, through SmallRye Config.
 */
public class Config {

    public static HttpConfiguration HttpConfiguration;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static HibernateOrmRuntimeConfig HibernateOrmRuntimeConfig;
    public static LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
    public static ShutdownConfig ShutdownConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static VertxConfiguration VertxConfiguration;
    public static LiveReloadConfig LiveReloadConfig;
    public static SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig;
    public static OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig;
    public static DataSourcesRuntimeConfig DataSourcesRuntimeConfig;
    public static DataSourcesJdbcBuildTimeConfig DataSourcesJdbcBuildTimeConfig;
    public static DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig;
    public static TransactionManagerConfiguration TransactionManagerConfiguration;
    public static LogConfig LogConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static ServletRuntimeConfig ServletRuntimeConfig;

    /**
     * rootName strips only the first of these that the simple name ends with, so the longer
     * suffixes must precede Configuration and Config: with Config first, DataSourcesRuntimeConfig
     * would lose only Config and become data-sources-runtime rather than data-sources.
     */
    private static final String[] ROOT_SUFFIXES = { "RuntimeConfiguration", "RuntimeConfig", "RunTimeConfiguration",
            "RunTimeConfig", "BuildTimeConfiguration", "BuildTimeConfig", "Configuration", "Config" };

    /**
     * The single instance that both passes read values and property names from.
     */
    private static SmallRyeConfig config;

    /**
     * Builds the configuration, makes it the one ConfigProvider hands out, and fills the roots that
     * are fixed at build time.
     */
    public static void readBuildTimeConfig() {
        config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
        // The factory is given this instance, and a different config already held by the resolver
        // is released, so that the resolver does not keep an earlier instance alongside this one.
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        if (resolver.getConfig() != config) {
            resolver.releaseConfig(resolver.getConfig());
        }
        // false selects every root whose phase is anything other than RUN_TIME.
        fillRoots(false);
    }

    /**
     * Fills the roots of the RUN_TIME phase.
     */
    public static void readRuntimeConfig() {
        fillRoots(true);
    }

    /**
     * Each selected root gets a new instance from its no-argument constructor, which is filled
     * completely before it is stored in the static field. Reflective failures surface as
     * IllegalStateException, while conversion errors such as NumberFormatException propagate as
     * they are.
     */
    private static void fillRoots(boolean runTime) {
        try {
            for (Field field : Config.class.getFields()) {
                ConfigRoot root = field.getType().getAnnotation(ConfigRoot.class);
                if ((root.phase() == ConfigPhase.RUN_TIME) == runTime) {
                    Object value = field.getType().getDeclaredConstructor().newInstance();
                    fillGroup(rootName(field.getType(), root), value);
                    field.set(null, value);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String rootName(Class<?> type, ConfigRoot root) {
        // There are three cases. A root named PARENT sits at the prefix itself, and an explicit
        // name is appended to the prefix. Otherwise the name comes from the simple class name:
        // ThreadPoolConfig with prefix quarkus gives quarkus.thread-pool.
        if (root.name().equals(ConfigItem.PARENT)) {
            return root.prefix();
        }
        if (!root.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            return root.prefix() + "." + root.name();
        }
        String name = type.getSimpleName();
        for (String suffix : ROOT_SUFFIXES) {
            if (name.endsWith(suffix)) {
                name = name.substring(0, name.length() - suffix.length());
                break;
            }
        }
        return root.prefix() + "." + hyphenate(name);
    }

    private static String hyphenate(String name) {
        // Splits where a lower-case letter or digit meets an upper-case one, and where an acronym
        // ends before a capitalised word, then lower-cases: maxPoolSize becomes max-pool-size and
        // HTTPServer becomes http-server.
        return String.join("-", name.split("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])")).toLowerCase();
    }

    private static List<Field> items(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Only fields declared on the type itself count, so inherited fields are never filled.
        // setAccessible lets fillGroup write private fields.
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                    && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String itemName(Field field) {
        // A field without @ConfigItem is named as if it asked for the hyphenated form.
        // ELEMENT_NAME keeps the Java field name as written, and any other name, including PARENT
        // or a dotted path, is used verbatim.
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            return hyphenate(field.getName());
        }
        return name.equals(ConfigItem.ELEMENT_NAME) ? field.getName() : name;
    }

    private static String join(String prefix, String name) {
        // PARENT adds no segment, so the item's properties sit directly under the prefix.
        return name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + name;
    }

    private static void fillGroup(String prefix, Object group) throws ReflectiveOperationException {
        // Each item is tried in order as a Map, then as a nested @ConfigGroup filled recursively
        // under its own prefix, then as a leaf read from one property.
        for (Field field : items(group.getClass())) {
            String name = itemName(field);
            Type type = field.getGenericType();
            if (field.getType() == Map.class) {
                // A map under the parent shares its level with the other items of the roots under
                // that prefix, whose names are no keys.
                Set<String> taken = name.equals(ConfigItem.PARENT) ? names(prefix) : Set.of();
                field.set(group, fillMap(join(prefix, name), type, taken));
            } else if (field.getType().isAnnotationPresent(ConfigGroup.class)) {
                Object value = field.getType().getDeclaredConstructor().newInstance();
                fillGroup(join(prefix, name), value);
                field.set(group, value);
            } else {
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                // getValue is null when no source defines the property. The annotation default
                // applies only then, so a property set to an empty string keeps that value and
                // convert treats it as absent.
                String value = config.getConfigValue(join(prefix, name)).getValue();
                if (value == null && item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                    value = item.defaultValue();
                }
                ConvertWith convertWith = field.getAnnotation(ConvertWith.class);
                // A @ConvertWith converter is constructed anew for each field and takes precedence
                // over enum and registered converters.
                Object converted = convert(value, type,
                        convertWith == null ? null : convertWith.value().getDeclaredConstructor().newInstance());
                // A null result, from an absent or empty value of a non-Optional, non-collection
                // type, leaves the field as the group's constructor set it.
                if (converted != null) {
                    field.set(group, converted);
                }
            }
        }
    }

    private static Set<String> names(String prefix) {
        Set<String> names = new HashSet<>();
        for (Field field : Config.class.getFields()) {
            // Every root whose name equals the prefix contributes, so two roots sitting at the
            // same prefix pool their item names into one set.
            if (rootName(field.getType(), field.getType().getAnnotation(ConfigRoot.class)).equals(prefix)) {
                names.addAll(names(field.getType()));
            }
        }
        return names;
    }

    /** The first name segments that the items of a group take, following items under the parent. */
    private static Set<String> names(Class<?> type) {
        Set<String> names = new HashSet<>();
        for (Field field : items(type)) {
            String name = itemName(field);
            if (name.equals(ConfigItem.PARENT)) {
                // A PARENT item that is a group passes its own items up; a PARENT map or leaf adds
                // no name.
                if (field.getType().isAnnotationPresent(ConfigGroup.class)) {
                    names.addAll(names(field.getType()));
                }
            } else {
                // Only the first segment counts: an item named log.level reserves log.
                names.add(name.split("\\.")[0]);
            }
        }
        return names;
    }

    private static Map<String, Object> fillMap(String prefix, Type type, Set<String> taken)
            throws ReflectiveOperationException {
        Map<String, Object> map = new HashMap<>();
        // The field must be declared with type arguments, because the value type is read from the
        // second one.
        Type valueType = ((ParameterizedType) type).getActualTypeArguments()[1];
        Class<?> valueClass = raw(valueType);
        for (String property : config.getPropertyNames()) {
            if (!property.startsWith(prefix + ".")) {
                continue;
            }
            String rest = property.substring(prefix.length() + 1);
            // A quoted key runs to its closing quote and keeps any dots inside it: under prefix
            // quarkus.datasource, the property quarkus.datasource."users.db".url gives segment
            // "users.db" and key users.db. An unquoted key stops at the first dot.
            String segment = rest.startsWith("\"") ? rest.substring(0, rest.indexOf('"', 1) + 1) : rest.split("\\.")[0];
            String key = segment.replace("\"", "");
            // Several properties share one key, so each key is filled once. Reserved names are
            // matched against the raw segment, quotes included.
            if (map.containsKey(key) || taken.contains(segment)) {
                continue;
            }
            String keyPrefix = prefix + "." + segment;
            // Nested maps start again with no reserved names. Group values are filled under
            // keyPrefix, which keeps the quotes so that the group's own properties are found.
            if (valueClass == Map.class) {
                map.put(key, fillMap(keyPrefix, valueType, Set.of()));
            } else if (valueClass.isAnnotationPresent(ConfigGroup.class)) {
                Object value = valueClass.getDeclaredConstructor().newInstance();
                fillGroup(keyPrefix, value);
                map.put(key, value);
            } else if (rest.equals(segment)) {
                map.put(key, convert(config.getConfigValue(property).getValue(), valueType, null));
            }
        }
        return map;
    }

    private static Class<?> raw(Type type) {
        // Only plain classes and parameterized types fit this cast.
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object convert(String value, Type type, Converter<?> converter) {
        Class<?> rawType = raw(type);
        // Optional and collection types are handled before the empty check, so an absent or empty
        // value yields an empty Optional or an empty collection rather than null.
        boolean empty = value == null || value.isEmpty();
        if (rawType == Optional.class) {
            return empty ? Optional.empty()
                    : Optional.ofNullable(convert(value, ((ParameterizedType) type).getActualTypeArguments()[0], converter));
        } else if (rawType == OptionalInt.class) {
            // Blanks are trimmed before parsing, and a malformed number throws
            // NumberFormatException.
            return empty ? OptionalInt.empty() : OptionalInt.of(Integer.parseInt(value.trim()));
        } else if (rawType == OptionalLong.class) {
            return empty ? OptionalLong.empty() : OptionalLong.of(Long.parseLong(value.trim()));
        } else if (rawType == OptionalDouble.class) {
            return empty ? OptionalDouble.empty() : OptionalDouble.of(Double.parseDouble(value.trim()));
        } else if (rawType == List.class || rawType == Set.class) {
            Collection<Object> values = rawType == List.class ? new ArrayList<>() : new HashSet<>();
            if (!empty) {
                // Splits on commas not preceded by a backslash, then unescapes, so a\,b,c gives
                // the elements a,b and c. An empty element, such as the middle of a,,b, converts
                // to null for a plain element type.
                for (String element : value.split("(?<!\\\\),")) {
                    values.add(convert(element.replace("\\,", ","), ((ParameterizedType) type).getActualTypeArguments()[0],
                            converter));
                }
            }
            return values;
        } else if (empty) {
            return null;
        } else if (converter != null) {
            return converter.convert(value);
        } else if (rawType.isEnum()) {
            // Enums go through HyphenateEnumConverter, which reads the value in hyphenated form.
            return new HyphenateEnumConverter(rawType).convert(value);
        }
        // Every remaining type uses the converter registered with the config; requireConverter
        // fails when the type has none.
        return config.requireConverter(rawType).convert(value);
    }
}
