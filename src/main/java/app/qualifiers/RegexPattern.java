/*
 * Declares a nickname qualifier for strings that must compile as regular expressions, tagged
 * ExpectedValue("RegEx"), with a validator for constants.
 */
package app.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.meta.TypeQualifierNickname;
import javax.annotation.meta.TypeQualifierValidator;
import javax.annotation.meta.When;

/**
 * Marks a string value that is a valid regular expression.
 */
@Documented
@ExpectedValue("RegEx")
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifierNickname
public @interface RegexPattern {

    When when() default When.ALWAYS;

    /**
     * Non-strings are NEVER; a string is ALWAYS exactly when Pattern.compile accepts it with
     * default flags, so "a+" gives ALWAYS and "(" gives NEVER.
     */
    class RegexValidator implements TypeQualifierValidator<RegexPattern> {
        @Override
        public When forConstantValue(RegexPattern annotation, Object value) {
            if (!(value instanceof String)) {
                return When.NEVER;
            }
            try {
                Pattern.compile((String) value);
            } catch (PatternSyntaxException patex) {
                return When.NEVER;
            }
            return When.ALWAYS;
        }
    }
}
