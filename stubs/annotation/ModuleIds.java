// Stands in for the maker's SDK (not served anywhere): marks a bottom-tab module class with the ids it serves. The
// maker's annotation processor turned these into IQfqModuleLoader$$app_video; here that table is written by hand.
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleIds {
    String[] ids();
}
