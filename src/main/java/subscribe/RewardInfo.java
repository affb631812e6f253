package subscribe;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A renewing membership offer's subscription: what each period costs, how long a period is, and the first
 * period's price.
 */
public class RewardInfo implements Serializable {

    @SerializedName("price")
    public Price price;

    @SerializedName("periodDay")
    public int periodDay;

    @SerializedName("periodUnit")
    public String unit;

    @SerializedName("value")
    public double value;

    /** The period's unit as shown after periodDay (day, month...). */
    public String periodUnit() {
        return unit == null ? "" : unit;
    }

    public static class Price implements Serializable {

        @SerializedName("amount")
        public double amount;
    }
}
