/*
 * Writes the logical OR of two operands into a register; both operands are read before combining,
 * so neither read is skipped.
 */
package app.expr.ops;

import app.expr.register.RegisterValue;

/** Either true: or d, a, b. */
public class ExprOperatorOr extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        boolean a = isTrue(value());
        boolean b = isTrue(value());
        result.value = a || b;
        return true;
    }
}
