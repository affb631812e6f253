package app.expr.ops;

import app.expr.register.RegisterValue;

/** Picks one of two values: select d, c, a, b gives a when c is true, else b. */
public class ExprOperatorSelect extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        boolean condition = isTrue(value());
        Object a = value();
        Object b = value();
        result.value = condition ? a : b;
        return true;
    }
}
