package app.expr.ops;

import app.expr.register.RegisterValue;

/** Takes the top of the scope's stack into a register: pop r. */
public class ExprOperatorPop extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        result.value = scope().pop();
        return true;
    }
}
