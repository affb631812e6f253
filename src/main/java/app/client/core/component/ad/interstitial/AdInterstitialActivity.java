package app.client.core.component.ad.interstitial;

/**
 * The cover a page opens before the interstitial it asked for.
 */
public class AdInterstitialActivity extends AdVideoActivity {
}
