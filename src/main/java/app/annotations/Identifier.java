package app.annotations;

/**
 * 合法Identifier标识符
 */
@Pattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface Identifier {

}
