/*
 * Converts a register's value according to a kind byte read after the two register bytes. An
 * unknown kind returns false and leaves the result register unchanged. Text that isn't a number
 * throws in number(), and execute reports that as FAILED. Kind 0 truncates, so 2.9 becomes 2.
 */
package app.expr.ops;

import app.expr.register.RegisterValue;

/** Converts a value: cast d, a, kind (0 whole number, 1 decimal, 2 text, 3 true/false). */
public class ExprOperatorCast extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        Object value = value();
        switch (reader.readByte()) {
            case 0:
                result.value = number(value).longValue();
                return true;
            case 1:
                result.value = number(value).doubleValue();
                return true;
            case 2:
                result.value = String.valueOf(value);
                return true;
            case 3:
                result.value = isTrue(value);
                return true;
            default:
                return false;
        }
    }
}
