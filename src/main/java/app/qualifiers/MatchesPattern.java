package app.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;

import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierValidator;
import javax.annotation.meta.When;

/**
 * Denotes a {@link String} value that matches the pattern {@link #value}.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier(applicableTo = String.class)
public @interface MatchesPattern {
    /**
     * Provides the flag argument to pass to
     *
     * @see Pattern#compile(java.lang.String, int)
     */
    int flags() default 0;

    /**
     * Provide the pattern regex as a value
     *
     * @see Pattern#pattern()
     */
    @RegexPattern String value();

    class MatchesPatternValidator implements TypeQualifierValidator<MatchesPattern> {

        @Override
        public When forConstantValue(MatchesPattern annotation, Object value) {
            Pattern pattern = Pattern.compile(annotation.value(), annotation.flags());
            return pattern.matcher((String) value).matches() ? When.ALWAYS : When.NEVER;
        }
    }
}
