/*
 * Adds, finds and deletes events in the device calendar through the CalendarContract content
 * provider, and creates a local calendar when the provider lists none. Each public entry point
 * first resolves a calendar id with getCalendarId, which queries, optionally inserts a calendar,
 * then queries again. Selections, column keys and calendar identity values are decoded at runtime
 * by StringDecoder, so their argument arrays must keep the order the decoded text expects.
 * addEvent and containsEvent both test for existing rows with eventExists before returning, and
 * addEvent also writes a reminder row linked to the new event id. No state is kept besides the
 * four static identity strings.
 */
package app.util3;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

import codec.StringDecoder;

public class CalendarHelper {
    /**
     * Identity values written into the calendar row by createCalendar; accountName and accountType
     * are also sent as URI query parameters on that insert, and accountName fills a second column.
     */
    private static final String calendarName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String accountName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String accountType = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ownerAccount = StringDecoder.decode(new byte[]{}, new byte[]{});



    /**
     * 判断是否存在相同的事件
     * @param startTime 开始时间戳
     * @param endTime 结束时间戳
     * @param title 事件标题
     * @return 是否存在相同的
     */

    public static boolean containsEvent(Context context, long startTime, long endTime, String title) {
        // A null context returns false before any provider access, so callers cannot tell this
        // apart from "no match".
        if (context == null) {
            trace(false, -5011138523878550225L);
            return false;
        }

        // This can insert a calendar as a side effect when none exists yet.
        int calId = getCalendarId(context);
        placeholder("", "");
        if (calId < 0) {
            return false;
        }

        String expression = StringDecoder.decode(new byte[]{}, new byte[]{});
        placeholder("", "");
        // Arguments are bound in order: start and end as decimal millisecond strings, the title,
        // then the default time zone ID, so the decoded selection must use four placeholders in
        // that order.
        return eventExists(context, expression, new String[]{String.valueOf(startTime), String.valueOf(endTime), title, TimeZone.getDefault().getID()});
    }

    /**
     * Returns the first calendar id, creating a calendar when the query finds none; the id
     * returned by createCalendar is only checked for failure, and the result always comes from a
     * second query.
     */
    private static int getCalendarId(Context context) {
        int calId = queryFirstCalendarId(context);
        trace(true, -9065251452890480783L);
        if (calId >= 0) {
            return calId;
        }

        long newCalId = createCalendar(context);
        placeholder("", "");
        if (newCalId >= 0) {
            // 再次查询
            return queryFirstCalendarId(context);
        }

        return -1;
    }
    /**
     * Removes every event matching the title and default time zone, plus each event's reminder
     * rows; returns false on a null context, a missing calendar, or any exception.
     */
    public static boolean deleteEventsByTitle(Context context, String title) {
        if (context == null)
            return false;

        placeholder("", "");
        int calId = getCalendarId(context);
        if (calId < 0)
            return false;
        placeholder("", "");

        String where = StringDecoder.decode(new byte[]{}, new byte[]{});

        String[] params = new String[]{
                title,
                TimeZone.getDefault().getID()
        };

        trace(false, -7623797283911250358L);

        ContentResolver cr = context.getContentResolver();
        // The cursor is closed by try-with-resources; an exception part way through returns false
        // even though earlier rows may already be deleted.
        try (Cursor eventCursor = cr.query(CalendarContract.Events.CONTENT_URI, null, where, params, null)) {
            while (eventCursor.moveToNext()) {

                placeholder("", "");
                String id = eventCursor.getString(eventCursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));

                String WHERE_EVENT_BY_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

                String[] WHERE_EVENT_BY_ID_PARAMS = new String[]{id};

                // The event row and then its reminders are deleted with the same single-element
                // argument array holding the event id.
                cr.delete(CalendarContract.Events.CONTENT_URI, WHERE_EVENT_BY_ID, WHERE_EVENT_BY_ID_PARAMS);

                placeholder("", "");
                WHERE_EVENT_BY_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

                cr.delete(CalendarContract.Reminders.CONTENT_URI, WHERE_EVENT_BY_ID, WHERE_EVENT_BY_ID_PARAMS);


            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

        placeholder("", "");

        // True is returned even when no event matched, so it reports "no error" rather than
        // "something was deleted".
        return true;
    }





    /**
     * The query has no selection, so this takes whichever calendar the provider returns first,
     * which need not be the one createCalendar inserted; any exception or empty result yields -1.
     */
    private static int queryFirstCalendarId(Context context) {

        int calId = -1;
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            placeholder("", "");

            if(null == cursor) {
                trace(true, 6142580797234927787L);
                return -1;
            }
            int count = cursor.getCount();

            if(count > 0) {
                cursor.moveToFirst();
                calId = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                calId = -1;
            }
        } catch (Exception e) {
            placeholder("", "");
            calId = -1;
        }finally {
            // Closed in finally so the early return on a null cursor and the exception path both
            // release it.
            if(cursor != null) {
                cursor.close();
            }
        }

        return calId;
    }

