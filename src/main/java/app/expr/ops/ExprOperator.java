package app.expr.ops;

import java.lang.reflect.Array;
import java.util.Collection;

import app.expr.CodeReader;
import app.expr.ExprContext;
import app.expr.ExprScope;
import app.expr.register.RegisterValue;

/**
 * One instruction of the expression engine; its opcode is its place in ExprEngine's list. It reads its operands
 * from the code (register numbers as bytes, numbers and string-table indexes as ints) and answers SUCCESS to go on.
 */
public abstract class ExprOperator {
    public static final int SUCCESS = 1;
    public static final int FAILED = 2;

    protected ExprContext context;
    protected CodeReader reader;

    public void bind(ExprContext context) {
        this.context = context;
        this.reader = context.getReader();
    }

    public void prepare() {
    }

    public int execute(Object target) {
        try {
            return run(target) ? SUCCESS : FAILED;
        } catch (RuntimeException e) {
            return FAILED;
        }
    }

    /** Runs the instruction on the object the expression is about; false stops the block as failed. */
    protected abstract boolean run(Object target);

    public void release() {
        context = null;
        reader = null;
    }

    /** The register named by the next byte of code. */
    protected RegisterValue register() {
        RegisterValue register = context.getRegisters().getRegister(reader.readByte());
        if (register == null) {
            throw new IllegalStateException("no such register");
        }
        return register;
    }

    /** The value of the register named by the next byte of code. */
    protected Object value() {
        return register().value;
    }

    protected String string() {
        return context.getProgram().getString(reader.readInt());
    }

    protected ExprScope scope() {
        return context.getScope();
    }

    protected static boolean isTrue(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() > 0;
        }
        return value != null;
    }

    protected static boolean isIntegral(Object a, Object b) {
        return (a instanceof Integer || a instanceof Long) && (b instanceof Integer || b instanceof Long);
    }

    protected static Number number(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return Double.parseDouble(String.valueOf(value));
    }

    protected static int length(Object value) {
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length();
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).size();
        }
        return value != null && value.getClass().isArray() ? Array.getLength(value) : 0;
    }
}
