// Stand-in for a renamed class of the ByteDance APM SDK (com.bytedance.framwork.core.de.fg.f) that holds the default
// report URL lists a and b. No outside host is called here, so both lists are empty.
package com.bytedance.framwork.core.de.fg;

import java.util.Collections;
import java.util.List;

public class f {
    public static final List<String> a = Collections.emptyList();
    public static final List<String> b = Collections.emptyList();
}
