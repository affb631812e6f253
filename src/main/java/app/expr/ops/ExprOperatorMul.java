/*
 * Gives a long product when both operands are Integer or Long, otherwise a double. A long product
 * that overflows wraps around silently.
 */
package app.expr.ops;

import app.expr.register.RegisterValue;

/** Multiplies: mul d, a, b. */
public class ExprOperatorMul extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        Object a = value();
        Object b = value();
        result.value = isIntegral(a, b) ? (Object) (number(a).longValue() * number(b).longValue()) : (Object) (number(a).doubleValue() * number(b).doubleValue());
        return true;
    }
}
