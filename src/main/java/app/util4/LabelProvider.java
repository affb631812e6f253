/*
 * Supplies a fixed label: getLabel() returns the same constant string on each call.
 */
package app.util4;

public final class LabelProvider {
    public static String getLabel() {
        return "qpsbv";
    }
}
