package app.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.TypeQualifierNickname;
import javax.annotation.meta.When;

/**
 * Nickname for {@link NonNullQualifier} with {@code when = ALWAYS}.
 */
@Documented
@NonNullQualifier(when = When.ALWAYS)
@TypeQualifierNickname
@Retention(RetentionPolicy.RUNTIME)
public @interface NonNullDeclaration {
}
