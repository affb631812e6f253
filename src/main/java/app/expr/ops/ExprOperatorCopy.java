package app.expr.ops;

import app.expr.register.RegisterValue;

/** Copies a register: copy d, a. */
public class ExprOperatorCopy extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        result.value = value();
        return true;
    }
}
