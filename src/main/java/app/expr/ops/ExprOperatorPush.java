package app.expr.ops;

/** Pushes a register's value onto the scope's stack: push r. */
public class ExprOperatorPush extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        scope().push(value());
        return true;
    }
}
