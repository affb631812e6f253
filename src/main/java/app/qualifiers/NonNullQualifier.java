/*
 * Declares the base type qualifier that MaybeNonNull and NonNullDeclaration nickname with MAYBE
 * and ALWAYS; it has no validator.
 */
package app.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.When;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier
public @interface NonNullQualifier {

    When when() default When.ALWAYS;
}
