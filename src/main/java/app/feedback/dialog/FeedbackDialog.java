/*
 * Shows a rounded, list-based feedback picker over an Activity, filled from the model's y() list
 * of entries. A click on an entry with children drills into them and inserts a header with a back
 * control above the list. A click on an entry without children dismisses the dialog, shows a
 * thank-you toast, notifies the callback and reports the choice through FeedbackReporter. The back
 * control removes the header and reloads the top-level list. setData must run before show();
 * Builder.show does this, wiring the model, source id, listeners and callback into a fresh
 * instance on each call.
 */
package app.feedback.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vivo.ad.e.c;
import com.vivo.ad.model.a;
import com.vivo.ad.model.b;

import java.util.ArrayList;

import androidx.annotation.NonNull;

import ui.listeners.WeakDismissListener;
import ui.listeners.WeakShowListener;

import util.FeedbackReporter;
import util.IdGenerator;
import util.JsonFlattener;
import util.ResourceLoader;

public class FeedbackDialog
        extends Dialog {
    /**
     * Supplies the top-level entries through y() and the flag object returned by a(); show() does
     * nothing while it or its y() list is null.
     */
    private b adModel;
    private TextView titleView;
    private View headerView;
    /**
     * Vertical container holding the optional header at index 0 and the list after it; refreshList
     * treats a child count of 2 as meaning the header is present.
     */
    private c contentLayout;
    private ListView listView;
    private String sourceId;
    /**
     * One adapter serves every level: the top level is loaded with setItems, and child levels go
     * through appendItems.
     */
    private FeedbackAdapter adapter;
    private Context context;
    /**
     * Optional; handleSelection skips it when null.
     */
    private FeedbackCallback listener;

    public FeedbackDialog(@NonNull Context context, int gravity, float offsetY) {
        super(context);
        this.context = context;
        setupWindow(gravity, offsetY);
    }

    private void setupWindow(int gravity, float offsetY) {
        setFeatureDrawableAlpha(0, 0);
        // Feature 1 is Window.FEATURE_NO_TITLE; Android requires window features to be requested
        // before setContentView, which runs at the end of this method.
        requestWindowFeature(1);

        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // When getWindow() returns null, the offset, gravity and transparent background are
        // skipped and only the content is set.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // 对话框的垂直偏移量
            lp.y = JsonFlattener.dpToPx(this.context, offsetY);
            window.setGravity(gravity);
            // Color 0 is fully transparent, so only the rounded white GradientDrawable of the
            // content shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Only an Activity context can own the dialog; show() and showThanksToast also depend on
        // the context being an Activity.
        if (this.context instanceof Activity) {
            setOwnerActivity((Activity) this.context);
        }
        // 内容背景
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setCornerRadius(JsonFlattener.dpToPx(this.context, 10.0F));
        // 创建对话框的根布局
        this.contentLayout = new c(this.context, JsonFlattener.dpToPx(this.context, 249.0F));
        this.contentLayout.setOrientation(1);
        this.contentLayout.setBackground(gradientDrawable);
        // 创建 ListView（数据） 和 适配器
        this.adapter = new FeedbackAdapter(this.context);
        this.listView = new ListView(this.context);
        // The same drawable instance backs both the container and the list.
        this.listView.setBackground(gradientDrawable);
        // A divider height of 0 removes the separator lines between rows.
        this.listView.setDividerHeight(0);
        this.listView.setAdapter(this.adapter);
        // 列表项点击事件
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes whichever level the adapter currently holds, so one handler
                // serves both top-level and child rows.
                a item = FeedbackDialog.getAdapter(FeedbackDialog.this).getItem(position);

                if (item != null) {
                    // An entry whose a() list is null or empty is a final choice; otherwise e()
                    // supplies the header title and a() the next level of entries.
                    if ((item.a() == null) || (item.a().size() == 0)) {    // 终端数据
                        FeedbackDialog.selectItem(FeedbackDialog.this, item);
                    } else {                                            // 非终端数据
                        FeedbackDialog.openChildren(FeedbackDialog.this, item.e(), item.a());
                    }
                }
            }
        });

        // 添加列表到内容区域
        this.contentLayout.addView(this.listView, new LinearLayout.LayoutParams(-1, -2));
        // 将内容添加到屏幕上
        setContentView(this.contentLayout, new ViewGroup.LayoutParams(JsonFlattener.dpToPx(this.context, 320.0F), -2));
    }

    /**
     * Static bridges like this one let the anonymous listeners reach the private methods.
     */
    public static void openChildren(FeedbackDialog instance, String title, ArrayList items) {
        instance.showChildren(title, items);
    }

    // 二级选项弹窗
    private void showChildren(String title, ArrayList<a> items) {
        // Missing or empty children, or an empty title, leave the dialog unchanged.
        if ((items == null) || (items.size() == 0) || (TextUtils.isEmpty(title))) {
            return;
        }
        // The header is built once and reused; createHeaderView also assigns titleView, so the
        // setText below depends on this step.
        if (this.headerView == null) {
            // 标题栏头部区域
            this.headerView = createHeaderView();
        }
        this.titleView.setText(title);
        // Index 0 puts the header above the list; the back control's refreshList removes it again.
        this.contentLayout.addView(this.headerView, 0, new LinearLayout.LayoutParams(-1, -2));
        this.adapter.appendItems(items);
    }

    // 创建标题栏头部
    private View createHeaderView() {
        // Header row with a back-button container on the start side, the title filling the rest,
        // and a hairline divider under the title.
        RelativeLayout rv = new RelativeLayout(this.context);
        rv.setPadding(0, 0, JsonFlattener.dpToPx(this.context, 20.33F), 0);
        int padding = JsonFlattener.dpToPxOffset(this.context, 10.0F);
        RelativeLayout container = new RelativeLayout(this.context);
        // Generated ids let the title's RIGHT_OF rule and the divider's BELOW rule refer to
        // sibling views.
        container.setId(IdGenerator.generate());
        container.setPadding(JsonFlattener.dpToPx(this.context, 20.33F), padding, padding, padding);
        ImageView iv = new ImageView(this.context);
        iv.setImageDrawable(ResourceLoader.loadDrawable(this.context, "vivo_module_feedback_back.png"));
        container.addView(iv, new RelativeLayout.LayoutParams(JsonFlattener.dpToPx(this.context, 7.67F), JsonFlattener.dpToPx(this.context, 13.27F)));
        RelativeLayout.LayoutParams ivParams = new RelativeLayout.LayoutParams(-2, -2);
        ivParams.addRule(5);
        // Rule 15 is RelativeLayout.CENTER_VERTICAL, which centres the back button vertically in
        // the row.
        ivParams.addRule(15);
        rv.addView(container, ivParams);
        // The whole padded container takes clicks, not just the small arrow image, which gives a
        // larger touch area.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackDialog.onCloseClicked(FeedbackDialog.this);
            }
        });
        this.titleView = new TextView(this.context);
        this.titleView.setId(IdGenerator.generate());
        this.titleView.setTextColor(Color.parseColor(""));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP.
        this.titleView.setTextSize(1, 14.67F);
        this.titleView.setSingleLine();
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        // A single line with an end ellipsis keeps long titles to one row; gravity 17 is
        // Gravity.CENTER.
        this.titleView.setGravity(17);
        this.titleView.setPadding(JsonFlattener.dpToPx(this.context, 5.0F), JsonFlattener.dpToPx(this.context, 15.33F), JsonFlattener.dpToPx(this.context, 5.0F), JsonFlattener.dpToPx(this.context, 16.67F));
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 11 is ALIGN_PARENT_RIGHT and rule 1 is RIGHT_OF the back container, so the title
        // stretches between them.
        titleParams.addRule(11);
        titleParams.addRule(1, container.getId());
        titleParams.rightMargin = JsonFlattener.dpToPxOffset(this.context, 17.67F);
        rv.addView(this.titleView, titleParams);
        ImageView divider = new ImageView(this.context);
        divider.setImageDrawable(new ColorDrawable(Color.parseColor("")));
        RelativeLayout.LayoutParams divParams = new RelativeLayout.LayoutParams(-1, JsonFlattener.dpToPx(this.context, 0.5F));
        // Rule 3 is BELOW, which puts the divider under the title; its left margin matches the
        // container's 20.33dp start padding.
        divParams.addRule(3, this.titleView.getId());
        divParams.leftMargin = JsonFlattener.dpToPx(this.context, 20.33F);
        rv.addView(divider, divParams);
        return rv;
    }

    /**
     * Called from the back container's click listener.
     */
    public static void onCloseClicked(FeedbackDialog feedbackDialog) {
        feedbackDialog.refreshList();
    }

    private void refreshList() {
        // Two children means both the header and the list are present; with only the list, nothing
        // is removed.
        if ((this.headerView != null) && (this.contentLayout.getChildCount() == 2)) {
            this.contentLayout.removeView(this.headerView);
        }
        // Reloads the top-level entries and drops any child level; adModel must be non-null here,
        // which show() checks before calling.
        this.adapter.setItems(this.adModel.y());
    }

    public static void selectItem(FeedbackDialog feedbackDialog, a item) {
        feedbackDialog.handleSelection(item);
    }

    // 最终选择后，需要进行处理
    private void handleSelection(a item) {
        // Dismissing first removes the dialog before the toast, the callback and the report run.
        dismiss();
        showThanksToast();
        if (this.listener != null) {
            // The callback and the report both receive the entry's d() value.
            this.listener.onSelected(item.d());
        }
        FeedbackReporter.report(this.adModel, item.d(), this.sourceId);
        if (this.adModel.a() != null) {
            this.adModel.a().c(true);
        }
    }

    @Override
    public void show() {
        // The context must be a live Activity, and the model and its y() list must be non-null;
        // otherwise the call is ignored and the dialog stays hidden.
        if ((this.context != null) && ((this.context instanceof Activity)) && (!((Activity) this.context).isFinishing()) && (this.adModel != null) && (this.adModel.y() != null)) {

            if (this.adModel.y().size() == 0) {
                return;
            }
            // When a() exists and its e() returns true, only the thank-you toast appears and the
            // dialog is not shown.
            if ((this.adModel.a() != null) && (this.adModel.a().e())) {
                showThanksToast();
                return;
            }
            // refreshList resets the list to the top level before each display.
            refreshList();
            super.show();
        }
    }

    private void showThanksToast() {
        // Casts without a check; callers reach here only after show() has confirmed the context is
        // an Activity.
        if (!((Activity) this.context).isFinishing()) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast toast = Toast.makeText(this.context, "\u611f\u8c22\u60a8\u7684\u53cd\u9988\uff0c\u53cd\u9988\u5df2\u4e0a\u62a5", 0);
            // Gravity 17 centres the toast on screen.
            toast.setGravity(17, 0, 0);
            toast.show();
        }
    }

    public void setCallback(FeedbackCallback callback) {
        this.listener = callback;
    }

    /**
     * Must be called before show(); show() reloads the list from this model each time.
     */
    public void setData(b model, String sourceId) {
        this.adModel = model;
        this.sourceId = sourceId;
    }

    public static FeedbackAdapter getAdapter(FeedbackDialog instance) {
        return instance.adapter;
    }

    public interface FeedbackCallback {
        void onSelected(String value);
    }

    /**
     * Collects settings and applies them to a new FeedbackDialog on each show call, so nothing
     * carries over between displays.
     */
    public static class Builder {

        private DialogInterface.OnDismissListener dismissListener;
        private DialogInterface.OnShowListener showListener;
        private Context context;
        private b adModel;
        private FeedbackCallback callback;
        private String sourceId;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Data, listeners and callback are all set before dialog.show(), so the preconditions in
         * show() and the show listener see the final state.
         */
        public void show(int gravity, float offsetY) {
            FeedbackDialog dialog = new FeedbackDialog(this.context, gravity, offsetY);

            dialog.setData(this.adModel, this.sourceId);
            dialog.setOnDismissListener(new WeakDismissListener<>(this.dismissListener));
            dialog.setOnShowListener(new WeakShowListener<>(this.showListener));
            dialog.setCallback(this.callback);
            dialog.show();
        }

        public void show() {
            // 17 is Gravity.CENTER, used here with no vertical offset.
            show(17, 0.0F);
        }

        public Builder setOnShowListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public Builder setAdModel(b adModel) {
            this.adModel = adModel;
            return this;
        }

        public Builder setCallback(FeedbackCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setSourceId(String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }
    }
}
