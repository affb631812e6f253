package bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.drama.core.data.model.vip.option.MembershipOption;

/**
 * The membership and ad-free offers (ellatia/recharge-index); the server names the list packages, options or list,
 * and each caller reads its own name.
 */
public class PackageListResponse {

    @SerializedName("packages")
    public List<MembershipOption> packages;

    @SerializedName("options")
    public List<MembershipOption> options;

    @SerializedName("list")
    public List<MembershipOption> list;
}
