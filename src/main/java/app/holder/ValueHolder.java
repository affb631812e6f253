/*
 * Mutable holder for one Object, which the no-argument constructor leaves null.
 */
package app.holder;

public class ValueHolder {
    private Object value;

    public ValueHolder() {
        this(null);
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        value = newValue;
    }

    public ValueHolder(Object initialValue) {
        value = initialValue;
    }

    /**
     * Returns null for any index and does not read the held value.
     */
    public Object resolve(int index) {
        return null;
    }
}
