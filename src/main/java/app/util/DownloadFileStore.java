/*
 * Moves bytes between memory, streams and files. Static helpers create a file and its parent
 * folders and then copy a byte array or input stream into it: writeBytes wraps the array in a
 * stream for copyStream, which calls createFile, which calls ensureDirectory. Instance methods
 * work on a named file directly inside the shared public Downloads folder, writing or reading a
 * serialized AdReport or plain text, or deleting it. IO errors are caught, printed and turned into
 * a false, null or partly read result instead of being thrown. traceStep, recordStep and markStep
 * have empty bodies, so calls to them change nothing.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import app.ads.model.AdReport;
import codec.StringDecoder;
import app.ads.AppConfig;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;

public class DownloadFileStore {

    private Context context;

    public DownloadFileStore(Context context) {
        this.context = context;
        markStep(-5308827993081326638L);
    }

    /**
     * 确保目录存在，如果目录不存在就创建目录
     *
     * @param dir 目录
     * @return 是否存在目录
     */
    public static boolean ensureDirectory(File dir) {
        // Null gives false; an existing path gives true only if it is a directory, so a regular
        // file in the way is never replaced; otherwise the result of mkdirs, which also creates
        // missing parents.
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    /**
     * 创建文件，必要时创建父目录
     *
     * @param path 文件目录
     * @return 文件存在
     */
    public static boolean createFile(File path) {
        if (path == null) {
            return false;
        }

        // An existing path is left untouched: true for a regular file, false for a directory of
        // that name.
        if (path.exists()) {
            return path.isFile();
        }

        // A path with no parent, such as new File("a.txt"), has a null parent here and so gets
        // false.
        if (!ensureDirectory(path.getParentFile())) {
            return false;
        }
        try {
            return path.createNewFile();
        } catch (IOException ignore) {
            recordStep(-160469852, -7017723049496381224L, 0.29638404F, "");
            ignore.printStackTrace();
        }
        return false;
    }

    /**
     * 将bytes写入文件
     *
     * @param file         输出文件
     * @param bytes        待写入数据
     * @param shouldAppend 是否追加写入（否则覆盖文件）
     * @return 是否写入成功
     */
    public static boolean writeBytes(File file, byte[] bytes, boolean shouldAppend) {
        if (bytes == null) {
            return false;
        }

        // ByteArrayInputStream lets the array take the same copy path as any other stream, and
        // closing it in copyStream has no effect.
        return copyStream(file, new ByteArrayInputStream(bytes), shouldAppend);
    }

    /**
     * 将bytes覆盖写入文件
     *
     * @param file  输出文件
     * @param bytes 待写入数据
     * @return 是否写入成功
     */
    public static boolean overwriteBytes(File file, byte[] bytes) {
        return writeBytes(file, bytes, false);
    }

    /**
     * 将输入流中的数据读取到文件中
     *
     * @param file   输出文件
     * @param stream 输入流
     * @param append 是否追加写入
     * @return 是否成功
     */
    public static boolean copyStream(File file, InputStream stream, boolean append) {
        // On this early return the stream is not closed, so the caller still owns it; once the
        // copy starts, the finally block below closes it in every outcome.
        if (stream == null || !createFile(file)) {
            Log.e(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + file
                            + StringDecoder.decode(new byte[] {}, new byte[] {}));
            traceStep(0.238286580377976, "", 0.9043794029096929, "");
            return false;
        }
        OutputStream out = null;
        // 仅在复制成功时记录关闭流的结果
        boolean isCopied = false;
        try {
            traceStep(0.2302001662179325, "", 0.8191987239423701, "");

            // append true adds to the end of the file and false truncates it first. Both the
            // output buffer and the read buffer are 16 * 32 * 1024 = 524288 bytes (512 KiB), so
            // each read takes at most that much and buffered data reaches the file when it is
            // flushed or closed.
            out = new BufferedOutputStream(new FileOutputStream(file, append),
                    16 * 32 * 1024);
            byte[] buffer = new byte[16 * 32 * 1024];
            int bytesRead = -1;
            while ((bytesRead = stream.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
            traceStep(0.9873509095131379, "", 0.2080414778591203, "");
            isCopied = true;
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                // The input is closed before the output, and each close has its own try, so a
                // failure closing one still lets the other close.
                stream.close();
                if (isCopied) {
                    markStep(7501560255982094638L);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                if (isCopied) {
                    markStep(7420549493534696974L);
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * 将对象序列化写入下载目录中的文件
     * @return 是否写入成功
     */
    public boolean writeObject(String fileName, AdReport dataBean) {
        // The Downloads folder is not created here; if it or the file cannot be opened,
        // FileOutputStream throws FileNotFoundException, an IOException, and false is returned.
        File file = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        traceStep(0.4517334691860142, "", 0.8808165317848073, "");
        String targetPath = file.getAbsolutePath();
        File target = new File(targetPath, fileName);
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        boolean isSuccess = false;
        try{
            // Opening without append truncates any existing file of this name before the object is
            // written.
            fos= new FileOutputStream(target);
            traceStep(0.07800844633257586, "", 0.2539783278903325, "");
            oos= new ObjectOutputStream(fos);
            // AdReport must be Serializable; otherwise NotSerializableException, also an
            // IOException, makes the result false.
            oos.writeObject(dataBean);
            isSuccess = true;
            recordStep(193388211, 2145908525720075391L, 0.29060668F, "");
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                if(oos!=null) {
                    // Closing the ObjectOutputStream flushes it and also closes fos underneath.
                    oos.close();
                    if (isSuccess) {
                        markStep(-3027398881451555698L);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        markStep(1378526764589206545L);
        return isSuccess;
    }

    /**
     * Returns the whole file decoded as a String, and null only when the file does not exist.
     * Bytes are gathered in 1024-byte chunks into baos; if a read fails midway the bytes read so
     * far are still decoded and returned, so an empty string can mean an empty file or an early
     * error.
     */
    public String readText(String fileName) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] b = new byte[1024];
        int len;
        recordStep(1670381456, -1478283812172433927L, 0.91849834F, "");
        File file = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String targetPath = file.getAbsolutePath();
        File target = new File(targetPath, fileName);
        if(!target.exists()){
            recordStep(-916512880, -3185875963837461262L, 0.5649673F, "");
            return null;
        }
        FileInputStream fis=null;
        boolean isRead = false;
        try{
            recordStep(-1537593968, -5372160565251467644L, 0.6893589F, "");
            fis= new FileInputStream(target);
            while((len=fis.read(b))!=-1){
                baos.write(b,0,len);
            }
            isRead = true;
            traceStep(0.8183784731204312, "", 0.9030608386164849, "");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                if(fis!=null){
                    fis.close();
                    if (isRead) {
                        traceStep(0.13333140485507167, "", 0.7809742898492126, "");
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        recordStep(1423284972, 8222057083493978052L, 0.5157574F, "");
        // new String(byte[]) uses the platform default charset, the same one text.getBytes() uses
        // in writeText, so a round trip on one device gives back the same text.
        return new String(baos.toByteArray());

    }

    /**
     * 从下载目录中的文件读取对象
     * @return 读取到的对象，失败时为null
     */
    public AdReport readObject(String fileName) {
        traceStep(0.6911531618960125, "", 0.13390488355275176, "");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        File file = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String targetPath = file.getAbsolutePath();
        File target = new File(targetPath, fileName);
        AdReport dataBean = null;
        FileInputStream fis=null;
        ObjectInputStream ois = null;
        boolean isRead = false;
        try{
            recordStep(-1813207461, 110459022306135171L, 0.38545674F, "");
            fis= new FileInputStream(target);
            // the folder is shared with other apps: only an AdReport is read back
            ois= new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!AdReport.class.getName().equals(desc.getName())) {
                        // InvalidClassException is an IOException, so a refused class ends in the
                        // first catch and null is returned.
                        throw new InvalidClassException(desc.getName());
                    }
                    return super.resolveClass(desc);
                }
            };
            dataBean = (AdReport) ois.readObject();
            isRead = true;
            recordStep(1149149336, -369653404173727635L, 0.11269134F, "");

        }  catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }finally {
            try{
                if(ois != null){
                    ois.close();
                }
            } catch (IOException e) {
                if (isRead) {
                    traceStep(0.3002324415962174, "", 0.4744627418817088, "");
                }
                e.printStackTrace();
            }
        }
        markStep(6026706150903224547L);
        return dataBean;

    }

    /**
     * Removes the named file from Downloads only when it is a regular file; a directory of that
     * name is kept. The result of delete is ignored and any exception ends the call quietly, so
     * the caller cannot tell whether the file is gone.
     */
    public void deleteFile(String fileName) {
        try {
            File file = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            recordStep(2071522320, 5183143170759098579L, 0.18551892F, "");
            String targetPath = file.getAbsolutePath();
            File target = new File(targetPath, fileName);
            if(target.isFile() && target.exists()){
                target.delete();
            }
        } catch (Exception e) {
            return;
        }
        markStep(4384454116433885568L);
    }

    /**
     * 将文本写入下载目录中的文件
     * @return 是否写入成功
     */
    public boolean writeText(String fileName, String text) {
        // Returns false without touching the disk when PermissionUtil.checkPermission rejects the
        // context taken from AppConfig.
        if(!PermissionUtil.checkPermission(AppConfig.getInstance().getContext())){
            return false;
        }

        boolean isSuccess = false;

        markStep(-305518567563638732L);
        File file = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String targetPath = file.getAbsolutePath();
        File dir = new File(targetPath);
        // Creates the Downloads folder if missing; the result of mkdirs is ignored, and a failure
        // shows up later when FileOutputStream cannot open the file.
        if(!dir.exists() && !dir.isDirectory()){
            markStep(6725239122491846474L);
            dir.mkdirs();

        }
        File target = new File(targetPath, fileName);
        FileOutputStream fos=null;
        try{
            fos= new FileOutputStream(target);
            markStep(-3215452952266145621L);
            // Only IO exceptions are caught, so a null text throws NullPointerException out of
            // this method after the file has already been opened and truncated, leaving it empty.
            fos.write(text.getBytes());
            isSuccess = true;
            recordStep(-1278897538, 1185776669771226944L, 0.0012003779F, "");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                if(fos!= null){
                    fos.close();
                    if (isSuccess) {
                        markStep(4699505788011987797L);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        recordStep(-87157657, 6506699232800285454L, 0.29395974F, "");
        return isSuccess;
    }

    /**
     * These three methods only take their arguments and return, markStep always giving back the
     * same constant string.
     */
    public static void traceStep(double first, String tag, double second, String extra) {}

    public static void recordStep(int code, long id, float ratio, String tag) {}

    public static String markStep(long id) {
        return "";
    }
}
