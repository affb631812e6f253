/*
 * Keeps the user's balance record in a LiveData and exposes it through a lazily created shared
 * instance. fetchInfo and refresh load the record with an asynchronous request and publish it.
 * setYuanbao and addYuanbao change the balance field locally, and requestBalance sends a request
 * that changes the balance on the server. Observers registered through observe see each published
 * value. isPlatformBound answers from whatever record was published last.
 */
package app.account;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import listener.ResultCallback;

import model.BalanceInfo;

import ads.sdk.HttpApi;
import ads.sdk.ResponseHelper;
import ads.sdk.ServiceManager;

import app.util4.LazyValue;
import app.util4.RequestBuilder;

import widget.FogStrings;

public class YuanbaoManager {
    /**
     * Builds the instance returned by getInstance on first access; the constructor stays public,
     * so callers that use it directly get a separate LiveData.
     */
    public static final LazyValue<YuanbaoManager> FACTORY = new LazyValue<YuanbaoManager>() {
        @Override
        public YuanbaoManager create() {
            return new YuanbaoManager();
        }
    };
    /**
     * Stays null until the first successful fetch or setYuanbao call, so every reader below checks
     * for null first.
     */
    private final MutableLiveData<BalanceInfo> infoData;

    public static YuanbaoManager getInstance() {
        return FACTORY.getValue();
    }

    public YuanbaoManager() {
        this.infoData = new MutableLiveData<>();
    }

    /**
     * Because LiveData is lifecycle-aware, the observer receives values only while the owner is
     * active and is dropped when the owner is destroyed.
     */
    public void observe(LifecycleOwner owner, Observer<BalanceInfo> observer) {
        this.infoData.observe(owner, observer);
    }

    /**
     * Removes every observer registered with this owner, not just one.
     */
    public void removeObserver(LifecycleOwner owner) {
        this.infoData.removeObservers(owner);
    }

    /**
     * Can return null before any load, and on a background thread it may still show the old value
     * just after a postValue.
     */
    public BalanceInfo getInfo() {
        return this.infoData.getValue();
    }

    /**
     * Passes no callback, so the result reaches only the LiveData observers.
     */
    public void refresh() {
        fetchInfo(null);
    }

    /**
     * On success the record is published first and the callback runs second. On an error that
     * carries data, only the message is forwarded and the stored record is left unchanged.
     */
    public void fetchInfo(final ResultCallback<BalanceInfo> callback) {
        RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(),
                FogStrings.decrypt(new byte[]{}, new byte[]{})).execute(new HttpApi.RequestCallback<BalanceInfo>() {
            @Override
            public Class<BalanceInfo> getClazz() {
                return BalanceInfo.class;
            }

            @Override
            public void onSuccess(BalanceInfo info) {
                // setValue is allowed only on the main thread. From any other thread, postValue
                // queues the update for the main thread instead.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    YuanbaoManager.this.infoData.setValue(info);
                } else {
                    YuanbaoManager.this.infoData.postValue(info);
                }
                if (callback != null) {
                    callback.onSuccess(info);
                }
            }

            @Override
            public void onErrorWithData(int result, String msg, JSONObject data) {
                if (callback != null) {
                    callback.onError(msg);
                }
            }

            // Remaining callbacks keep the shared default behaviour
            @Override
            public void onError(int code, String msg) {
                ResponseHelper.reportErrorCode(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                ResponseHelper.reportError(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject data) {
                ResponseHelper.handleExtResponse(this, data);
            }

            @Override
            public void onFinish(boolean success) {
                ResponseHelper.markCompleted(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                ResponseHelper.handleResponse(this, response);
            }

            @Override
            public boolean isCancelled() {
                return ResponseHelper.isRetryable(this);
            }

            @Override
            public String getUrl() {
                return ResponseHelper.getErrorMessage(this);
            }

            @Override
            public String getRequestId() {
                return ResponseHelper.getResponseBody(this);
            }

            @Override
            public boolean isSuccess() {
                return ResponseHelper.isValid(this);
            }
        });
    }

    /**
     * Applies a delta to the stored balance, for example 10 plus 5 gives setYuanbao(15), and a
     * negative value subtracts. When nothing has been loaded yet, the delta is discarded and a
     * full refresh is started instead.
     */
    public void addYuanbao(int yuanbao) {
        BalanceInfo info = this.infoData.getValue();
        if (info == null) {
            refresh();
        } else {
            setYuanbao(info.yuanbao + yuanbao);
        }
    }

    /**
     * Changes the stored object in place and then sets it again so that observers are notified.
     * When no object exists yet, it creates a new BalanceInfo with only this field filled.
     */
    public void setYuanbao(int yuanbao) {
        BalanceInfo info = this.infoData.getValue();
        if (info == null) {
            info = new BalanceInfo();
        }
        info.yuanbao = yuanbao;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.infoData.setValue(info);
        } else {
            this.infoData.postValue(info);
        }
    }

