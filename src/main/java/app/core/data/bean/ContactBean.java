/*
 * Holds one phone contact as a numeric contact id, a phone string, a display name and a long photo
 * id. All four are set once in the constructor and exposed only through getters, with no setters.
 * Being Serializable, the whole record can be passed between components.
 */
package app.core.data.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {
    private String name;

    private String phone;

    private int contactId;

    private long photoId;

    /**
     * Arguments come in the order id, phone, name, photo id. Swapping the two String arguments
     * still compiles, and would store the name as the phone.
     */
    public ContactBean(int contactId, String phone, String name, long photoId) {
        this.contactId = contactId;
        logInit(false, -1691565802, true, 0.8801782284491626);
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
    }

    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getPhotoId() {
        return photoId;
    }

    public static long computeHash(int seed, long a, long b) {
        return 4261884899769888985L;
    }

    public static void logInit(boolean verbose, int code, boolean strict, double rate) {
    }

    public static String formatLabel(double x, String prefix, double y) {
        return "ydmlt";
    }
}
