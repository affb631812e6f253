package app.expr;

import app.expr.program.ExprProgram;

import com.vivo.advv.vaf.expr.engine.DataManager;

import finder.ObjectFinderManager;

/**
 * 表达式上下文
 * 管理表达式执行过程中的所有运行时状态和数据
 * 包括代码读取器、寄存器、数据管理器、执行程序和变量管理器等核心组件
 *
 */
public class ExprContext {
    // 代码读取器，用于读取和解析字节码
    private CodeReader reader = new CodeReader();
    // 寄存器管理器，管理所有执行时的寄存器
    private RegisterManager registers = new RegisterManager();
    // 数据管理器
    private DataManager dataManager = new DataManager();
    // 当前表达式执行作用域
    private ExprScope scope;
    // 表达式程序对象
    private ExprProgram program;
    // 对象查找管理器
    private ObjectFinderManager variables  = new ObjectFinderManager();

    /**
     * 获取寄存器管理器
     *
     * @return 寄存器管理器实例
     */
    public RegisterManager getRegisters() {
        return registers;
    }

    /**
     * 获取代码读取器
     *
     * @return CodeReader实例
     */
    public CodeReader getReader() {
        return reader;
    }

    /**
     * 获取当前作用域
     *
     * @return 当前作用域实例
     */
    public ExprScope getScope() {
        // This is null until setScope is called.
        return scope;
    }

    /**
     * 获取数据管理器
     *
     * @return 数据管理器实例
     */
    public DataManager getDataManager() {
        return dataManager;
    }

    /**
     * 获取变量管理器
     *
     * @return 变量管理器实例
     */
    public ObjectFinderManager getVariables() {
        return variables;
    }

    /**
     * 释放上下文资源
     * 清理所有内部组件并将引用置为null
     */
    public void release() {
        // Call this at most once, because registers is dereferenced here and is null afterwards.
        // Every getter returns null after release.
        reader = null;
        registers.release();
        registers = null;
        dataManager = null;
        scope = null;
        program = null;
        variables = null;
    }

    /**
     * 设置表达式执行作用域
     *
     * @param scope 新的作用域
     */
    public void setScope(ExprScope scope) {
        this.scope = scope;
    }

    /**
     * 设置表达式程序对象
     *
     * @param program 表达式程序
     */
    public void setProgram(ExprProgram program) {
        this.program = program;
    }

    /**
     * 获取表达式程序对象
     *
     * @return 当前表达式程序
     */
    public ExprProgram getProgram() {
        // This is null until setProgram is called.
        return program;
    }
}
