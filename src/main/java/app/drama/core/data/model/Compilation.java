/*
 * Gson-mapped drama compilation shown as a list item, with display values computed lazily and
 * cached in underscore fields. Each getter checks a marker value (-1, -999, null or empty) and
 * computes its result once from the raw JSON fields. It draws on DramaManager for watch history
 * and random numbers, DramaSourceTypes for the source enum, VipManager for VIP status and
 * ClassifyNames for category names. Once a value is cached, later changes to the raw fields are
 * not reflected in it.
 */
package app.drama.core.data.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.NumberUtils;
import com.google.gson.annotations.SerializedName;

import app.classify.ClassifyNames;
import app.drama.switchmap.DramaSourceTypes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import app.list.item.MultiItem;

import app.entity.DramaRecord;

import app.drama.VipManager;
import app.drama.DramaManager;

import vch.qqf.common.utils.Base64Utils;

public class Compilation implements MultiItem, Serializable
{

    /**
     * Stays 0 until setItemType is called, and getItemType hands it to MultiItem consumers.
     */
    private int itemType = 0;

    @SerializedName("bingeWatchCounts")
    private int bingeWatchCounts;

    @SerializedName("classifyId")
    public String classifyId;

    @SerializedName("compilationsId")
    public String compilationsId;

    @SerializedName("coverImgUrl")
    public String coverImgUrl;

    @SerializedName("introduce")
    public String introduce;

    @SerializedName("isBingeWatch")
    public boolean isBingeWatch;

    @SerializedName("source")
    public int source;

    @SerializedName("status")
    public int status;

    @SerializedName("title")
    public String title;

    @SerializedName("totalOfEpisodes")
    public int totalOfEpisodes;

    @SerializedName("viewCount")
    public int viewCount;

    private String _score;
    private String _viewCountDisplay;
    private String _followNumber;
    /**
     * -1 means not looked up yet; after getHistoryIndex runs, it holds the recorded episode or 0.
     */
    private int _historyIndex = -1;
    private String _classifyDisplayName;

    public int getHistoryIndex() {
        if (_historyIndex == -1) {
            // The record is matched on both id and source, so the same id under another source
            // counts as a different drama.
            DramaRecord drama = DramaManager.getInstance().findDrama(compilationsId, source);
            if (null != drama) {
                _historyIndex = drama.getWatchEpisodeNum();
            }
            // This covers both a missing record and a record holding -1; caching 0 stops the
            // lookup from repeating.
            if (_historyIndex == -1) {
                _historyIndex = 0;
            }
        }
        return _historyIndex;
    }

    private long _csjCompilationsId = -1;
    public long getCsjCompilationsId()
    {
        if (_csjCompilationsId == -1)
        {
            try
            {
                // Blank, whitespace-only or non-digit ids become 0, e.g. " 123 " gives 123 and
                // "12a" gives 0. A digit string too long for a long makes Long.valueOf throw; the
                // trace is printed, the field stays -1, and the parse is retried on the next call.
                _csjCompilationsId = TextUtils.isEmpty(compilationsId) || compilationsId.trim().length() <= 0 || !TextUtils.isDigitsOnly(compilationsId.trim()) ? 0 : Long.valueOf(compilationsId.trim());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return _csjCompilationsId;
    }

    private DramaSourceTypes.SourceTypeEnum _sourceType;
    public DramaSourceTypes.SourceTypeEnum getSourceType()
    {
        if (_sourceType == null)
        {
            // Only a non-null result stops later calls from repeating the lookup.
            _sourceType = DramaSourceTypes.fromType(source);
        }
        return _sourceType;
    }

    /**
     * -999 marks the id as not parsed yet, because 0 is a real result for blank or non-numeric
     * ids.
     */
    private int _cdpClassifyId = -999;
    public int getCdpClassifyId() {
        if (_cdpClassifyId == -999) {
            // Parses like getCsjCompilationsId, but to an int and with no catch, so an over-long
            // digit string throws NumberFormatException to the caller.
            _cdpClassifyId = TextUtils.isEmpty(classifyId) || classifyId.trim().length() <= 0 || !TextUtils.isDigitsOnly(classifyId.trim()) ? 0 : Integer.valueOf(classifyId.trim());
        }
        return _cdpClassifyId;
    }
    public String getClassifyDisplayName()
    {
        if (TextUtils.isEmpty(_classifyDisplayName))
        {
            // Only the CDP source looks its id up in ClassifyNames, e.g. "103" shows 农村 while
            // "999" falls back to "999"; other sources show classifyId as is.
            if (source == DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType())
            {
                int id = getCdpClassifyId();
                if (ClassifyNames.classifyNames.containsKey(id))
                {
                    _classifyDisplayName = ClassifyNames.classifyNames.get(id);
                }
                else
                {
                    // An empty classifyId leaves the cache empty, so the work repeats on the next
                    // call.
                    _classifyDisplayName = classifyId;
                }
            }
            else
            {
                _classifyDisplayName = classifyId;
            }
        }
        return _classifyDisplayName;
    }

    /**
     * A three-state cache: -1 means not checked yet, 1 means VIP and 0 means not VIP.
     */
    private int _isVipSource = -1;
    public boolean isVipSource()
    {
        if (_isVipSource == -1)
        {
            _isVipSource = VipManager.getInstance().hasSourceType(getSourceType()) ? 1 : 0;
        }
        return _isVipSource == 1;
    }

    @Override
    public int getItemType()
    {
        return itemType;
    }

    public void setItemType(int type)
    {
        this.itemType = type;
    }

    public String getScoreDisplay()
    {
        if (TextUtils.isEmpty(_score))
        {
            // With nextInt(31) giving 0 to 30, the score spans 7.0 to 10.0 in 0.1 steps, e.g. 15
            // gives 85/10 = 8.5. It is cached, so it stays fixed for this instance.
            double score = (DramaManager.getInstance().getRandom().nextInt(31) + 70) / 10f;
            _score = NumberUtils.format((float)score, 1) + "分";
        }
        return _score;
    }

    // 观看人数
    public String getViewCountDisplay()
    {
        if (TextUtils.isEmpty(_viewCountDisplay))
        {
            if (viewCount < 1000)
            {
                // Counts under 1000 are overwritten in the field itself with 1000 to 10000 in
                // steps of 1000, so viewCount no longer holds the server value.
                viewCount = 1000 * (DramaManager.getInstance().getRandom().nextInt(10) + 1);
            }
            // Divides by 10000 to two places, rounding half-up, then strips trailing zeros: 12345
            // becomes 1.23 and 20000 becomes 2. The result fills a format string decoded at
            // runtime.
            _viewCountDisplay = String.format(Base64Utils.decodeStr("JXPkuIfkurrmkq3mlL4="), BigDecimal.valueOf(viewCount).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        }
        return _viewCountDisplay;
    }

    public String getFollowNumber()
    {
        if (TextUtils.isEmpty(_followNumber))
        {
            if (bingeWatchCounts < 1000)
            {
                // Values under 1000 are replaced with 100 to 10000 in steps of 100, again
                // overwriting the field.
                bingeWatchCounts = 100 * (DramaManager.getInstance().getRandom().nextInt(100) + 1);
            }
            // Uses the same ten-thousands scaling as the view count, e.g. 2500 gives 0.25, but no
            // unit text is added.
            _followNumber = BigDecimal.valueOf(bingeWatchCounts).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        }
        return _followNumber;
    }
}
