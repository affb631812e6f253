package bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.drama.core.data.model.CustomClassify;

/**
 * Drama home tabs (categories): the server's custom list, or per source from the config or the bundled
 * drama_tab_display.json.
 */
public class DramaClassifyResponse {

    @SerializedName("list")
    public List<CustomClassify> list;

    @SerializedName("cdpList")
    public List<CustomClassify> cdpList;

    @SerializedName("csjList")
    public List<CustomClassify> csjList;

    @SerializedName("ksList")
    public List<CustomClassify> ksList;

    public List<CustomClassify> getCdpList() {
        return cdpList;
    }

    public List<CustomClassify> getCsjList() {
        return csjList;
    }

    public List<CustomClassify> getKsList() {
        return ksList;
    }
}
