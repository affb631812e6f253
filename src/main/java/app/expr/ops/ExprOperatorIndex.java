package app.expr.ops;

import java.lang.reflect.Array;
import java.util.List;

import app.expr.register.RegisterValue;

/** Reads an element of a list or an array: index d, a, i. */
public class ExprOperatorIndex extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        Object list = value();
        int index = number(value()).intValue();
        result.value = list instanceof List ? ((List<?>) list).get(index) : Array.get(list, index);
        return true;
    }
}
