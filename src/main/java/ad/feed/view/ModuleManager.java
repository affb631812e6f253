/*
 * Collects ad and display fields through chainable setters that each return this, then serializes
 * them in toString into a JSON string whose keys all come from StringDecoder.decode. The type
 * field picks the layout: types 0 and 1 emit a detailed set of text fields plus optional nested
 * content and extra objects, while any other type emits only non-empty image, subtitle and icon
 * entries. A nested media object follows when a media URL or a positive index is present, and a
 * meta object is always written under one of two keys chosen by the alternate flag. Setters only
 * store values, so calls can come in any order before toString, and a later call to the same
 * setter overwrites the earlier value.
 */
package ad.feed.view;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import codec.StringDecoder;

public class ModuleManager {

    private String requestId;
    private String title;
    private String contentUrl;
    private String imageUrl;
    private String name;
    private String actionText;
    private String caption;
    private String description;
    private String hint;
    private String buttonText;
    private String linkUrl;
    private String footer;
    private String contentTitle;
    private String extraInfo;
    private String secondaryText;
    private String mediaUrl;
    private String statusText;
    private String summary;
    private String label;
    private String tag;
    private String subtitle;
    private String iconUrl;
    private int count;
    private int version;
    private int retryCount;
    private boolean visible;
    private boolean sendEnabled;
    /**
     * Selects the serialization branch: 0 or 1 gives the detailed layout, and any other value
     * gives the compact one. Only 1 also allows the nested extra object, and only types other than
     * 0 and 1 get priority in the media object.
     */
    private int type;
    private boolean extraEnabled;
    private int priority;
    private boolean pinned;
    /**
     * Written into the media object as index plus one, so 0 becomes 1 and 4 becomes 5. Any value
     * above 0 forces the media object to appear even without a media URL.
     */
    private int index;
    private boolean ready;
    private String sessionId;
    /**
     * Chooses between two decoded keys for the meta object; the meta content itself is the same
     * either way.
     */
    private boolean alternate;

    /**
     * Seeds requestId from the decoder, version 3 and retry count 3. Everything else keeps the
     * Java defaults, so an untouched instance has type 0 and serializes through the detailed
     * branch, with its extra-object retry flag set to 1 if the extra object is enabled.
     */
    public ModuleManager() {
        onTimerTick(-5163142358804747600L, "", -713635787);
        this.requestId = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.version = 3;
        onCreateView(true, 0.3705514217402818, -377563948);
        this.retryCount = 3;
    }

