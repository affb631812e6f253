package app.expr;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/** The variables and the value stack of one expression run, and the value it returned. */
public class ExprScope {
    private final Map<String, Object> variables = new HashMap<>();
    private final Deque<Object> stack = new ArrayDeque<>();
    private Object result;

    public Object get(String name) {
        return variables.get(name);
    }

    public void set(String name, Object value) {
        variables.put(name, value);
    }

    /** ArrayDeque takes no null, so an empty value is kept as the scope's own marker. */
    public void push(Object value) {
        stack.push(value == null ? stack : value);
    }

    public Object pop() {
        Object value = stack.pop();
        return value == stack ? null : value;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
