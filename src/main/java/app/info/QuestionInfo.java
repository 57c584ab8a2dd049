/*
 * Entry holding a code, image, link, amount, amount label, note and title. Every field except
 * image has a setter. image can therefore only arrive by reflection, while the other fields may
 * also be filled by hand.
 */
package app.info;

public class QuestionInfo {
    private String acode;
    private String image;
    private String link;
    /**
     * The amount is kept as text, so it is shown exactly as given and must be parsed before any
     * arithmetic.
     */
    private String money ;
    private String moneyName ;
    private String note;
    private String title ;

    public String getAcode() {
        return acode;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getMoney() {
        return money;
    }

    public String getMoneyName() {
        return moneyName;
    }

    public String getNote() {
        return note;
    }

    public String getTitle() {
        return title;
    }

    public void setAcode(String acode) {
        this.acode = acode;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
