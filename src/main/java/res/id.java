package res;

import com.finedrama.newspringbrush.R;

/** View ids that libraries are given at start. */
public final class id {

    /** The tag key under which Glide keeps its request on a view. */
    public static final int glideTag = R.id.glideTag;
}
