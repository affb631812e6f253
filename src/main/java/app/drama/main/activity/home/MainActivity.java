package app.drama.main.activity.home;

import com.tencent.mmkv.MMKV;

import app.drama.DramaManager;
import app.drama.VipManager;
import app.drama.client.main.ui.guide.HotDramaGuideActivity;
import app.drama.client.main.ui.guide.RecommendDramaGuideActivity;
import app.drama.switchmap.DramaSourceTypes;
import app.launch.base.BaseMainActivity;

/**
 * The app's main screen: the bottom-tab modules of BaseMainActivity. Once started it applies the drama tabs' config
 * and fetches the membership, then shows a drama guide when a drama home is among the tabs: the recommend guide the
 * first time, the hot-drama guide afterwards. A mission's "goto_drama_home" selects the drama home's tab.
 */
public class MainActivity extends BaseMainActivity {

    @Override
    public Runnable createNextTask() {
        return () -> {
            if (!DramaManager.getInstance().getDramaHome()) {
                scheduleCurrentTask();
                return;
            }
            if (MMKV.defaultMMKV().decodeInt("has_show_drama_recommend_drama_guide") != 1) {
                RecommendDramaGuideActivity.start(this, 1, DramaSourceTypes.SourceTypeEnum.MIX);
            } else {
                HotDramaGuideActivity.start(this, 1, DramaSourceTypes.SourceTypeEnum.MIX);
            }
            scheduleCurrentTask();
        };
    }

    @Override
    public void onPostStartup() {
        DramaManager.getInstance().scanHomePages(modulePagerView);
        VipManager.getInstance().fetchMemberInfo(null);
    }

    @Override
    public boolean handleAction(String tag) {
        if ("goto_drama_home".equals(tag)) {
            tag = DramaManager.getInstance().findDramaHomeName(modulePagerView);
        }
        return super.handleAction(tag);
    }

    @Override
    public void onAfterStartup() {
    }

    @Override
    public void onPrepareContent() {
    }
}
