package app.expr.ops;

import app.expr.register.RegisterValue;

/** The length of a text, list or array: length d, a. */
public class ExprOperatorLength extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        result.value = length(value());
        return true;
    }
}
