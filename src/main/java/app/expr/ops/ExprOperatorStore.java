package app.expr.ops;

/** Sets a scope variable: store r, name. */
public class ExprOperatorStore extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        Object value = value();
        scope().set(string(), value);
        return true;
    }
}
