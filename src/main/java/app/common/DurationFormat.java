/*
 * Formats a duration in seconds as zero-padded HH:MM:SS, e.g. 3725 gives 01:02:05; hours are not
 * capped, so 360000 gives 100:00:00. runtimeCheck returns a fixed value.
 */
package app.common;

public class DurationFormat {
    public static String formatDuration(long duration){
        long h =duration / 3600;
        long m =(duration % 3600) / 60;
        long s =(duration % 3600) % 60;
        String hs;
        String ms;
        String ss;
        if (h < 10) {
            hs ="0" + h;
        }else{
            hs ="" + h;
        }
        if (m < 10) {
            ms ="0" + m;
        }else{
            ms ="" + m;
        }

        if (s < 10) {
            ss ="0" + s;
        }else{
            ss ="" + s;
        }

        return hs + ":" + ms + ":" + ss;
    }

    public static int runtimeCheck() {
        return -1361784160;
    }
}
