/*
 * Holds a QR code image, its URL and a numeric ID; the strings start empty and the ID starts at 0.
 */
package app.info;

public class HuoMaBean {
    String qrCodeImg = "";
    String qrCodeUrl = "";
    long id = 0;

    public long getId() {
        return id;
    }

    public String getQrCodeImg() {
        return qrCodeImg;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }
}
