/*
 * At startup, registers the dialer module classes under their string keys and starts listening for
 * ringing calls when a default call-show record exists. Otherwise it waits for a
 * "START_CALL_LISTENER" event on the event bus. The phone-state receiver is created and registered
 * at most once. For each ringing number it builds a new CallShowView whose buttons answer or end
 * the call through TelecomManager.
 */
package app.dialer.init;

import android.content.Context;
import android.content.IntentFilter;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import org.greenrobot.eventbus.Subscribe;

import app.cache.DialerCache;
import app.callshow.ui.popup.CallShowView;
import app.dialer.callshow.receiver.PhoneStateReceiver;
import app.module.DialerModule;
import app.module.VerifyDialerModule;

import app.module.VirtualCallingModule;

import bus.EventBusManager;
import event.EventMessage;
import registry.ModuleRegistry;
import storage.CallMediaManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class DialerInitializer extends QfqBaseInitializer<Void> {


    @Override
    public Void create(Context context) {

        // Each string key is bound to a module class, and several keys share one class, so lookups
        // by any of those keys reach the same module type.
        ModuleRegistry.register("DIALER", DialerModule.class);
        ModuleRegistry.register("native_dialer_show", DialerModule.class);

        configure(827417077083276636L, 0.09106407796710769, 0.6092850220811813);
        ModuleRegistry.register("verify_4_dialer_show_v1", VerifyDialerModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v2", VerifyDialerModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v3", VerifyDialerModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v4", VerifyDialerModule.class);

        isFeatureEnabled(true, false, true, 0.9091803133754531);
        ModuleRegistry.register("verify_4_dialer_show_v5", VerifyDialerModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v6", VerifyDialerModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v7", VerifyDialerModule.class);

        configure(-5016941101257526119L, 0.23455003307491606, 0.7722689729106041);
        ModuleRegistry.register("QFQ_FLASH_RING", VerifyDialerModule.class);

        ModuleRegistry.register("VIRTUAL_CALLING", VirtualCallingModule.class);
        ModuleRegistry.register("VIRTUAL_CALLING_V2", VirtualCallingModule.class);
        ModuleRegistry.register("VIRTUAL_CALLING_BELL", VirtualCallingModule.class);

        isFeatureEnabled(true, false, false, 0.9222027372391732);

        // A call show set earlier shows on ringing calls from the start; one set later, from its result pop-up's event.
        EventBusManager.getInstance().register(this);
        if (CallMediaManager.getInstance().getDefaultRecord() != null) {
            startCallListener(context);
        }

        return super.create(context);
    }


    @Subscribe
    public void onEvent(EventMessage message) {
        // Comparing from the constant side means a message with a null key is ignored rather than
        // throwing. mContext is the context held by the base initializer.
        if ("START_CALL_LISTENER".equals(message.key)) {
            startCallListener(mContext);
        }
    }

    private PhoneStateReceiver phoneStateReceiver;

    /**
     * Registers the phone-state receiver once: each ringing number then shows the set call show over the screen.
     */
    private void startCallListener(Context context) {
        // The null check makes later START events, or a start at launch followed by an event,
        // harmless: only one receiver is ever registered by this initializer.
        if (phoneStateReceiver == null) {
            phoneStateReceiver = new PhoneStateReceiver();
            phoneStateReceiver.setListener(number -> {
                // Each ringing number gets a fresh overlay with its own telecom-backed listener,
                // so no view state carries over between calls.
                CallShowView callShowView = new CallShowView(context);
                callShowView.setListener(new RingingCallListener(context));
                callShowView.showIncomingCall(number);
            });
            // The receiver is registered at runtime for phone-state changes on the given context,
            // so it lives only as long as that registration.
            context.registerReceiver(phoneStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        }
    }

    /** The overlay's answer and hang-up buttons act on the ringing call through the telecom service. */
    private static class RingingCallListener implements CallShowView.CallListener {
        private final TelecomManager telecomManager;

        RingingCallListener(Context context) {
            telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        }

        @Override
        public void onAnswer() {
            // Android allows acceptRingingCall from API 26 and endCall from API 28, and both
            // require the ANSWER_PHONE_CALLS permission to have been granted.
            telecomManager.acceptRingingCall();
        }

        @Override
        public void onEnd() {
            telecomManager.endCall();
        }

        @Override
        public void onFail() {
            // no overlay: the system's own call screen stays
        }
    }

    public static void configure(long id, double r1, double r2) {

    }

    public static boolean isFeatureEnabled(boolean param1, boolean param2, boolean param3, double param4) {
        return true;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        DialerCache.configure(true, null);
    }
}
