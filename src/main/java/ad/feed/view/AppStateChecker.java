/*
 * Holds playback and display settings for an ad view as mutable fields. Setters return the same
 * instance so calls can be chained, and plain getters read the values back. The constructor seeds
 * defaults, bindSource and reset switch the object into a prepared but inactive state, and
 * getOrientation derives an AdRequest orientation constant from the fullscreen flag. Some fields
 * are shared: bindSource writes the same end-card URL and title as setEndCardUrl and setTitleText,
 * and both setLayoutMode overloads write one layout value, so whichever call runs last decides
 * what the getters return.
 */
package ad.feed.view;

import android.view.ViewGroup;

import ad.config.model.AdRequest;

public class AppStateChecker {

    private boolean active;
    private int timeout;
    private int duration;
    private String videoUrl;
    private String audioUrl;
    private String posterUrl;
    private String endCardUrl;
    private String clickUrl;
    private String imageUrl;
    private String closeText;
    private String titleText;
    private ViewGroup container;
    private String bodyText;
    private int borderWidth;
    private int position;
    private boolean muted;
    private boolean autoPlay;
    private boolean fullscreen;
    private boolean showControls;
    private int skipDelay;
    private int repeatCount;
    private boolean skippable;
    private boolean looping;
    /**
     * Enabled is the only field with an initializer, so a fresh instance reports enabled without
     * any setter call. Every other flag starts false unless the constructor sets it.
     */
    private boolean enabled = true;
    private int layoutMode;
    private int scale;
    private boolean prepared;

    /**
     * Defaults after construction are scale 2, fullscreen on (so getOrientation gives the vertical
     * constant), controls shown, active, not prepared, and repeat count -1. Muted, autoplay,
     * looping and skippable start false, and all URLs and texts start null.
     */
    public AppStateChecker() {
        onScrollEvent(0.4148906f);
        this.scale = 2;
        this.fullscreen = true;
        this.showControls = true;
        onFocusGained();
        this.active = true;
        this.prepared = false;
        // Starts at -1 rather than the int default 0; a later setRepeatCount replaces it with any
        // value, negative included.
        this.repeatCount = -1;
    }

    public int getPosition() {
        return this.position;
    }

    /**
     * Marks the instance prepared and inactive in one step while storing the URL and title,
     * overwriting whatever setEndCardUrl or setTitleText stored before. Null arguments are stored
     * as given. Calling setActive(true) afterwards re-activates it, but prepared stays true,
     * because no method clears it.
     */
    public AppStateChecker bindSource(String url, String title) {
        this.active = false;
        onFocusGained();
        this.prepared = true;
        this.endCardUrl = url;
        this.titleText = title;
        return this;
    }

