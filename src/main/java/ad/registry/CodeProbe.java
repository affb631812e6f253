/*
 * Three static methods that each return one fixed int or string, ignoring every argument.
 */
package ad.registry;

public final class CodeProbe {
    public static int sampleCode() {
        return -1305766685;
    }

    public static int computeChecksum(float f, boolean z, float f2) {
        return -1630849404;
    }

    public static String buildIdentifier(long j, float f, int i) {
        return "peialytx";
    }
}
