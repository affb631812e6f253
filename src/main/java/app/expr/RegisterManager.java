/*
 * Holds a fixed pool of 20 RegisterValue objects, built once and handed out by index. Callers
 * share these instances rather than getting new ones.
 */
package app.expr;

import app.expr.register.RegisterValue;

/**
 * 寄存器管理器
 * 管理表达式执行时的所有寄存器
 * 提供寄存器的获取和释放功能
 *
 */
public class RegisterManager {

    // 日志标签
    private static final String TAG = "RegisterManager_TMTEST";
    // 寄存器数量
    public static final int REGISTER_COUNT = 20;
    // 寄存器数组
    private RegisterValue[] registers = new RegisterValue[REGISTER_COUNT];

    /**
     * 构造函数
     * 初始化所有寄存器
     */
    public RegisterManager() {
        for (int i = 0; i < REGISTER_COUNT; i++) {
            registers[i] = new RegisterValue();
        }
    }

    /**
     * 获取指定索引的寄存器
     *
     * @param index 寄存器索引
     * @return 寄存器值对象
     */
    public RegisterValue getRegister(int index) {
        // Valid indexes are 0 to 19. For example, -1 or 20 yields null.
        if (index >= 0 && index < REGISTER_COUNT) {
            return registers[index];
        }
        // 寄存器索引越界，返回null
        return null;
    }

    /**
     * 释放所有寄存器资源
     */
    public void release() {
        // After this call, getRegister with a valid index throws NullPointerException.
        registers = null;
    }
}
