package app.expr.ops;

import java.lang.reflect.Method;

import app.expr.register.RegisterValue;

/** Calls a public no-argument method of the target object: call d, name. */
public class ExprOperatorCall extends ExprOperator {

    @Override
    protected boolean run(Object target) {
        RegisterValue result = register();
        try {
            Method method = target.getClass().getMethod(string());
            result.value = method.invoke(target);
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
