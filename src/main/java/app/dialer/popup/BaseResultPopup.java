/*
 * Base for result popups built on BasePopupWindow: a subclass supplies a layout id,
 * onCreateContentView inflates it, and helpers set text, images and the ad code of a feed view
 * inside that layout. Subclass constructors call these helpers right after super(context).
 */
package app.dialer.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import app.nativead.feed.FeedAdView;

public abstract class BaseResultPopup extends BasePopupWindow
{
    public BaseResultPopup(Context context)
    {
        super(context);
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public View onCreateContentView()
    {
        return createPopupById(getLayoutId());
    }

    /**
     * 加载 Feed 流
     */
    public void loadFeed(String adCode)
    {
        // The layout must contain a FeedAdView with id feed_view, because the cast and the call
        // have no fallback.
        FeedAdView feedAdView = (FeedAdView) findViewById(R.id.feed_view);
        feedAdView.setAdCode(adCode);
    }

    public TextView setTextOfView(@IdRes int viewId, CharSequence text)
    {
        // When the id is missing, setText is skipped and null is returned, so callers that chain
        // on the result must expect null.
        TextView view = (TextView) findViewById(viewId);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public ImageView setImageOfView(@IdRes int viewId, @DrawableRes int resId)
    {
        // Unlike setTextOfView there is no null check, so the id must exist in the layout.
        ImageView imageView = (ImageView) findViewById(viewId);
        imageView.setImageResource(resId);
        return imageView;
    }
}
