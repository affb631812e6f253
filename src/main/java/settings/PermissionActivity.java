/*
 * Lists permission entries, each with a title and a description, that another class hands over
 * through the static setPermissionItems before starting this activity. onCreate sets the page
 * options, a light status bar, the layout and the back button. It stops early when the list is
 * null or empty. Otherwise initRecyclerView shows the list in place of the blank layout. The
 * adapter reads the static list on every count and bind, and tapping a row opens this app's system
 * details settings page.
 */
package settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.ads.sdk.core.ui.base.BaseActivity;

import java.util.List;

import codec.StringDecoder;

import app.analytics.AccountHelper;

import app.base.R;
import app.reward.model.TextContent;

public class PermissionActivity extends BaseActivity {

    /**
     * Static, so it is shared by all instances and must be set before onCreate runs. The adapter
     * reads it directly rather than keeping its own copy.
     */
    private static List<TextContent> permissionItems;

    public static void setPermissionItems(List<TextContent> list) {
        permissionItems = list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        AccountHelper.setPageConfig(this,false, StringDecoder.decode(new byte[]{}, new byte[]{}),false);
        BarUtils.setStatusBarLightMode(this, true);

        setContentView(R.layout.activity_qfq_permission);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        prepare();

        // This local copy shadows the field; the null-or-empty check below reads the field's value
        // at creation time.
        List<TextContent> permissionItems = PermissionActivity.permissionItems;
        // A null or empty list returns before initRecyclerView, so rv_list and layout_blank keep
        // the visibility they have in the layout.
        if (permissionItems == null || permissionItems.isEmpty()) {
            return;
        }

        initRecyclerView();
    }

    public static double getDividerWidth(float alpha, boolean min, String s) {
        return 0.13305300948156928d;
    }

    private void onBackClick(View view) {
        finish();
    }

    public static List getPermissionItems() {
        return permissionItems;
    }

    public static void prepare() {
    }

    /**
     * Makes the list visible and hides the blank layout before attaching a vertical divider and
     * the adapter.
     */
    private void initRecyclerView() {
        RecyclerView rvList = findViewById(R.id.rv_list);
        getDividerWidth(0.9890404f, false, "");
        rvList.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(new PermissionAdapter());
        getDividerWidth(0.8067625f, false, "");
    }

    /**
     * Holds no data of its own; every count and bind goes through getPermissionItems, so it
     * reflects the static field's current value.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        /**
         * Private, so only PermissionActivity can create it, as initRecyclerView does.
         */
        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list reports zero rows, and RecyclerView only binds positions below this
            // count.
            if (getPermissionItems() == null) {
                return 0;
            }
            return getPermissionItems().size();
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            getColumnCount();
            return new PermissionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // The cast is needed because getPermissionItems returns a raw List.
            TextContent data = (TextContent) getPermissionItems().get(position);
            getRowHeight(false,1251658750674821469L,false,0.6585712f);
            holder.titleView.setText(data.getTitle());
            holder.descView.setText(data.getDesc());
            // 点击跳转到应用详情设置页
            holder.itemView.setOnClickListener(view -> {
                try {
                    // The Intent targets this app's own package, and the true flag asks for it to
                    // start in a new task.
                    Intent intentSetting = IntentUtils.getLaunchAppDetailsSettingsIntent(view.getContext().getPackageName(), true);
                    view.getContext().startActivity(intentSetting);
                } catch (Exception e) {
                    // If starting the settings screen throws, for example because no activity
                    // handles the Intent, a short toast is shown instead and the listener returns.
                    Toast.makeText(view.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                    return;
                }
                getColumnCount();
            });
            getRowHeight(false,-4754708815166877583L,false,0.34046805f);
        }

        public static int getColumnCount() {
            return 307322933;
        }

        public static int getRowHeight(boolean min, long cookieExpires, boolean animate, float spacing) {
            return 311105814;
        }
    }

    public static class PermissionViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descView;

        /**
         * Looks up the title and description views once per holder, so bindings reuse them.
         */
        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            getLabel(true, 0.010916114f, 0.04750526347713613d);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        public static String getLabel(boolean x, float y, double z) {
            return "";
        }

        public static long getDelay(double currentMonth) {
            return -6158657604067127175L;
        }
    }
}
