/*
 * Runs flash-on-ring end to end in a plain AppCompatActivity host: the needed permissions are
 * granted, the device gets a flash-capable camera with the torch off, and Contacts answers contact
 * queries. The test picks the contact through the tip dialog and SelectContactsActivity, turns the
 * switch on through a second tip, then broadcasts a ringing call from "123456" and polls until the
 * torch is on. The second case reruns the first with the contact stored as "123-456", so the match
 * has to hold across either separator. idle both advances the main looper's clock and sleeps real
 * time, so work timed by the real clock or running on other threads can progress between polls.
 */
package app.callshow.permission.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import app.dialer.callshow.ui.show.activity.SelectContactsActivity;
import cn.app_dialer.library.R;

@RunWith(RobolectricTestRunner.class)
public class FlashRingFragmentTest {

    /** The phone's contacts: one person whose number is stored with a space (or as a case sets it). */
    public static class Contacts extends ContentProvider {
        /**
         * Static, so it is shared by every provider instance and by both tests; the hyphen case
         * sets it and restores it in a finally.
         */
        static String number = "123 456";

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One row with raw contact id 7 and name Ann; the saved choice is later checked for
            // that id.
            MatrixCursor rows = new MatrixCursor(new String[]{Phone.RAW_CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER});
            rows.addRow(new Object[]{"7", "Ann", number});
            return rows;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void chosenContactsRingingCallLightsTheTorch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS);
        // The flash feature, camera "0" and a torch set off give the final torch check a known
        // starting state.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        cameras.setTorchMode("0", false);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);

        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FlashRingFragment fragment = FlashRingFragment.newInstance();
        // commitNow attaches the fragment and builds its view at once, so requireView works on the
        // next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // the contact: the tip, then the picker, where the contact is marked and confirmed
        fragment.requireView().findViewById(R.id.ll_set_specify_contacts).performClick();
        // The row tap first shows the permission tip; only tapping its button leads on to the
        // contact picker.
        allowTip(fragment);
        Intent picker = shadowOf(host.get()).getNextStartedActivityForResult().intent;
        assertEquals(SelectContactsActivity.class.getName(), picker.getComponent().getClassName());
        SelectContactsActivity select = Robolectric.buildActivity(SelectContactsActivity.class, picker).setup().get();
        RecyclerView list = select.findViewById(R.id.rv_contacts);
        // Contacts load after the picker is set up; this polls up to 100 times, each idling and
        // sleeping 20 ms, until the first row appears.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            idle(20);
        }
        list.getChildAt(0).performClick();
        select.findViewById(R.id.tv_sure).performClick();
        // The picker confirms with result code 4001, and the chosen contact is saved before the
        // host gets the result.
        assertEquals(4001, shadowOf(select).getResultCode());
        assertTrue(MMKV.defaultMMKV().decodeString("specify_contacts_data").contains("\"rawContactId\":\"7\""));
        // Null data: the fragment is expected to read the choice back from storage, and the key
        // checked next shows it has done so.
        shadowOf(host.get()).receiveResult(picker, 4001, null);
        assertTrue(MMKV.defaultMMKV().decodeString("specify_contacts_flash_ring_data").contains("flashCount"));

        // the switch: the tip, then listening for calls
        fragment.requireView().findViewById(R.id.cb_flash_ring_status).performClick();
        allowTip(fragment);
        // Defaults to false, so the check fails if the switch never stored its state.
        assertTrue(MMKV.defaultMMKV().decodeBool("flash_ring_is_on", false));

        // The incoming number has no separator, while the stored one has a space or a hyphen.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "123456"));
        // The torch is polled the same way as the contact list, up to 100 rounds of 20 ms.
        for (int i = 0; i < 100 && !shadowOf(cameras).getTorchMode("0"); i++) {
            idle(20);
        }
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        host.destroy();
    }

    @Test
    public void chosenContactStoredWithHyphenLightsTheTorch() throws Exception {
        Contacts.number = "123-456";
        try {
            // Reuses the whole first test with the hyphenated number; the finally restores the
            // default even when it fails.
            chosenContactsRingingCallLightsTheTorch();
        } finally {
            Contacts.number = "123 456";
        }
    }

    private static void allowTip(FlashRingFragment fragment) {
        // The tip is looked up by its tag in the fragment's child manager; the cast fails if it
        // was not shown.
        DialogFragment tip = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("permissionTip");
        View allow = tip.requireView().findViewById(R.id.tv_go_setting);
        allow.performClick();
        // 0 runs only the tasks already due and skips the sleep.
        idle(0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        if (millis > 0) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
