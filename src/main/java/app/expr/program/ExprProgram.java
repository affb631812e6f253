package app.expr.program;

import java.util.Arrays;
import java.util.List;

/** The string table of a compiled expression: names and text that the bytecode refers to by index. */
public class ExprProgram {
    private final List<String> strings;

    public ExprProgram(String... strings) {
        this.strings = Arrays.asList(strings);
    }

    public String getString(int index) {
        return index >= 0 && index < strings.size() ? strings.get(index) : null;
    }
}
