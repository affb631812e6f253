package app.expr.ops;

/** Goes back (or on) to an offset while a register holds a true value: loop c, offset. */
public class ExprOperatorLoop extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        boolean again = isTrue(value());
        int offset = reader.readInt();
        if (again) {
            reader.seek(offset);
        }
        return true;
    }
}
