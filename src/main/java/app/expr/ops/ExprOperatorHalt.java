package app.expr.ops;

/** Stops the block: the run ends as not done. */
public class ExprOperatorHalt extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        return false;
    }
}
