/*
 * Succeeds without reading or writing any register, scope value or target.
 */
package app.expr.ops;

/** Does nothing. */
public class ExprOperatorNoop extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        return true;
    }
}