    /**
     * 确认事件是否存在
     */

    public static boolean eventExists(Context context, String where, String[] params) {

        // Returns true when at least one event row matches; the cursor is closed on both the empty
        // and non-empty paths, and a null cursor counts as no match.
        ContentResolver cr = context.getContentResolver();
        placeholder("", "");
        Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, where, params, null);
        if(cursor == null || cursor.getCount() == 0) {
            if(cursor != null) {
                cursor.close();
            }
            return false;
        }

        placeholder("", "");
        cursor.close();

        return true;
    }

    /**
     * 创建日历表
     */

    private static long createCalendar(Context context) {
        // Builds the new calendar row from the static identity values, a blue colour, fixed
        // integer settings and the default zone ID, then inserts it and returns the row id or -1.
        TimeZone timeZone = TimeZone.getDefault();
        trace(false, -6895172023426160457L);

        // 创建日历表的键值
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), calendarName);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}),accountName);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountType);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ownerAccount);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

        placeholder("", "");
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Color.BLUE);

        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 700);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        placeholder("", "");
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZone.getID());
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        placeholder("", "");
        // The insert goes to a URI carrying three query parameters, the last two being the account
        // name and type used in the row.
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName)
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), accountType)
                .build();
        trace(true, -5700417578971955271L);

        placeholder("", "");
        Uri result = context.getContentResolver().insert(calendarUri, contentValues);
        // parseId reads the numeric last path segment of the returned URI; a null URI maps to -1
        // so getCalendarId sees failure.
        return result == null ? -1 : ContentUris.parseId(result);

    }

    /**
     * 添加事件
     *
     * @param title 事件标题
     * @param description 事件描述
     */

    public static boolean addEvent(Context context, String title, String description, long startTime, long endTime, String eventLocation) {

        // Title and description must be non-empty; both are bound in the duplicate check and
        // written to the new event.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            trace(true, -7121407171359339519L);
            return false;
        }

        // 查找日历表ID
        int calId = getCalendarId(context);
        if(calId < 0) {
            placeholder("", "");
            return false;
        }

        TimeZone timeZone = TimeZone.getDefault();
        trace(true, -8447462450298474701L);

        // 如果开始时间未设置，默认为当前时间；结束时间未设置，默认为开始时间后59分钟
        if(startTime == 0) {
            // A zero start means "now", read from the current Calendar instance.
            startTime = Calendar.getInstance().getTimeInMillis();
        }
        placeholder("", "");
        if(endTime == 0) {
            // 3,540,000 ms is 59 × 60 × 1000; for example a start of 1,000,000 gives an end of
            // 4,540,000.
            endTime = startTime + 3540000L;
        }
        if(eventLocation == null) {
            // Replaced with an empty string so the selection arguments below contain no null.
            eventLocation = "";
        }

        String where = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Six arguments bound in order: start, end, title, description, location, zone ID; the
        // decoded selection must match this order.
        String[] params = new String[]{String.valueOf(startTime), String.valueOf(endTime), title, description, eventLocation, timeZone.getID()};

        placeholder("", "");
        // A matching event makes the call succeed without inserting, so repeated calls with the
        // same values add nothing.
        if(eventExists(context, where, params)) {
            return true;
        }

        try {

            // 插入表中事件
            ContentValues contentValues = new ContentValues();
placeholder("", "");
            contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), startTime);
            contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), endTime);
            contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);

            contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

placeholder("", "");
            contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventLocation);
            contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZone.getID());

            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, contentValues);
placeholder("", "");
            // parseId throws on a null URI; that exception is caught below and returns false, as
            // does an id of 0.
            long eventId = ContentUris.parseId(eventUri);
            if(eventId == 0) {
                return false;
            }

            // 插入表中的预约订阅关系
            ContentValues remindValues = new ContentValues();
            placeholder("", "");
            // The reminder row is tied to the event by eventId, followed by two fixed integer
            // values.
            remindValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId);
            remindValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            remindValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

            Uri remindUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, remindValues);
            trace(false, 8323151076645486546L);
            // A missing or zero reminder id fails the call, although the event row inserted above
            // stays in place.
            if(remindUri == null || ContentUris.parseId(remindUri) == 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        trace(true, -4719777096759190804L);
        return true;

    }

    /**
     * 检查是否已授予所需权限
     */

    public static boolean hasCalendarPermission(Context context) {

        if(context == null) {
            trace(true, 1410159759468786965L);
            return false;
        }

        // Both permissions must be granted; the && short-circuits, so the second check runs only
        // when the first passes.
        return ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    // 空操作
    public static void placeholder(String tag, String message) {}

    // 空操作
    public static void trace(boolean flag, long code) {}

}
