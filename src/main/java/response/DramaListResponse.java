package response;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.drama.watch.ellatia.model.DramaItem;

/**
 * A page of dramas from the drama list requests (home, follow list, search, classify, new
 * dramas). The pages read the list under different names for the same reply, so the list the
 * reply holds, under whichever of these keys it comes, is set under all of them.
 */
@JsonAdapter(DramaListResponse.Reader.class)
public class DramaListResponse {

    public List<DramaItem> dramas;

    public List<DramaItem> list;

    public List<DramaItem> items;

    public List<DramaItem> dramaList;

    static final class Reader implements JsonDeserializer<DramaListResponse> {
        private static final String[] KEYS = {"dramas", "list", "items", "dramaList"};

        @Override
        public DramaListResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            DramaListResponse response = new DramaListResponse();
            if (json == null || !json.isJsonObject()) {
                return response;
            }
            JsonObject object = json.getAsJsonObject();
            for (String key : KEYS) {
                if (object.has(key) && object.get(key).isJsonArray()) {
                    List<DramaItem> found = context.deserialize(object.get(key), new TypeToken<List<DramaItem>>() {}.getType());
                    response.dramas = response.list = response.items = response.dramaList = found;
                    break;
                }
            }
            return response;
        }
    }
}
