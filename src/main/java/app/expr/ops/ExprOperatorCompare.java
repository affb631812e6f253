/*
 * Stores the sign of the comparison as -1, 0 or 1. Two Integer/Long operands compare as longs,
 * other number pairs compare as doubles: Integer 3 against Double 2.5 gives 1.
 */
package app.expr.ops;

import app.expr.register.RegisterValue;

/** Compares: compare d, a, b gives -1, 0 or 1 (numbers by value, else their natural order). */
public class ExprOperatorCompare extends ExprOperator {

    @Override
    @SuppressWarnings("unchecked")
    protected boolean run(Object target) {
        RegisterValue result = register();
        Object a = value();
        Object b = value();
        int order;
        if (isIntegral(a, b)) {
            order = Long.compare(number(a).longValue(), number(b).longValue());
        } else if (a instanceof Number && b instanceof Number) {
            order = Double.compare(number(a).doubleValue(), number(b).doubleValue());
        } else {
            // Non-numeric operands are cast to Comparable. A null, a mismatched type or a
            // non-comparable value throws, which execute turns into FAILED.
            order = ((Comparable<Object>) a).compareTo(b);
        }
        result.value = Integer.signum(order);
        return true;
    }
}
