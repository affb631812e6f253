package app.expr.ops;

import java.lang.reflect.Field;

import app.expr.register.RegisterValue;

/** Reads a public field of an object: field d, o, name. */
public class ExprOperatorField extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        Object object = value();
        try {
            Field field = object.getClass().getField(string());
            result.value = field.get(object);
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
