/*
 * Serializes a polymorphic base type with Gson by tagging each JSON object with a label.
 * registerSubtype fills two maps that are kept as exact inverses of each other. create builds one
 * delegate adapter per registered subtype and returns an adapter that writes the label followed by
 * the delegate's fields and, on reading, strips the label, picks the delegate and lets it parse
 * the rest. create copies the registrations when Gson asks for the base type's adapter, so
 * subtypes registered after that are not seen by the adapter it returned.
 */
package ru.cylatra.rolf.main.persistance;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lets Gson write and read a value declared as a base type whose real class is one of several
 * subclasses. Each JSON object gets a "type" field holding the subclass label (its simple name),
 * and reading picks the subclass by that label. Only the base type itself is handled; any other
 * type is left to Gson's other factories.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    /**
     * A subclass with its own field named type cannot be written, because write refuses to
     * overwrite it.
     */
    private static final String TYPE_FIELD_NAME = "type";

    private final Class<?> baseType;
    /**
     * LinkedHashMap keeps registration order, which is the order delegates are created in.
     */
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    private RuntimeTypeAdapterFactory(Class<?> baseType) {
        if (baseType == null) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType) {
        return new RuntimeTypeAdapterFactory<>(baseType);
    }

    /**
     * Registers a subclass under its simple name. A label or class may be registered only once.
     */
    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type) {
        // The simple name is the label, so two classes named Foo in different packages collide and
        // the second registration throws.
        String label = type.getSimpleName();
        if (subtypeToLabel.containsKey(type) || labelToSubtype.containsKey(label)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Exact match on the raw type: a field declared as a subclass gets null here and is
        // handled by Gson's other factories.
        if (type.getRawType() != baseType) {
            return null;
        }
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            // getDelegateAdapter skips this factory, so each delegate is the adapter Gson would
            // use without it, and the lookup does not recurse into create.
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }

        // nullSafe handles null values before they reach read and write, so those methods see JSON
        // null only in a nested tree.
        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                // Parsing to a tree first lets the type field be removed before the delegate sees
                // the object.
                JsonElement jsonElement = Streams.parse(in);
                if (jsonElement.isJsonNull()) {
                    return null;
                }
                // remove both takes the label and keeps it out of the fields the delegate parses;
                // getAsJsonObject throws if the value is not an object, such as a bare string.
                JsonElement labelJsonElement = jsonElement.getAsJsonObject().remove(TYPE_FIELD_NAME);
                if (labelJsonElement == null) {
                    throw new JsonParseException("cannot deserialize " + baseType
                            + " because it does not define a field named " + TYPE_FIELD_NAME);
                }
                String label = labelJsonElement.getAsString();
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) labelToDelegate.get(label);
                if (delegate == null) {
                    throw new JsonParseException("cannot deserialize " + baseType + " subtype named "
                            + label + "; did you forget to register a subtype?");
                }
                return delegate.fromJsonTree(jsonElement);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                // The lookup uses the exact runtime class, so an instance of an unregistered
                // subclass of a registered subtype has no delegate and throws below.
                Class<?> srcType = value.getClass();
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + "; did you forget to register a subtype?");
                }
                JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
                if (jsonObject.has(TYPE_FIELD_NAME)) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + " because it already defines a field named " + TYPE_FIELD_NAME);
                }
                // A new object is built so that type comes first, for example
                // {"type":"Foo","a":1}, followed by the delegate's fields in their own order.
                JsonObject clone = new JsonObject();
                clone.add(TYPE_FIELD_NAME, new JsonPrimitive(label));
                for (Map.Entry<String, JsonElement> e : jsonObject.entrySet()) {
                    clone.add(e.getKey(), e.getValue());
                }
                Streams.write(clone, out);
            }
        }.nullSafe();
    }
}
