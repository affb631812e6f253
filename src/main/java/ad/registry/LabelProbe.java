/*
 * measureLabel returns the same float for any string, null included.
 */
package ad.registry;

public final class LabelProbe {
    public static float measureLabel(String string) {
        return 0.4705919F;
    }
}
