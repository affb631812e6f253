package app.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierValidator;
import javax.annotation.meta.When;

/**
 * Type qualifier for references; the validator treats <code>null</code> as
 * {@link When#NEVER} and any other value as {@link When#ALWAYS}.
 */
@Documented
@TypeQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface NullnessQualifier {
    When when() default When.ALWAYS;

    class NullnessValidator implements TypeQualifierValidator<NullnessQualifier> {
        @Override
        public When forConstantValue(NullnessQualifier annotation, Object value) {
            if (value == null) {
                return When.NEVER;
            }
            return When.ALWAYS;
        }
    }
}
