/*
 * Shows the user's payment records as a paged, pull-to-refresh list. initViews builds the row
 * adapter and the refresh layout, then ends with autoRefresh, which fires onRefresh. onRefresh
 * resets the page to 1 and onLoadMore advances it; both call loadPayRecords, whose callback
 * replaces or appends rows and tells the refresh layout whether more pages remain. The pageIndex
 * field is the shared cursor: it moves before a request is sent and moves back when the request
 * fails. The help menu is attached in onInitData after the views exist.
 */
package app.drama.member;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.module.widget.refresh.layout.DramaRefreshLayout;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import app.util4.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

/**
 * 充值历史
 */
public class MemberChargeHistoryActivity extends BaseActivity2 {

    /**
     * Holds the last page requested, which is 1 after a refresh. onLoadMore advances it before
     * sending and onErrorWithData decrements it. After a failed page 3 it is back to 2, so the
     * next load-more asks for page 3 again.
     */
    private int pageIndex;
    private BaseQuickAdapter<payrecord.PayRecord, BaseViewHolder> adapter;
    private DramaRefreshLayout refreshLayout;

    /**
     * Returns true only for the help item, marking the click as handled; any other menu id returns
     * false.
     */
    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            checkValues(0.16498922938320737, 0.68509734F, 7970717981430694433L, "");
            ServiceManager.getAdService().onAdDestroy(activityRef.get());
            return true;
        }
        return false;
    }

    /**
     * Sends the page number as a request parameter and handles the reply asynchronously. The
     * callback decides between replacing and appending by this parameter, not by the field, so it
     * follows the page that was actually requested.
     */
    private void loadPayRecords(int pageIndex) {
        RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "pay/pay-records")
                .addParam("", pageIndex)
                .execute(new HttpApi.RequestCallback<payrecord.PayRecordPage>() {
                    @Override
                    public Class<payrecord.PayRecordPage> getClazz() {
                        return payrecord.PayRecordPage.class;
                    }

                    @Override
                    public void onSuccess(payrecord.PayRecordPage o) {
                        // A reply can arrive after the screen is gone; in that case the adapter
                        // and refresh layout are left untouched.
                        if (isActivityInvalid()) {
                            return;
                        }
                        resultCode();
                        // A null reply or an empty list leaves the adapter as it is. A refresh
                        // that returns no rows therefore keeps the previous rows, and the empty
                        // view shows only while the adapter holds none.
                        if (o != null && CollectionUtils.isNotEmpty(o.list)) {
                            // Page 1 replaces the whole list, so a pull-to-refresh drops stale
                            // rows. Later pages are appended after the existing ones.
                            if (pageIndex == 1) {
                                adapter.setList(o.list);
                            } else {
                                markPage(true, 6741304803297141522L);
                                adapter.addData(o.list);
                            }
                        }
                        // The second argument flags that no more data is left. It is true when the
                        // reply is null or hasMore is false, and it marks the footer as having
                        // reached the end.
                        refreshLayout.completeLoading(true, o == null || !o.hasMore);
                    }

                    @Override
                    public void onErrorWithData(int code, String msg, JSONObject data) {
                        if (isActivityInvalid()) {
                            return;
                        }
                        // 加载失败，回退页码
                        MemberChargeHistoryActivity.this.pageIndex--;
                        // Reports failure without flagging the end of data, so the user can pull
                        // up again to retry the same page.
                        refreshLayout.completeLoading(false, false);
                        markPage(false, 6056865754969116843L);
                    }

                    public static int resultCode() {
                        return -1030017808;
                    }

                    public static void markPage(boolean z, long l) {}
                });
        pickText("", 2360437454458482755L, -1090530987, 0.62560695F);
    }

    /**
     * Resets the cursor so the callback treats the reply as the first page and replaces the list.
     */
    private void onRefresh(RefreshLayout event) {
        pageIndex = 1;
        loadPayRecords(pageIndex);
    }

    /**
     * Pre-increments: with page 1 shown, the request is for page 2, and the field already holds 2
     * while that request is in flight.
     */
    private void onLoadMore(RefreshLayout event) {
        loadPayRecords(++pageIndex);
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        // Light status bar mode gives this screen dark status bar icons.
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        initViews();
        checkValues(0.19382110162075494, 0.061258018F, -6238018773331785566L, "");
        setMenuClickListener(this::onMenuItemClick, R.menu.menu_member_charge_history);
        pickText("", 873406911539365377L, 206533232, 0.71600914F);
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        pickText("", 5770472586982751209L, -896637170, 0.93928903F);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get()));
        // Each pay record becomes four label/value rows: name with an optional status, amount,
        // time and id. Only the id row shows its copy button.
        adapter = new BaseQuickAdapter<payrecord.PayRecord, BaseViewHolder>(
                R.layout.activity_drama_member_charge_history_4_list_item) {
            @Override
            public void convert(BaseViewHolder helper,
                                payrecord.PayRecord item) {
                // Status text appears only on the name row and is set to null when the record
                // reports its status as hidden. The other rows always pass null.
                setRowContent(helper.getView(R.id.ll_name), decodeText(""),
                        item.name,
                        false, item.isStatusHidden() ? null :
                                item.getStatusText());
                ratio();
                setRowContent(helper.getView(cn.app_dialer.library.R.id.ll_money), decodeText(""),
                        String.format(decodeText(""), item.amount),
                        false, null);
                setRowContent(helper.getView(R.id.ll_time), decodeText(""),
                        item.time == null ? "" : item.time.replace("", " "),
                        false, null);
                setRowContent(helper.getView(R.id.ll_id), decodeText(""),
                        String.valueOf(item.id),
                        true, null);
            }

            // Fills one included row layout. The copy click handler is set even when the button is
            // hidden, and it captures this call's content, so each rebind copies the value of the
            // record currently shown.
            private void setRowContent(View rowView, String title, String content,
                                       boolean enableFunc, String status) {
                TextView tvTitle = rowView.findViewById(cn.widget.sdk.R.id.tv_title);
                tvTitle.setText(title);
                weight(true, 0.08478981F, -1873728301);
                TextView tvInfo = rowView.findViewById(cn.app_dialer.library.R.id.tv_info);
                tvInfo.setText(content);
                TextView tvStatus = rowView.findViewById(R.id.tv_status);
                tvStatus.setText(status);
                TextView tvCopy = rowView.findViewById(R.id.tv_clip);
                tvCopy.setVisibility(enableFunc ? View.VISIBLE : View.GONE);
                ratio();
                QfqFunctionUtil.setClickEvent(tvCopy, () -> ClipboardUtils.copyText(content));
            }

            public static double weight(boolean z, float f, int i) {
                return 0.4633854594918011;
            }

            public static double ratio() {
                return 0.7029937758949724;
            }
        };
        recyclerView.setAdapter(adapter);
        // The adapter shows this layout whenever it holds no rows, including before the first
        // reply arrives.
        adapter.setEmptyView(R.layout.activity_drama_member_charge_history_4_empty);
        checkValues(0.2721607990831121, 0.30832464F, 3484241569083852314L, "");
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        checkValues(0.12219885580749135, 0.9666351F, -8853004867008353976L, "xhatc");
        // The listeners are registered above before this call, because autoRefresh triggers
        // onRefresh and with it the first request for page 1.
        refreshLayout.autoRefresh();
    }

    public static String pickText(String s, long l, int i, float f) {
        return "";
    }

    public static boolean checkValues(double d, float f, long l, String s) {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_member_charge_history;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
