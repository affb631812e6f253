package app.expr;

import app.expr.program.CodeBlock;
import app.util.LogUtils;

/**
 * 代码读取器
 * 用于从CodeBlock中读取字节、整数和短整数数据
 * 支持随机访问和顺序读取两种模式
 *
 */
public class CodeReader {
    private static final String TAG = "CodeReader";
    // 当前代码块
    private CodeBlock code;
    // 代码块在字节数组中的起始位置
    private int start;
    // 当前读取位置索引
    private int index;

    /**
     * 重置读取器状态
     * 清空当前绑定的代码块
     */
    public void reset() {
        // Only the block is cleared. index and start keep their old values until the next attach.
        if (code != null) {
            code = null;
        }
    }

    /**
     * 检查是否读取到代码块末尾
     *
     * @return true表示已到达末尾，false表示未到达
     */
    public boolean isAtEnd() {
        // code.length acts as the exclusive end index into code.bytes, the same bound the read
        // methods check. attach must have been called first.
        return index == code.length;
    }

    /**
     * 从当前位置读取一个整数（小端序）
     * 需要至少4个字节的数据长度
     *
     * @return 读取到的整数值，读取失败返回0
     */
    public int readInt() {
        // Four bytes must remain, so index may be at most length - 4. On failure index does not
        // move. Example: bytes 0x01 0x02 0x00 0x00 give 0x0201 = 513.
        if (code == null || index >= code.length - 3) {
            LogUtils.logError(TAG, "readInt error mCode:" + code + "  mCurIndex:" + index);
            return 0;
        }
        int res = 0;
        for (int i = 0, offset = 0; i < 4; i++) {
            res |= ((code.bytes[index++]) & 0xff) << offset;
            offset += 8;
        }
        return res;
    }

    /**
     * 从当前位置读取一个字节
     *
     * @return 读取到的字节值，读取失败返回0
     */
    public byte readByte() {
        if (code == null || index >= code.length) {
            LogUtils.logError(TAG, "readByte error mCode:" + code + "  mCurIndex:" + index);
            return 0;
        }
        return code.bytes[index++];
    }

    /**
     * 从当前位置读取一个短整数（小端序）
     * 需要至少2个字节的数据长度
     *
     * @return 读取到的短整数值，读取失败返回0
     */
    public short readShort() {
        if (code == null || index >= code.length - 1) {
            LogUtils.logError(TAG, "readShort error mCode:" + code + "  mCurIndex:" + index);
            return 0;
        }
        // The two index++ run left to right, so the low byte is read first. Only the low byte is
        // masked. Example: 0x34 0x12 gives 0x1234, and 0xFF 0xFF gives -1.
        return (short) ((short) (code.bytes[index++] & 0xff) | code.bytes[index++] << 8);
    }

    /**
     * 获取当前读取位置相对于代码块起始位置的偏移
     *
     * @return 当前位置减去起始位置
     */
    public int remaining() {
        // This is the offset from the block start, not the number of bytes left. Example: start 10
        // and index 14 give 4.
        return index - start;
    }

    /**
     * 在代码块内进行随机访问
     * 将读取位置设置为指定偏移量
     *
     * @param offset 相对于代码块起始位置的偏移量
     */
    public void seek(int offset) {
        // There is no bounds check here. An offset outside the block makes later reads log an
        // error and return 0.
        index = start + offset;
    }

    /**
     * 绑定代码块到读取器
     * 设置新的代码块并将读取位置移到其起始位置
     *
     * @param code 代码块
     */
    public void attach(CodeBlock code) {
        this.code = code;
        start = code.start;
        index = code.start;
    }
}
