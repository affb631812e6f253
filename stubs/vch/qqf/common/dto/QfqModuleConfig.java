// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): one bottom-tab module's settings, read with
// Gson from an entry of the app config's bottom navigation list (the field names are the JSON keys).
package vch.qqf.common.dto;

import java.util.List;
import java.util.Map;

public class QfqModuleConfig {

    private String name;
    private String title;
    private String url;
    private Map<String, Object> ext;
    /** 1: a tap opens the module as a page of its own rather than as a tab. */
    private int action;
    private List<String> backupNameList;
    private String normalColor;
    private String selectedColor;
    private String normalImg;
    private String selectedImg;
    /** 1: the tab's page is made ahead of its first selection; -1: not set. */
    private int supportPreloading = -1;
    private boolean protruding;
    private boolean showTabDot;
    private boolean useIconTint;
    private boolean darkTheme;
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getAction() {
        return action;
    }

    public List<String> getBackupNameList() {
        return backupNameList;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
