package payrecord;

import java.util.List;

/** One page of the recharge history that the server answers to pay/pay-records. */
public class PayRecordPage {
    public List<PayRecord> list;
    public boolean hasMore;
}
