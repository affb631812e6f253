/*
 * Whole division truncates, so 7 / 2 gives 3. A whole divisor of zero fails the block, but a
 * decimal division by zero gives Infinity or NaN and succeeds.
 */
package app.expr.ops;

import app.expr.register.RegisterValue;

/** Divides: div d, a, b; a whole division by zero fails. */
public class ExprOperatorDiv extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        Object a = value();
        Object b = value();
        if (isIntegral(a, b)) {
            if (number(b).longValue() == 0) {
                return false;
            }
            result.value = number(a).longValue() / number(b).longValue();
        } else {
            result.value = number(a).doubleValue() / number(b).doubleValue();
        }
        return true;
    }
}
