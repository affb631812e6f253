package app.expr.ops;

/** Goes on at an offset of the block: jump offset. */
public class ExprOperatorJump extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        reader.seek(reader.readInt());
        return true;
    }
}
