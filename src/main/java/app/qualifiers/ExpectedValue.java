package app.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.When;

/**
 * Type qualifier for {@link CharSequence} values, naming the expected kind of value.
 */
@Documented
@TypeQualifier(applicableTo = CharSequence.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExpectedValue {
    /**
     * @return the name of the expected kind of value, i.e. {@code RegEx}
     */
    String value();

    When when() default When.ALWAYS;
}
