package app.info;

/**
 * Carries one numeric session id supplied at construction; there is no setter.
 */
public class ShSessionBean {

    long sessionId ;

    public ShSessionBean(long sessionId) {
        this.sessionId = sessionId;
    }

    public long getSessionId() {
        return sessionId;
    }
}
