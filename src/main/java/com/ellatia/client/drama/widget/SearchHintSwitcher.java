/*
 * A TextSwitcher that cycles hot search titles as hints in a search box. The constructor installs
 * a factory for the child TextViews and a TextCarousel bound to a main-looper handler, which
 * drives the switching. fetchHints loads the list and, while the view is attached, stores the
 * compilations, hands their titles to the carousel and resumes it. Attaching resumes the carousel
 * once hints exist, detaching stops it, and getCurr maps the carousel index back to the
 * compilation currently shown.
 */
package com.ellatia.client.drama.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;

import app.drama.core.data.model.Compilation;
import app.drama.switchmap.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import response.DramaListResponse;

import app.util4.RequestBuilder;

import ads.carousel.TextCarousel;

public class SearchHintSwitcher extends TextSwitcher {

    /**
     * Titles are given to the carousel in this list's order, so the carousel index addresses this
     * list directly.
     */
    private List<Compilation> hints;

    private TextCarousel hintRotator;

    // 判断是否处于Attached状态
    private boolean attached;

    public SearchHintSwitcher(Context context) {
        this(context, null);
    }

    public SearchHintSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this::createHintView);
        // The handler uses the main looper, so the carousel's scheduled work runs on the UI
        // thread.
        hintRotator = new TextCarousel(new Handler(Looper.getMainLooper()), this);
    }

    /**
     * Each child is 15sp grey single-line text with marquee truncation, filling the switcher and
     * vertically centred.
     */
    private View createHintView() {
        TextView hintView = new TextView(getContext());
        hintView.setTextColor(0xFF9FA2A4);
        hintView.setGravity(Gravity.CENTER_VERTICAL);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        hintView.setSingleLine();
        hintView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        hintView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return hintView;
    }

    /**
     * Returns null before any hints are loaded or when the index is out of range; for example,
     * index 3 with three hints gives null.
     */
    public Compilation getCurr() {
        int index = hintRotator != null ? hintRotator.getIndex() : 0;
        return hints != null && hints.size() > index ? hints.get(index) : null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Resumes only once hints exist, so an attach before the fetch completes does not start an
        // empty carousel.
        if (hintRotator != null && hints != null) {
            hintRotator.resume();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing the flag first makes a response that arrives later be ignored in fetchHints.
        attached = false;
        if (hintRotator != null) {
            hintRotator.stop();
        }
        super.onDetachedFromWindow();
    }

    public void fetchHints(DramaSourceTypes.SourceTypeEnum sourceTypeEnum) {
        RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia/top-search")
                .addParam("pn", 1)
                .addParam("ps", 10)
                .addParam("source", sourceTypeEnum.getTypeStr())
                .execute(new HttpApi.RequestCallback<DramaListResponse>() {
                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // A response that arrives while detached is discarded, not stored, so
                        // reattaching does not show it.
                        if (!attached) {
                            return;
                        }
                        if (response == null || !CollectionUtils.isNotEmpty(response.dramas)) {
                            return;
                        }
                        // The new list is stored before setTexts, so getCurr matches the titles
                        // the carousel now shows.
                        hints = response.dramas;
                        ArrayList<String> texts = new ArrayList<>();
                        for (Compilation drama : response.dramas) {
                            texts.add(drama.title);
                        }

                        hintRotator.setTexts(texts);
                        hintRotator.resume();
                    }

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }
                });
    }
}
