/*
 * Binds DramaHomeFragment2 to the DRAMA_KS source, so history, the follow list and choiceness
 * requests use that type. Unlike its siblings, the factory also rejects the literal text "null" as
 * an id list.
 */
package app.main.module.drama.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.switchmap.DramaSourceTypes;

/**
 * Description：首页快手短剧 fragment
 */
public class DramaHomeKsFragment extends DramaHomeFragment2 {

    public DramaHomeKsFragment() {
    }

    /**
     * 创建 Fragment 方法
     *
     * @param dramaIds 剧目 id 集合
     */
    public static DramaHomeKsFragment newInstance(String dramaIds) {
        Bundle args = new Bundle();
        DramaHomeKsFragment.prepareArgs();
        // The case-insensitive "null" check keeps a string such as "NULL" out of the arguments.
        // Otherwise the parent would send that text as a fixed id list instead of loading the
        // paged choiceness feed.
        if (!TextUtils.isEmpty(dramaIds) && !"null".equalsIgnoreCase(dramaIds)) {
            // 有传入指定 剧目ID， 就使用提交的剧目部分
            args.putString("dramaIds", dramaIds.trim());
        }
        DramaHomeKsFragment dramaHomeFragment = new DramaHomeKsFragment();
        DramaHomeKsFragment.logStat(false, true, 375938808, true);
        dramaHomeFragment.setArguments(args);
        return dramaHomeFragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    public static void prepareArgs() {
    }

    public static void logStat(boolean cached, boolean reported, int durationMs, boolean success) {
    }

    public static double getScaleFactor(long timestamp) {
        return 0.788089552291923;
    }
}
