/*
 * Groups five integer state codes, numbered one through five, inside a nested interface.
 */
package ad.feed.view;

public interface AdConstants {

    interface StateCodes {
        int CODE_ONE = 1;
        int CODE_TWO = 2;
        int CODE_THREE = 3;
        int CODE_FOUR = 4;
        int CODE_FIVE = 5;
    }
}
