package app.expr.ops;

import app.expr.register.RegisterValue;

/** Reads a scope variable: load r, name. */
public class ExprOperatorLoad extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        result.value = scope().get(string());
        return true;
    }
}
