/*
 * A Gson TypeAdapter that reads any JSON value by recursive descent over the JsonReader. Arrays
 * become ArrayLists and objects become LinkedTreeMaps, with each element read through this same
 * method. Writing hands the value back to a plain Gson.
 */
package ad.sdk.core.config.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON objects into maps whose whole numbers stay whole (Long) instead of Gson's default doubles.
 */
public class MapTypeAdapter extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                // LinkedTreeMap keeps insertion order, so keys come out in document order. If a
                // name appears twice, the later value replaces the earlier one.
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                double number = in.nextDouble();
                // 3.0 becomes 3L, while 2.5 stays a Double. The bound keeps the cast from
                // clamping, so a value such as 1e20 stays a Double instead of becoming
                // Long.MAX_VALUE.
                if (number == Math.rint(number) && Math.abs(number) < Long.MAX_VALUE) {
                    return (long) number;
                }
                return number;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Reached for END_ARRAY, END_OBJECT, NAME or END_DOCUMENT where a value is
                // expected.
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // A fresh Gson with no adapters registered writes the value by its runtime class. Maps
            // and lists are therefore serialized by Gson's defaults and do not come back through
            // this adapter.
            new Gson().toJson(value, value.getClass(), out);
        }
    }
}
