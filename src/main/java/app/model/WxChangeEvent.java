package app.model;

/**
 * Posted after the bound WeChat account changed; as a RefreshEvent it makes the account screens reload.
 */
public class WxChangeEvent extends RefreshEvent {
}
