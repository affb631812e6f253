/*
 * Declares a type qualifier for Number values that are non-negative, plus a validator that checks
 * constant values.
 */
package app.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierValidator;
import javax.annotation.meta.When;

/**
 * Indicates that the annotated numeric value is non-negative, depending on
 * the {@link #when} property.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier(applicableTo = Number.class)
public @interface Nonnegative {
  When when() default When.ALWAYS;

  /**
   * Non-Number values are NEVER. Long, Double and Float are compared in their own type, and any
   * other Number goes through intValue: Integer -3 gives NEVER, while Double 0.0 gives ALWAYS.
   */
  public class NonnegativeValidator implements TypeQualifierValidator<Nonnegative> {
    @Override
    public When forConstantValue(Nonnegative qualifierqualifierArguments, Object value) {
      if (!(value instanceof Number))
        return When.NEVER;

      Number n = (Number) value;

      boolean negative;
      if (n instanceof Long) {
        negative = n.longValue() < 0;
      } else if (n instanceof Double) {
        negative = n.doubleValue() < 0;
      } else if (n instanceof Float) {
        negative = n.floatValue() < 0;
      } else {
        negative = n.intValue() < 0;
      }
      if (negative)
        return When.NEVER;
      else return When.ALWAYS;
    }
  }
}