    /**
     * Returns false when no record or bind section is loaded. platform must not be null, because
     * its hashCode is read.
     */
    public boolean isPlatformBound(String platform) {
        BalanceInfo info = this.infoData.getValue();
        if (info == null || info.bind == null) {
            return false;
        }
        String s = platform;
        int i = -1;
        // The hash picks a candidate case and equals then confirms it. i stays -1 when the hash or
        // the string does not match.
        switch (s.hashCode()) {
            case -1414960566:
                if (s.equals(FogStrings.decrypt(new byte[]{}, new byte[]{}))) {
                    i = 0;
                    break;
                }
                break;
            case -791770330:
                if (s.equals(FogStrings.decrypt(new byte[]{}, new byte[]{}))) {
                    i = 1;
                    break;
                }
                break;
            case 118509:
                if (s.equals(FogStrings.decrypt(new byte[]{}, new byte[]{}))) {
                    i = 2;
                    break;
                }
                break;
        }
        // Index 0 reads the alipay flag, and indexes 1 and 2 both read the wechat flag. Only a
        // value of exactly 1 counts as bound.
        switch (i) {
            case 0:
                if (info.bind.alipay == 1) {
                    return true;
                }
                return false;
            case 1:
            case 2:
                if (info.bind.wechat == 1) {
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Sends a request with a fixed parameter of 2 plus the requested amount. It uses ofSync,
     * unlike the ofAsync call in fetchInfo.
     */
    public void requestBalance(int amount, final ResultCallback<JSONObject> callback) {
        RequestBuilder.ofSync(ServiceManager.getAdService().getConfigService(), FogStrings.decrypt(new byte[]{}, new byte[]{}))
                .addParam(FogStrings.decrypt(new byte[]{}, new byte[]{}), 2)
                .addParam(FogStrings.decrypt(new byte[]{}, new byte[]{}), amount)
                .execute(new HttpApi.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onErrorWithData(int result, String msg, JSONObject data) {
                if (callback != null) {
                    callback.onError(msg);
                }
            }

            @Override
            public void onSuccess(JSONObject result) {
                // optInt gives 0 when the field is absent, and a null result also stores 0. The
                // balance is therefore updated before the callback runs, and refresh then reloads
                // the full record.
                YuanbaoManager.this.setYuanbao(result != null ? result.optInt(FogStrings.decrypt(new byte[]{}, new byte[]{})) : 0);
                if (callback != null) {
                    callback.onSuccess(result);
                }
                YuanbaoManager.this.refresh();
            }

            // Remaining callbacks keep the shared default behaviour
            @Override
            public void onError(int code, String msg) {
                // These overrides mirror the ones in fetchInfo and delegate entirely to
                // ResponseHelper.
                ResponseHelper.reportErrorCode(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                ResponseHelper.reportError(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject data) {
                ResponseHelper.handleExtResponse(this, data);
            }

            @Override
            public void onFinish(boolean success) {
                ResponseHelper.markCompleted(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                ResponseHelper.handleResponse(this, response);
            }

            @Override
            public boolean isCancelled() {
                return ResponseHelper.isRetryable(this);
            }

            @Override
            public String getUrl() {
                return ResponseHelper.getErrorMessage(this);
            }

            @Override
            public String getRequestId() {
                return ResponseHelper.getResponseBody(this);
            }

            @Override
            public boolean isSuccess() {
                return ResponseHelper.isValid(this);
            }
        });
    }
}
