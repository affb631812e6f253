package ad.registry;

import ad.listener.Listener;

/** An ad controller that can fill its cache ahead of showing; the listener hears when the ad is ready. */
public interface BaseAd {
    void setListener(Listener listener);
}
