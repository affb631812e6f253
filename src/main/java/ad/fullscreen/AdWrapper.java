package ad.fullscreen;

/** Holds one loaded ad while it waits in the cache; the adapters call its value the ad or the data. */
public class AdWrapper<T> {
    private T ad;

    public T getAd() {
        return ad;
    }

    public void setAd(T ad) {
        this.ad = ad;
    }

    public void put(T ad) {
        this.ad = ad;
    }

    public T getData() {
        return ad;
    }

    public void setData(T ad) {
        this.ad = ad;
    }
}
