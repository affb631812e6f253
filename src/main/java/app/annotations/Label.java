/*
 * Annotation with one required string value; it has default CLASS retention and no target
 * restriction.
 */
package app.annotations;

public @interface Label {

    String value();

}
