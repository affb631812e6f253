/*
 * Declares a method-only annotation with one string element that defaults to empty; source
 * retention keeps it out of the runtime, so reflection cannot read it.
 */
package app.naming;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD})
public @interface MethodNameSuffix {

    String ifNameSuffix() default "";
}
