/*
 * Groups fifteen nested annotation types with no members. Under default CLASS retention they are
 * kept in class files but cannot be read by reflection at run time.
 */
package app.annotations;

public class Markers {

	public @interface MarkerAnnotation01 {
	}

	public @interface MarkerAnnotation02 {
	}

	public @interface MarkerAnnotation03 {
	}

	public @interface MarkerAnnotation04 {
	}

	public @interface MarkerAnnotation05 {
	}

	public @interface MarkerAnnotation06 {
	}

	public @interface MarkerAnnotation07 {
	}

	public @interface MarkerAnnotation08 {
	}

	public @interface MarkerAnnotation09 {
	}

	public @interface MarkerAnnotation10 {
	}

	public @interface MarkerAnnotation11 {
	}

	public @interface MarkerAnnotation12 {
	}

	public @interface MarkerAnnotation13 {
	}

	public @interface MarkerAnnotation14 {
	}

	public @interface MarkerAnnotation15 {
	}
}
