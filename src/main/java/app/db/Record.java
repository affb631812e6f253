/*
 * Plain mutable record with an id, name, email, phone and address text, and numeric type, count,
 * size, timestamp and flags values. Callers create it empty or with the ten-argument constructor,
 * then read or change fields through accessors; no field is validated or derived from another. The
 * five static helpers each return a fixed value whatever their arguments. The calls to them inside
 * the constructors and setters discard the result, so they change no state.
 */
package app.db;

public class Record {

    /**
     * Boxed, so it stays null after the no-argument constructor while the int and long fields
     * start at 0.
     */
    private Long id;
    private String name;
    private String email;
    private String phone;
    private String address;
    private int type;
    private int count;
    private int size;
    /**
     * Copied in and out as a raw long; this class applies and checks no unit.
     */
    private long timestamp;
    /**
     * Read and written as a single int; this class does not interpret any bit of it.
     */
    private int flags;

    public Record() {
        computeDelay(0.76721174f, -8383584742600675718L);
    }

    /**
     * Stores every argument as given, so null strings and negative numbers pass through unchecked.
     */
    public Record(Long id, String name, String email, String phone, String address, int type, int count, int size, long timestamp, int flags) {
        this.id = id;
        computeDelay(0.31235617f, -3955056538084206059L);
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.address = address;
        computeDelay(0.46912295f, 1561041756028433050L);
        this.type = type;
        this.count = count;
        this.size = size;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    public static long computeDelay(float ignored0, long ignored1) {
        return 2812590783505826403L;
    }

    public static boolean isValid(long ignored0, double ignored1, int ignored2) {
        return false;
    }

    public static double scoreOf(String ignored0, double ignored1, long ignored2) {
        return 0.2204383250980393;
    }

    public static float ratioOf(long ignored0) {
        return 0.3288977f;
    }

    public static String labelFor(int ignored0) {
        return "pprdnsjq";
    }

    public String getPhone() {
        return phone;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getAddress() {
        return address;
    }

    public int getFlags() {
        return flags;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Long getId() {
        return id;
    }

    public void setFlags(int flags) {
        this.flags = flags;
        scoreOf("mjnvtk", 0.9547095129348616, -3545350995219195787L);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        ratioOf(7311284479445616139L);
    }

    public void setSize(int size) {
        this.size = size;
        labelFor(-401348389);
    }

    public void setCount(int count) {
        this.count = count;
        labelFor(1928984983);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        ratioOf(-4831388206764265586L);
    }

    public int getCount() {
        return count;
    }

    public void setAddress(String address) {
        this.address = address;
        labelFor(979712094);
    }

    public void setEmail(String email) {
        this.email = email;
        ratioOf(-5902856559535083276L);
    }

    public String getEmail() {
        return email;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
        computeDelay(0.9071225f, 2543415778749426264L);
    }

    public int getSize() {
        return size;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
