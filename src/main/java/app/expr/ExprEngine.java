/*
 * Runs a bytecode program by reading one opcode byte at a time from a CodeBlock through the shared
 * context's CodeReader. Each byte is an index into the operator list, and the matching operator
 * runs until one does not report SUCCESS, an opcode is out of range, or the reader reaches the
 * block end. All operators share one ExprContext, which holds the reader, registers, scope and
 * program. reset binds that context into each operator, and setProgram and setScope store values
 * in it. release tears down both operators and context, so it must be the final call.
 */
package app.expr;

import java.util.ArrayList;
import java.util.List;

import app.expr.ops.ExprOperator;
import app.expr.ops.ExprOperatorAdd;
import app.expr.ops.ExprOperatorAnd;
import app.expr.ops.ExprOperatorCall;
import app.expr.ops.ExprOperatorCast;
import app.expr.ops.ExprOperatorCompare;
import app.expr.ops.ExprOperatorConcat;
import app.expr.ops.ExprOperatorConst;
import app.expr.ops.ExprOperatorCopy;
import app.expr.ops.ExprOperatorDiv;
import app.expr.ops.ExprOperatorField;
import app.expr.ops.ExprOperatorHalt;
import app.expr.ops.ExprOperatorIndex;
import app.expr.ops.ExprOperatorJump;
import app.expr.ops.ExprOperatorLength;
import app.expr.ops.ExprOperatorLoad;
import app.expr.ops.ExprOperatorLoop;
import app.expr.ops.ExprOperatorMul;
import app.expr.ops.ExprOperatorNoop;
import app.expr.ops.ExprOperatorNot;
import app.expr.ops.ExprOperatorOr;
import app.expr.ops.ExprOperatorPop;
import app.expr.ops.ExprOperatorPush;
import app.expr.ops.ExprOperatorReturn;
import app.expr.ops.ExprOperatorSelect;
import app.expr.ops.ExprOperatorStore;
import app.expr.ops.ExprOperatorSub;
import app.expr.program.CodeBlock;
import app.expr.program.ExprProgram;
import app.util.LogUtils;

/**
 * 表达式执行引擎
 * 负责执行表达式程序，管理操作符的执行流程
 * 提供表达式的加载、执行、绑定和释放等功能
 *
 */
public class ExprEngine {
    // 日志标签
    private static final String TAG = "ExprEngine_TMTEST";
    // 操作符列表，存储所有可用的操作符实例，下标即操作码
    private List<ExprOperator> operators = new ArrayList<>();
    // 表达式执行上下文
    private ExprContext context = new ExprContext();
    // 操作符数量
    private int operatorCount;

    /**
     * 构造函数
     * 初始化所有支持的操作符并添加到操作符列表中
     */
    public ExprEngine() {
        // Order matters because the list index is the opcode byte: Noop is 0, Push 1, Load 2 and
        // so on up to Halt at 25. Inserting or reordering an entry shifts every later opcode.
        operators.add(new ExprOperatorNoop());
        operators.add(new ExprOperatorPush());
        operators.add(new ExprOperatorLoad());
        operators.add(new ExprOperatorStore());
        operators.add(new ExprOperatorAdd());
        operators.add(new ExprOperatorSub());
        operators.add(new ExprOperatorMul());
        operators.add(new ExprOperatorDiv());
        operators.add(new ExprOperatorCompare());
        operators.add(new ExprOperatorJump());
        operators.add(new ExprOperatorCall());
        operators.add(new ExprOperatorReturn());
        operators.add(new ExprOperatorLoop());
        operators.add(new ExprOperatorField());
        operators.add(new ExprOperatorIndex());
        operators.add(new ExprOperatorConcat());
        operators.add(new ExprOperatorConst());
        operators.add(new ExprOperatorNot());
        operators.add(new ExprOperatorAnd());
        operators.add(new ExprOperatorOr());
        operators.add(new ExprOperatorSelect());
        operators.add(new ExprOperatorCast());
        operators.add(new ExprOperatorLength());
        operators.add(new ExprOperatorCopy());
        operators.add(new ExprOperatorPop());
        operators.add(new ExprOperatorHalt());
        // 记录操作符总数，用于边界检查
        operatorCount = operators.size();
    }

    /**
     * 设置表达式程序
     *
     * @param program 要设置的表达式程序
     */
    public void setProgram(ExprProgram program) {
        context.setProgram(program);
    }

    /**
     * 执行代码块
     *
     * @param object 执行过程中使用的上下文对象
     * @param codeBlock   要执行的代码块
     * @return 执行结果，true表示成功，false表示失败
     */
    public boolean execute(Object object, CodeBlock codeBlock) {
        CodeReader reader = context.getReader();
        // A null block returns false without attaching anything to the reader.
        if (codeBlock != null) {
            // 将代码块绑定到读取器
            reader.attach(codeBlock);
            // 1表示操作成功，初始值2表示尚未成功
            int code = ExprOperator.FAILED;
            // The loop leaves only through the return below. Its result is the status of the last
            // operator that ran: an invalid opcode after successful operators yields true, and an
            // invalid first byte yields false.
            while (true) {
                // 读取下一条操作码
                byte op = reader.readByte();
                // op is a signed byte, so bytes 0x80 to 0xFF arrive negative and are rejected. So
                // is any value at or above operatorCount, which is 26 here.
                if (op > -1 && op < operatorCount) {
                    ExprOperator operator = operators.get(op);
                    // 准备操作符执行
                    operator.prepare();
                    // 执行操作
                    code = operator.execute(object);
                    // Execution continues only while every operator succeeds and bytes remain. For
                    // a block of Push then Add, Add's status is returned once the reader reaches
                    // the end.
                    if (ExprOperator.SUCCESS == code && !reader.isAtEnd()) {
                        continue;
                    }
                } else {
                    // 无效的操作码，结束执行
                    LogUtils.logError(TAG, "operator code error:" + op);
                }
                // 返回执行状态
                return ExprOperator.SUCCESS == code;
            }
        }
        // 无代码块可执行
        return false;
    }

    /**
     * 为所有操作符绑定执行上下文
     */
    public void reset() {
        // Operators receive the context only through this loop, so this must run before execute
        // for them to reach the shared reader and registers.
        for (ExprOperator operator : operators) {
            operator.bind(context);
        }
    }

    /**
     * 获取执行上下文
     *
     * @return 当前执行上下文对象
     */
    public ExprContext getContext() {
        return context;
    }

    /**
     * 设置执行作用域
     *
     * @param scope 新的作用域对象
     */
    public void setScope(ExprScope scope) {
        context.setScope(scope);
    }

    /**
     * 释放引擎资源
     * 释放所有操作符和上下文资源并清空操作符列表
     */
    public void release() {
        // Each operator is released before the list is cleared, and context.release sets the
        // reader and registers to null. After this call the engine must not be executed again.
        for (ExprOperator operator : operators) {
            operator.release();
        }
        operators.clear();
        context.release();
    }
}
