package app.expr.program;

/** A run of bytecode inside bytes: from start up to length (an end index, exclusive). */
public class CodeBlock {
    public byte[] bytes;
    public int length;
    public int start;
}
