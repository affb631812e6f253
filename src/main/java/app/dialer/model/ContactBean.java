package app.dialer.model;

/**
 * A phone contact as the contacts query reads it: its id, number (spaces and dashes removed), name and photo id.
 */
public class ContactBean {

    private final int contactId;
    private final String phone;
    private final String name;
    private final long photoId;

    public ContactBean(int contactId, String phone, String name, long photoId) {
        this.contactId = contactId;
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
    }

    public int getContactId() {
        return contactId;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public long getPhotoId() {
        return photoId;
    }
}
