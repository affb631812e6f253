// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): ad result callbacks.
package vch.qqf.common.ad.listen;

public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean success, String showAdCodeId);

        void onVideoShow(String showAdCodeId);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success, String showAdCodeId);

        void onAdShow(String adCodeId);

        void onAdClicked();

        void onSkip();
    }
}
