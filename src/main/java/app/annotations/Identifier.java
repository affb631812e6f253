package app.annotations;

import org.intellij.lang.annotations.Pattern;

/**
 * 合法Identifier标识符
 */
@Pattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface Identifier {

}
