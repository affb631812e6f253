package app.expr.ops;

import app.expr.register.RegisterValue;

/** Adds two numbers: add d, a, b (whole numbers stay whole). */
public class ExprOperatorAdd extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        Object a = value();
        Object b = value();
        result.value = isIntegral(a, b) ? (Object) (number(a).longValue() + number(b).longValue()) : (Object) (number(a).doubleValue() + number(b).doubleValue());
        return true;
    }
}