    /**
     * Only active changes here; prepared is left alone, so active can be true while prepared is
     * also true.
     */
    public AppStateChecker setActive(boolean a) {
        this.active = a;
        onScrollEvent(0.9315274f);
        return this;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    public boolean getMuted() {
        return this.muted;
    }

    public AppStateChecker setImageUrl(String url) {
        this.imageUrl = url;
        return this;
    }

    public AppStateChecker setDuration(int d) {
        this.duration = d;
        return this;
    }

    public int getSkipDelay() {
        return this.skipDelay;
    }

    public AppStateChecker setAudioUrl(String url) {
        this.audioUrl = url;
        return this;
    }

    public AppStateChecker setClickUrl(String url) {
        this.clickUrl = url;
        onScrollEvent(0.14257324f);
        return this;
    }

    public boolean getActive() {
        return this.active;
    }

    public AppStateChecker setLayoutMode(boolean m) {
        // Maps the flag to a fixed layout value: true stores 5, false stores 4. For example,
        // setLayoutMode(true) followed by getLayoutMode() returns 5.
        this.layoutMode = m ? 5 : 4;
        onTouchEvent(0.7700552f);
        return this;
    }

    public boolean getLooping() {
        return this.looping;
    }

    public AppStateChecker setEnabled(boolean e) {
        this.enabled = e;
        onTouchEvent(0.20797622f);
        return this;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getLayoutMode() {
        return this.layoutMode;
    }

    public String getPosterUrl() {
        return this.posterUrl;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    /**
     * Shares its field with bindSource; if bindSource or reset runs later, this URL is replaced
     * (by null in the reset case).
     */
    public AppStateChecker setEndCardUrl(String url) {
        this.endCardUrl = url;
        onTouchEvent(0.85063154f);
        return this;
    }

    public boolean getSkippable() {
        return this.skippable;
    }

    public AppStateChecker setTimeout(int t) {
        this.timeout = t;
        onScrollEvent(0.9013462f);
        return this;
    }

    public AppStateChecker setAutoPlay(boolean f) {
        this.autoPlay = f;
        return this;
    }

    public AppStateChecker setSkippable(boolean i) {
        this.skippable = i;
        onStartTemporaryDetach();
        return this;
    }

    /**
     * Derived on each call from fullscreen, never stored: true maps to
     * AdRequest.VIDEO_ORIENTATION_VERTICAL and false to AdRequest.VIDEO_ORIENTATION_HORIZONTAL.
     * With the constructor default, the vertical constant is returned.
     */
    public int getOrientation() {
        return this.fullscreen ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public int getDuration() {
        return this.duration;
    }

    public AppStateChecker setBorderWidth(int p) {
        this.borderWidth = p;
        onTouchEvent(0.6435794f);
        return this;
    }

    public AppStateChecker setVideoUrl(String url) {
        this.videoUrl = url;
        onTouchEvent(0.38673824f);
        return this;
    }

    public AppStateChecker setCloseText(String text) {
        this.closeText = text;
        onStartTemporaryDetach();
        return this;
    }

    public String getEndCardUrl() {
        return this.endCardUrl;
    }

    public AppStateChecker setLooping(boolean r) {
        this.looping = r;
        onFocusGained();
        return this;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public boolean getFullscreen() {
        return this.fullscreen;
    }

    public AppStateChecker setRepeatCount(int s) {
        this.repeatCount = s;
        onStartTemporaryDetach();
        return this;
    }

    /**
     * Stores the raw int without any range check, unlike the boolean overload, which only produces
     * 4 or 5; any value passed here, such as 0, is returned unchanged by getLayoutMode.
     */
    public AppStateChecker setLayoutMode(int o) {
        this.layoutMode = o;
        onTouchEvent(0.24728805f);
        return this;
    }

    public AppStateChecker setPosterUrl(String url) {
        this.posterUrl = url;
        onFocusGained();
        return this;
    }

    public AppStateChecker setSkipDelay(int o) {
        this.skipDelay = o;
        return this;
    }

    public int getBorderWidth() {
        return this.borderWidth;
    }

    /**
     * Besides storing the flag, this flips the value getOrientation returns, since orientation is
     * computed from fullscreen.
     */
    public AppStateChecker setFullscreen(boolean fullscreen2) {
        this.fullscreen = fullscreen2;
        onScrollEvent(0.6498352f);
        return this;
    }

    public AppStateChecker setBodyText(String bodyText2) {
        this.bodyText = bodyText2;
        return this;
    }

    public String getCloseText() {
        return this.closeText;
    }

    public AppStateChecker setShowControls(boolean show) {
        this.showControls = show;
        onStartTemporaryDetach();
        return this;
    }

    public AppStateChecker setPosition(int o) {
        this.position = o;
        return this;
    }

    public String getTitleText() {
        return this.titleText;
    }

    /**
     * Writes the same field as bindSource, so the later of the two calls determines getTitleText.
     */
    public AppStateChecker setTitleText(String titleText2) {
        this.titleText = titleText2;
        return this;
    }

    public int getScale() {
        return this.scale;
    }

    public int getRepeatCount() {
        return this.repeatCount;
    }

    public AppStateChecker setScale(int scale2) {
        this.scale = scale2;
        onFocusGained();
        return this;
    }

    public String getClickUrl() {
        return this.clickUrl;
    }

    public String getBodyText() {
        return this.bodyText;
    }

    public boolean getAutoPlay() {
        return this.autoPlay;
    }

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public boolean getShowControls() {
        return this.showControls;
    }

    /**
     * Delegates to bindSource with nulls, so after reset the end-card URL and title are null,
     * active is false and prepared is true. It does not restore the constructor defaults of any
     * other field.
     */
    public AppStateChecker reset() {
        return bindSource(null, null);
    }

    public AppStateChecker setMuted(boolean e) {
        this.muted = e;
        onTouchEvent(0.20086318f);
        return this;
    }

    public AppStateChecker setContainer(ViewGroup container2) {
        this.container = container2;
        onFocusGained();
        return this;
    }

    /**
     * False only until bindSource or reset is first called; after that it stays true, because no
     * setter writes this flag.
     */
    public boolean getPrepared() {
        return this.prepared;
    }

    public static double onStartTemporaryDetach() {
        return 0.6726126263884469;
    }

    public static float onTouchEvent(float centerX) {
        return 0.19356704f;
    }

    public static boolean onFocusGained() {
        return true;
    }

    public static double onScrollEvent(float delta) {
        return 0.37583512465841373;
    }
}
