package app.dialer.model;

/**
 * The answer of show/label-group under the name its callers give it.
 */
public class LabelGroupList extends ShowLabelGroup {
}
