/*
 * Single-method contract for a unit of work run through execute().
 */
package app.config3;

public interface Task {
    void execute();
}
