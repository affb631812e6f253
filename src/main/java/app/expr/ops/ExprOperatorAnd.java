/*
 * Stores the logical AND of two registers' truthiness as a Boolean. Both register bytes are always
 * read, so the code reader moves past both.
 */
package app.expr.ops;

import app.expr.register.RegisterValue;

/** Both true: and d, a, b. */
public class ExprOperatorAnd extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        boolean a = isTrue(value());
        boolean b = isTrue(value());
        result.value = a && b;
        return true;
    }
}
