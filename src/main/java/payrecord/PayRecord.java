package payrecord;

/** One recharge order of the history list (pay/pay-records). */
public class PayRecord {
    public String id;
    public String name;
    public String amount;
    public String time;
    public String status;

    public boolean isStatusHidden() {
        return status == null || status.isEmpty();
    }

    public String getStatusText() {
        return status;
    }
}
