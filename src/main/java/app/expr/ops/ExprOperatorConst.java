package app.expr.ops;

import app.expr.register.RegisterValue;

/** Puts a whole number into a register: const d, n. */
public class ExprOperatorConst extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        result.value = reader.readInt();
        return true;
    }
}
