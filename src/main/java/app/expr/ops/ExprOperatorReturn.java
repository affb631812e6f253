package app.expr.ops;

/** Keeps a register's value as the run's result: return r. */
public class ExprOperatorReturn extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        scope().setResult(value());
        return true;
    }
}
