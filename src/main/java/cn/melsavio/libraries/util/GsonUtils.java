/*
 * Builds one shared Gson instance whose Boolean handling accepts JSON booleans, nulls, numbers and
 * strings. getGson creates the instance on its first call and registers booleanAdapter for both
 * Boolean and boolean. It then stores the instance in the public gson field, which later calls
 * return as is.
 */
package cn.melsavio.libraries.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonUtils {

    public static Gson gson;

    /**
     * 处理Gson中Boolean类型字段为null
     */
    public static final TypeAdapter<Boolean> booleanAdapter = new TypeAdapter<Boolean>() {
        @Override
        public Boolean read(JsonReader reader) throws IOException {
            JsonToken token = reader.peek();
            switch (token) {
                case BOOLEAN:
                    return reader.nextBoolean();
                case NULL:
                    reader.nextNull();
                    return null;
                case NUMBER:
                    // Any nonzero integer reads as true, so 2 gives true and 0 gives false;
                    // nextInt fails on a value such as 1.5 that is not an integer.
                    return reader.nextInt() != 0;
                case STRING:
                    // parseBoolean ignores case, so "TRUE" gives true while "1" or "yes" gives
                    // false.
                    return Boolean.parseBoolean(reader.nextString());
                default:
                    throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + token);
            }
        }

        @Override
        public void write(JsonWriter writer, Boolean value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.value(value);
            }
        }
    };

    public static Gson getGson() {
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(Boolean.class, booleanAdapter);
            // Both registrations are needed because Gson looks up adapters for the boxed and
            // primitive types separately.
            builder.registerTypeAdapter(boolean.class, booleanAdapter);
            gson = builder.create();
        }
        return gson;
    }
}
