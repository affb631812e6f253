package app.wallet.model;

import java.util.List;

/**
 * The withdrawal amounts that the server offers (parsed by Gson under these field names).
 */
public class PaymentConfig {
    public List<WalletItem> items;
}
