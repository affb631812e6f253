package app.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.TypeQualifierNickname;
import javax.annotation.meta.When;

/**
 * Nickname for {@link NullnessQualifier} with {@code when = MAYBE}:
 * the annotated element's reference is possibly <code>null</code>.
 */
@Documented
@NullnessQualifier(when = When.MAYBE)
@TypeQualifierNickname
@Retention(RetentionPolicy.RUNTIME)
public @interface MaybeNullNickname {
}
