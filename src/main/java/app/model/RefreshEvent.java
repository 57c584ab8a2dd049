package app.model;

/**
 * Posted when the user's Alipay or WeChat account changed; the account screens reload on it.
 */
public class RefreshEvent {
}
