/*
 * Supplies DramaHomeFragment2 with the DRAMA_CSJ source type. The parent sends it as the source
 * parameter of the choiceness request and uses it for history and follow-list lookups. newInstance
 * stores trimmed drama ids, which switch the parent to the fixed-id query.
 */
package app.main.module.drama.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.switchmap.DramaSourceTypes;

/**
 * 穿山甲
 */
public class DramaHomeCsjFragment extends DramaHomeFragment2 {

    public DramaHomeCsjFragment() {
    }

    /**
     * 创建 Fragment 方法
     *
     * @param dramaIds 剧目 id 集合
     */
    public static DramaHomeCsjFragment newInstance(String dramaIds) {
        Bundle args = new Bundle();
        DramaHomeCsjFragment.calcWeight(false, 0.30649277100341854, 1723168106);
        if (!TextUtils.isEmpty(dramaIds)) {
            // 有传入指定 剧目ID， 就使用提交的剧目部分
            args.putString("dramaIds", dramaIds.trim());
        }
        DramaHomeCsjFragment dramaHomeFragment = new DramaHomeCsjFragment();
        DramaHomeCsjFragment.calcWeight(false, 0.34892759311291954, 909502505);
        dramaHomeFragment.setArguments(args);
        return dramaHomeFragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    /**
     * Returns the same constant whatever its arguments, and both calls in newInstance discard the
     * result.
     */
    public static float calcWeight(boolean use, double factor, int base) {
        return 0.99408925f;
    }
}
