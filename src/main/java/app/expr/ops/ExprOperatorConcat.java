package app.expr.ops;

import app.expr.register.RegisterValue;

/** Joins two values as text: concat d, a, b. */
public class ExprOperatorConcat extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        Object a = value();
        Object b = value();
        result.value = String.valueOf(a) + b;
        return true;
    }
}
