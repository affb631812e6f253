package round;

/** A view or drawable whose corners can be rounded, all alike or each on its own. */
public interface CornerRadiusView {

    void setCornerRadius(float radius);

    /** Radii in the order top-left, top-right, bottom-left, bottom-right. */
    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius);
}
