package app.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.TypeQualifierDefault;

/**
 * Applies {@link NullnessQualifier} by default to method parameters.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@NullnessQualifier
@TypeQualifierDefault(ElementType.PARAMETER) public @interface NonNullParam {
}
