/*
 * BaseResponse subtype exposing a user model that carries an id, a time string and a new-member
 * flag.
 */
package ad.config.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {
    /**
     * This class has no setter for model, so getModel returns null unless the field is assigned by
     * other means.
     */
    private QfqUserInfoModel model;

    /**
     * This is a non-static inner class, so each instance needs an enclosing UserInfoResponse; it
     * implements Serializable and has an explicit no-argument constructor.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private String time;
        private boolean isNewMember;

        public QfqUserInfoModel() {
        }

        public String getId() {
            return this.id;
        }

        public String getTime() {
            return this.time;
        }

        public boolean isNewMember() {
            return this.isNewMember;
        }

        public void setId(String str) {
            this.id = str;
        }

        public void setNewMember(boolean z) {
            this.isNewMember = z;
        }

        public void setTime(String str) {
            this.time = str;
        }
    }

    public QfqUserInfoModel getModel() {
        return this.model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jSONObject) {
        return null;
    }
}