    @Override
    public String toString() {
        JSONObject response = new JSONObject();
        try {
            onCreateView(false, 0.12931486923252633, 356261778);
            // A null sessionId is replaced by a decoded fallback, so this key is always present;
            // an empty but non-null sessionId is written as is.
            response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (sessionId == null ? StringDecoder.decode(new byte[]{}, new byte[]{}):sessionId));
            response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            // Booleans are written as 1 or 0 integers here and in the nested objects, not as JSON
            // booleans.
            response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (visible?1:0));
            if (type == 0 || type == 1) {
                notifyItemInserted(true, 132636328);
                // Emits a presence flag, 0 for null or empty and 1 otherwise, separate from the
                // name value added two lines later. For example, setName("") gives 0 here, while
                // the name key holds the empty string.
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (TextUtils.isEmpty(name)?0:1));
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
                // TextUtils.isEmpty treats null and "" alike, so both are replaced by the decoded
                // default; this keeps the key present, unlike caption or description, which drop
                // out when null.
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (TextUtils.isEmpty(actionText)?StringDecoder.decode(new byte[]{}, new byte[]{}):actionText));
                onTimerTick(5371338043957741416L, "", 329995645);
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), caption);
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hint);
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buttonText);
                notifyItemInserted(true, 1855636284);
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), linkUrl);
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), footer);
                onCreateView(false, 0.7871337269760776, 1207130408);
                // The content object is added when at least one of the two is non-empty. If only
                // contentTitle is set, the object holds just the title, because the null URL key
                // is dropped by put.
                if (!TextUtils.isEmpty(contentUrl) || !TextUtils.isEmpty(contentTitle)) {
                    JSONObject contentObject = new JSONObject();
                    contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), contentUrl);
                    contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), contentTitle);
                    onTimerTick(2996983559907905122L, "", 1829817510);
                    response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), contentObject);
                }
                // Both conditions are needed: type 1 without setExtraEnabled(true), or
                // extraEnabled with type 0, produces no extra object.
                if (type == 1 && extraEnabled) {
                    notifyItemInserted(false, -348995306);
                    JSONObject extraObject = new JSONObject();
                    extraObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (TextUtils.isEmpty(extraInfo)? StringDecoder.decode(new byte[]{}, new byte[]{}):extraInfo));
                    // Derives a flag from retryCount: the default 3 gives 1, while 0 or any
                    // negative count gives 0. The raw count follows on the next line.
                    extraObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (retryCount>0?1:0));
                    extraObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount);
                    onTimerTick(870640845192814667L, "", -923940390);
                    extraObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (TextUtils.isEmpty(secondaryText)? StringDecoder.decode(new byte[]{}, new byte[]{}):secondaryText));
                    response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraObject);
                }
            } else {
                onCreateView(false, 0.9947798773711035, 1948434494);
                if (!TextUtils.isEmpty(imageUrl)) {
                    response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imageUrl);
                }
                if (!TextUtils.isEmpty(subtitle)) {
                    response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), subtitle);
                }
                if (!TextUtils.isEmpty(iconUrl)) {
                    response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), iconUrl);
                }
            }
            notifyItemInserted(false, 1384875121);
            // Runs for both branches. For example, with mediaUrl null and index 2, the object is
            // still built, with position 3 and the decoded default URL.
            if (!TextUtils.isEmpty(mediaUrl) || index > 0) {
                JSONObject mediaObject = new JSONObject();
                mediaObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), index+1);
                mediaObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (TextUtils.isEmpty(mediaUrl)? StringDecoder.decode(new byte[]{}, new byte[]{}):mediaUrl));
                mediaObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
                onTimerTick(5264963080324259298L, "", 1175422150);
                // Priority appears only for the compact types; for types 0 and 1 it is never
                // serialized, whatever setPriority stored.
                if (type != 0 && type != 1) {
                    mediaObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority);
                }
                mediaObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (pinned?1:0));
                onCreateView(true, 0.9997137753221117, -1586928134);
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mediaObject);
            }
            // The meta object is written on every call regardless of type, and its empty-text
            // fields get decoded defaults, so its keys are always present.
            JSONObject metaObject = new JSONObject();
            onTimerTick(8829913342428495856L, "", 916789713);
            metaObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (sendEnabled?1:0));
            metaObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), version);
            metaObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (TextUtils.isEmpty(label)? StringDecoder.decode(new byte[]{}, new byte[]{}):label));
            metaObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (TextUtils.isEmpty(statusText)? StringDecoder.decode(new byte[]{}, new byte[]{}):statusText));
            metaObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (TextUtils.isEmpty(summary)? StringDecoder.decode(new byte[]{}, new byte[]{}):summary));
            isConnected(3133857706315276303L);
            response.put((alternate? StringDecoder.decode(new byte[]{}, new byte[]{}):StringDecoder.decode(new byte[]{}, new byte[]{})), metaObject);
        } catch (Exception exception) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), exception.getMessage());
        }
        return response.toString();
    }

    public String getRequestId() {
        return this.requestId;
    }

    /**
     * Replaces the decoded default from the constructor. A null value here makes put drop the
     * request-id key from the media object.
     */
    public ModuleManager setRequestId(String s) {
        this.requestId = s;
        onTimerTick(5087252780259224104L, "", -1387951949);
        return this;
    }

    public ModuleManager setTitle(String s) {
        this.title = s;
        return this;
    }

    public ModuleManager setContentUrl(String url) {
        this.contentUrl = url;
        onCreateView(true, 0.32034293618179677, -957579095);
        return this;
    }

    public ModuleManager setImageUrl(String url) {
        this.imageUrl = url;
        onCreateView(false, 0.31061489186634716, -170859971);
        return this;
    }

    public int getType() {
        return this.type;
    }

    public ModuleManager setTag(String s) {
        this.tag = s;
        return this;
    }

    public ModuleManager setVisible(boolean isVisible) {
        this.visible = isVisible;
        return this;
    }

    /**
     * Zero-based from the caller's side, since toString adds one. Negative values leave the media
     * object out unless a media URL is set.
     */
    public ModuleManager setIndex(int i) {
        this.index = i;
        onCreateView(false, 0.7644873360136679, 1174746001);
        return this;
    }

    public String getSecondaryText() {
        return this.secondaryText;
    }

    public String getContentTitle() {
        return this.contentTitle;
    }

    public ModuleManager setStatusText(String s) {
        this.statusText = s;
        onTimerTick(-7711115563814389409L, "", -1235382464);
        return this;
    }

    /**
     * Overrides the constructor default of 3; the value goes to the meta object unchanged.
     */
    public ModuleManager setVersion(int i) {
        this.version = i;
        onTimerTick(-3161740460769730932L, "", 23894298);
        return this;
    }

    public ModuleManager setActionText(String s) {
        this.actionText = s;
        notifyItemInserted(true, 1252311795);
        return this;
    }

    public ModuleManager setContentTitle(String s) {
        this.contentTitle = s;
        return this;
    }

    public ModuleManager setAlternate(boolean b) {
        this.alternate = b;
        notifyItemInserted(false, 1428406123);
        return this;
    }

    public ModuleManager setSendEnabled(boolean enabled) {
        this.sendEnabled = enabled;
        return this;
    }

    /**
     * Overrides the default of 3. It only reaches the output inside the extra object, which needs
     * type 1 and extraEnabled.
     */
    public ModuleManager setRetryCount(int i) {
        this.retryCount = i;
        onTimerTick(8736033896824906349L, "", 1230423740);
        return this;
    }

    public ModuleManager setSecondaryText(String text) {
        this.secondaryText = text;
        onCreateView(false, 0.15560119175743758, -911165403);
        return this;
    }

    public ModuleManager setCount(int count) {
        this.count = count;
        onCreateView(false, 0.4279202993297685, 634015217);
        return this;
    }

    /**
     * Takes effect only at serialization, where it chooses between the detailed (0 or 1) and
     * compact layouts; no other field is reset when the type changes.
     */
    public ModuleManager setType(int type) {
        this.type = type;
        isConnected(3423781913468106227L);
        return this;
    }

    public ModuleManager setName(String name) {
        this.name = name;
        return this;
    }

    public ModuleManager setMediaUrl(String url) {
        this.mediaUrl = url;
        notifyItemInserted(true, 1225018513);
        return this;
    }

    public ModuleManager setIconUrl(String url) {
        this.iconUrl = url;
        return this;
    }

    public ModuleManager setSubtitle(String text) {
        this.subtitle = text;
        onTimerTick(1470714287832407205L, "", -200215143);
        return this;
    }

    public ModuleManager setDescription(String text) {
        this.description = text;
        notifyItemInserted(false, 562167414);
        return this;
    }

    public ModuleManager setHint(String text) {
        this.hint = text;
        isConnected(-6354850491546459334L);
        return this;
    }

    public ModuleManager setPriority(int i) {
        this.priority = i;
        notifyItemInserted(true, 643808642);
        return this;
    }

    public ModuleManager setLinkUrl(String url) {
        this.linkUrl = url;
        onTimerTick(-8358837367900145631L, "", -154893296);
        return this;
    }

    public ModuleManager setSessionId(String sessionId) {
        this.sessionId = sessionId;
        isConnected(-2784399994430596452L);
        return this;
    }

    public ModuleManager setPinned(boolean pinned) {
        this.pinned = pinned;
        onTimerTick(9062597711893949914L, "", 1029223080);
        return this;
    }

    public ModuleManager setExtraInfo(String text) {
        this.extraInfo = text;
        onTimerTick(2945483974067925491L, "", -307466487);
        return this;
    }

    public ModuleManager setButtonText(String text) {
        this.buttonText = text;
        notifyItemInserted(false, -1119385285);
        return this;
    }

    public ModuleManager setLabel(String label) {
        this.label = label;
        return this;
    }

    public ModuleManager setSummary(String text) {
        this.summary = text;
        return this;
    }

    public ModuleManager setCaption(String caption) {
        this.caption = caption;
        notifyItemInserted(true, 90362082);
        return this;
    }

    public ModuleManager setFooter(String text) {
        this.footer = text;
        isConnected(-3720224722588523450L);
        return this;
    }

    /**
     * Has no visible effect unless type is 1, since the extra object is built only for that type.
     */
    public ModuleManager setExtraEnabled(boolean enabled) {
        this.extraEnabled = enabled;
        notifyItemInserted(true, -653744336);
        return this;
    }

    /**
     * Stores the decimal text of the int, for example 42 becomes "42". Because even 0 gives the
     * non-empty "0", the name presence flag in toString is then always 1.
     */
    public ModuleManager setName(int name) {
        this.name = String.valueOf(name);
        return this;
    }

    public static void notifyItemInserted(boolean artist, int position) {
    }

    public static float isConnected(long leading) {
        return 0.42047793f;
    }

    public static long onTimerTick(long duration, String text, int code) {
        return 5171358069828935718L;
    }

    public static long onCreateView(boolean counts, double percentage, int code) {
        return 8621833387046238696L;
    }
}
