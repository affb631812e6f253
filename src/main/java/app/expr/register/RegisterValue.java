package app.expr.register;

/** One register of the expression engine: any value, null when empty. */
public class RegisterValue {
    public Object value;
}
