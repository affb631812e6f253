/*
 * Declares a single check that reports whether an ExprContext satisfies a matcher.
 */
package finder;

import app.expr.ExprContext;

public interface ObjectMatcher {
    boolean matches(ExprContext context);


}
