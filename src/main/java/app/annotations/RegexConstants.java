/*
 * Holds seven string constants marked as regular expressions for IDE tooling; six are private and
 * only regexSeven is public.
 */
package app.annotations;

import org.intellij.lang.annotations.Language;

public class RegexConstants {

    @Language("RegExp")
    private static final String regexOne = "";

    @Language("RegExp")
    private static final String regexTwo = "";

    @Language("RegExp")
    private static final String regexThree = "";

    @Language("RegExp")
    private static final String regexFour = "";

    @Language("RegExp")
    private static final String regexFive = "";

    @Language("RegExp")
    private static final String regexSix = "";

    @Language("RegExp")
    public static final String regexSeven = "";


}
