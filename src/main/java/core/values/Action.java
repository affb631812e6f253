/*
 * Declares a one-method callback that takes no input and returns nothing.
 */
package core.values;

public interface Action {

    void execute();
}
