package response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.drama.core.data.model.Compilation;

/**
 * A page of dramas from the server's drama lists (choiceness, search, follow list, promotions...). The server
 * names the list after the request (dramas, list, items or compilations); each caller reads its own name.
 */
public class DramaListResponse {

    @SerializedName("dramas")
    public List<Compilation> dramas;

    @SerializedName("list")
    public List<Compilation> list;

    @SerializedName("items")
    public List<Compilation> items;

    @SerializedName("compilations")
    public List<Compilation> compilations;
}
