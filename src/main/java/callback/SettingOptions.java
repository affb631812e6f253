package callback;

/**
 * The options a setting-result pop-up is opened with (it reads none of them).
 */
public class SettingOptions {
}
