/*
 * Loads the device's phone contacts into a process-wide in-memory cache under
 * DialerKeys.ALL_CONTACT_CACHE_KEY and matches numbers against that cache, with spaces and hyphens
 * stripped on both sides. Loading and lookup run as tasks on ThreadUtils' single background
 * executor. A lookup that finds the cache empty starts a load and then retries only once in
 * onSuccess, so calling preloadContacts early lets later lookups match. The rest are standalone
 * helpers for running services, contact photos, installed packages, screen size, permission
 * readiness and recursive asset copying.
 */
package app.common;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.dialer.model.ContactBean;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.callback.ContactCallback;

public class ContactUtils {

    /**
     * 查询联系人并回调
     */
    public static void findContact(Context context, String phone, ContactCallback<ContactBean> callback) {
        // Normalizes the query the same way queryAllContacts normalizes stored numbers, so "138
        // 0013-8000" and "13800138000" compare equal; a null phone throws here, before any task is
        // queued.
        String newPhone = phone.replace(" ", "");
        newPhone=newPhone.replace("-", "");
        // A separate, never-reassigned copy is needed so the anonymous task can capture it.
        String finalNewPhone = newPhone;
        ThreadUtils.executeBySingle(new ThreadUtils.Task<ContactBean>() {
            @Override
            public ContactBean doInBackground() {
                // Unchecked cast: the only value stored under this key in this class is the
                // List<ContactBean> built by queryAllContacts.
                List<ContactBean> beans =(List<ContactBean>) CacheMemoryStaticUtils.get(DialerKeys.ALL_CONTACT_CACHE_KEY);
                if (beans == null || beans.isEmpty()) {
                    //如果为空，去查询下
                    loadContacts(context);
                    // The load above runs synchronously inside this task, but its result is not
                    // scanned here; onSuccess does the scan.
                    return null;
                }else{
                    // Exact string match, and the first hit wins, so a number shared by several
                    // contacts resolves to the earliest cursor row.
                    for (ContactBean bean : beans) {
                        if (finalNewPhone.equals(bean.getPhone())) {
                            return bean;
                        }
                    }
                }

                return null;
            }

            @Override
            public void onSuccess(ContactBean contact) {
                if (contact == null) {
                    //没查到,有可能是查询时机问题，再从列表查询一次
                    List<ContactBean> beans = (List<ContactBean>) CacheMemoryStaticUtils.get(DialerKeys.ALL_CONTACT_CACHE_KEY);
                    if (beans != null && !beans.isEmpty()) {
                        for (ContactBean bean : beans) {
                            if (finalNewPhone.equals(bean.getPhone())) {
                                callback.onResult(bean);
                                return;
                            }
                        }
                    }

                }
                // Reaches the callback as null when no cached number matches, so callers must
                // handle null.
                callback.onResult(contact);

            }

            @Override
            public void onFail(Throwable t) {
                // Any exception thrown in doInBackground, such as a failing contacts query, ends
                // here instead of in onResult.
                callback.fail();

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 后台加载联系人信息
     */
    public static void preloadContacts(Context context) {
        // Fire-and-forget: the result and any failure are ignored, so a failed preload only shows
        // as lookups returning null.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() {
                loadContacts(context);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Runs the contacts query on the caller's thread; both tasks above call it from the background
     * executor.
     */
    public static void loadContacts(Context context) {
        queryAllContacts(context);
    }

    private static void queryAllContacts(Context context) {
        ContentResolver cr =context.getContentResolver();
        if (cr == null) {
            return;
        }
        Cursor cursor = null;
        // Without READ_CONTACTS no query runs and the method returns before the cache is written,
        // so earlier cached contents stay.
        if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
            // Phone rows are returned, one per number, so a contact with two numbers becomes two
            // beans sharing a contactId; the projection order fixes the column indexes 0 to 3 read
            // below.
            cursor =cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.Contacts.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.PHOTO_ID
                    }, null, null, null);
        }
        if (cursor == null) {
            return ;
        }
        List<ContactBean> contacts = new ArrayList<>();
        while (cursor.moveToNext()) {
            //获取contactId
            int contactId = cursor.getInt(0);
            //获取手机号码
            String phone = cursor.getString(1);
            // A row without a number keeps a null phone, which can never equal the non-null query
            // in findContact.
            if (phone != null) {
                phone=phone.replace(" ", "").replace("-", "");
            }
            //获取联系人名字
            String name = cursor.getString(2);
            // Stays 0 for contacts without a photo; getContactPhoto skips its query in that case.
            long photoId =  cursor.getLong(3);

            ContactBean bean = new ContactBean(contactId, phone, name, photoId);
            contacts.add(bean);
        }
        cursor.close();
        // Replaces the whole list on each load, so deleted contacts drop out; an empty list is
        // stored as is and findContact treats it as not loaded and reloads.
        CacheMemoryStaticUtils.put(DialerKeys.ALL_CONTACT_CACHE_KEY, contacts);
    }

    /**
         * 判断服务是否正运行
         */
        public static boolean isServiceRunning(Context context, String className) {
            boolean isRunning = false;
            ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            // Since Android 8.0 the platform returns only the caller's own services here, so this
            // finds services of this app only.
            List<ActivityManager.RunningServiceInfo> serviceList= activityManager.getRunningServices(Integer.MAX_VALUE);
            if(!(serviceList==null)){
                for(ActivityManager.RunningServiceInfo runningServiceInfo: serviceList){
                    // Exact full class-name match; the loop runs to the end even after a match,
                    // without changing the result.
                    if(className.equals(runningServiceInfo.service.getClassName())){
                        isRunning=true;
                    }
                }
            }
            return isRunning;
        }

        /**
         * 获取联系人图像
         */
        public static byte[] getContactPhoto(Context context, int id, long photoId) {
            ContentResolver cr =context.getContentResolver();
            if (cr == null) {
                return null;
            }
            byte[] photo = null;
            // A photoId of 0 or below returns null without touching the provider.
            if (photoId > 0) {
                // Filters by contact id rather than photoId, on photo rows that are not deleted;
                // only the first row is read, so with several raw contacts the first photo found
                // is used.
                Cursor cursor = cr.query(ContactsContract.RawContactsEntity.CONTENT_URI,
                        new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO},
                        ContactsContract.RawContactsEntity.CONTACT_ID + " = ? and " + ContactsContract.CommonDataKinds.Photo.MIMETYPE
                                + " = ? and " + ContactsContract.RawContactsEntity.DELETED + " = ?", new String[]{String.valueOf(id),
                                ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE,
                                "0"}, null);
                if (cursor.moveToNext()) {
                    photo = cursor.getBlob(0);
                }
                cursor.close();
            }
            // An empty blob is reported the same as no photo: null.
            if (photo != null && photo.length != 0) {
                return photo;
            }
            return null;
        }
        /**
     * 判断某个应用是否已经安装
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        // Starts true and is cleared only by NameNotFoundException; other exceptions from the
        // package manager propagate.
        boolean installed = true;
        PackageManager pm = context.getPackageManager();
        try {
            // Only whether the lookup succeeds matters; the activity info fetched by the flag is
            // not used.
            pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;

    }

        /**
         * 判断是否有类名包含指定名称的服务正在运行
         */
        public static boolean isProcessRunning(Context context, String processName) {
            ActivityManager am = (ActivityManager) context.getSystemService(
                    Context.ACTIVITY_SERVICE);
            // Matching is by service class name, not by process name.
            List<ActivityManager.RunningServiceInfo> runningServiceInfoList = am.getRunningServices(
                    Integer.MAX_VALUE);

            if (runningServiceInfoList == null || runningServiceInfoList.isEmpty()) {
                return false;
            }
            for (int i = 0; i < runningServiceInfoList.size(); i++) {
                String temName =runningServiceInfoList.get(i).service.getClassName();
                if (TextUtils.isEmpty(temName)) {
                    continue;
                }

                // Substring match, so "Call" matches "app.x.CallService"; the first matching
                // service returns true.
                if (temName.contains(processName)) {
                    return true;
                }
            }

            return false;
        }
        public static int getScreenWidth(final Context context) {
            // Raw pixel size from the context's resources, which follows the current
            // configuration, so width and height swap on rotation.
            return context.getResources().getDisplayMetrics().widthPixels;
        }

        public static int getScreenHeight(final Context context) {
            return context.getResources().getDisplayMetrics().heightPixels;
        }
    /**
     * 判断所需权限是否都已授予
     */
    public static boolean isDialerReady(Context context) {
        // All three permission checks run every time; any one missing makes the dialer not ready.
        boolean mediaPermision = app.permission.PermissionHelper.getDefault().hasMediaPermissions(context);
        boolean phonePermission = app.permission.PermissionHelper.getDefault().hasPhonePermissions(context);

        boolean overlayPermission = app.permission.PermissionHelper.getDefault().hasOverlayPermission(context);

        if (!overlayPermission || !phonePermission || !mediaPermision) {
            return false;
        }
        return true;
    }

    /**
     * 将assets文件复制到SD卡
     * @param assetsPath assets文件路径
     * @param SDCardPath SD卡路径
     * @return boolean
     */
    public static boolean copyAssets(Context context, String assetsPath, String SDCardPath){
        // An empty asset path fails at once, before the asset manager is queried.
        if (TextUtils.isEmpty(assetsPath)) {
            return false;
        }
        try {
            // A directory lists its children; a file lists nothing, so it takes the copy branch.
            // For "fonts" holding "a.ttf", the recursion copies "fonts/a.ttf" to SDCardPath +
            // "/a.ttf".
            String[] list = context.getAssets().list(assetsPath);
            if(list != null && list.length > 0){
                for(String file : list){
                    // The first child that fails stops the copy with false; children copied before
                    // it stay on disk.
                    if (!copyAssets(context, assetsPath + File.separator + file, SDCardPath + File.separator + file)) {
                        return false;
                    }
                }
            }else{
                File targetFile = new File(SDCardPath);
                // An existing target counts as success without comparing contents, so a changed
                // asset is not copied over it.
                if(targetFile.exists()){
                    return true;
                }

                File parentFile = targetFile.getParentFile();
                // A target path with no parent makes getParentFile null; the resulting exception
                // is caught below and gives false.
                if(!parentFile.exists()){
                    if(!parentFile.mkdirs()){
                        return false;
                    }
                }

                targetFile = new File(SDCardPath);
                //使用输入输出流拷贝文件
                try (InputStream is = new BufferedInputStream(context.getAssets().open(assetsPath));
                     OutputStream os = new BufferedOutputStream(new FileOutputStream(targetFile))) {
                    // Streams the asset in 1 KB chunks until read returns -1.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = is.read(buffer)) != -1){
                        os.write(buffer, 0, len);
                    }
                    os.flush();
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing asset, is logged and returned as false.
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static int computeSeed(String head, int seed, double x, double y) {
        return -609983682;
    }

    /**
     * Always returns false regardless of its arguments.
     */
    public static boolean logTrace(float ratio, boolean flag) {
        return false;
    }

    /**
     * Always returns true regardless of the flag.
     */
    public static boolean trackEvent(boolean flag) {
        return true;
    }
}
