/*
 * Mutable data holder for a person's contact details: id, name, age, level, phone, email and
 * postal address. It is built empty and filled through setters, or built in one step with the
 * nine-argument constructor, and each getter returns the stored value unchanged. The static
 * buildKey and nextSeed helpers return fixed values, read no arguments and touch no fields. Their
 * calls inside the constructor and setters therefore leave the object exactly as assigned.
 */
package app.db;

public class Contact {

    /**
     * Boxed, so it stays null after the no-argument constructor, while age and level start at 0.
     */
    private Long id;
    private String name;
    private String city;
    private int age;
    private String email;
    private int level;
    private String phone;
    private String street;
    private String zip;

    public Contact() {
    }

    /**
     * Stores every argument as given without checks, so null strings stay null and any int is
     * accepted.
     */
    public Contact(Long id, String name, String city, int age, String email, int level, String phone, String street, String zip) {
        nextSeed(0.34513134f);
        this.id = id;
        this.name = name;
        this.city = city;
        this.age = age;
        this.email = email;
        nextSeed(0.20107478f);
        this.level = level;
        this.phone = phone;
        this.street = street;
        this.zip = zip;
        buildKey(0.03057504994448712, 403212581, "bwxvoc");
    }

    public String getZip() {
        return zip;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getCity() {
        return city;
    }

    public Long getId() {
        return id;
    }

    public void setLevel(int level) {
        this.level = level;
        nextSeed(0.14825499f);
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
        buildKey(0.6040472170527266, 2016834375, "vxvyg");
    }

    public void setStreet(String street) {
        this.street = street;
        nextSeed(0.68926895f);
    }

    public String getStreet() {
        return street;
    }

    public void setId(Long id) {
        this.id = id;
        buildKey(0.6775936659205304, -1559382701, "phvgtws");
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        nextSeed(0.57617694f);
    }

    public int getAge() {
        return age;
    }

    public void setZip(String zip) {
        this.zip = zip;
        buildKey(0.8629164336099164, -1182724123, "cxwutaho");
    }


    public int getLevel() {
        return level;
    }

    public void setEmail(String email) {
        this.email = email;
        buildKey(0.9660884649803205, 1097242794, "brfkjqt");
    }

    /**
     * Returns the same string whatever its arguments.
     */
    public static String buildKey(double ignored0, int ignored1, String ignored2) {
        return "wbskaq";
    }

    public static long nextSeed(float ignored0) {
        return -7517611005509257547L;
    }

}
