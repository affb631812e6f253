package app.reward.model;

/*{
		"title": "查看余额",
		"subtitle": "余额状态",
		"desc": "",
		"id": 2,
		"action": 1,
		"actionSetting": {

			"name": "wallet",
			"package": "",
			"url": "coinlive://return?"
		}
}*/

public class ActionItem {

    public String title;
    public String subtitle;
    public String icon;
    public String desc;
    public int id;
    public int action;
    /**
     * Gives the name, package and url for the action. It is null when the JSON has no
     * actionSetting.
     */
    public ActionSetting actionSetting;

}
