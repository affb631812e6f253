// Stands in for the maker's yuanbao widget SDK (not served anywhere): its floating "withdraw your yuanbao" hint,
// here a short toast with the yuanbao just earned over the top activity.
package cn.widget.sdk.yuanbao;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class YuanBaoWithdrawView {

    public static void show(int yuanbao) {
        Toast.makeText(Utils.getApp(), "+" + yuanbao, Toast.LENGTH_SHORT).show();
    }
}
