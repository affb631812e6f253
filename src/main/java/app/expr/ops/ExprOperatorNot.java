/*
 * Writes the boolean negation of one operand into the destination register and always reports
 * success.
 */
package app.expr.ops;

import app.expr.register.RegisterValue;

/** Negates: not d, a. */
public class ExprOperatorNot extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        result.value = !isTrue(value());
        return true;
    }
}
