package app.model;

/**
 * Posted after the bound WeChat account changed. Has no fields, so an instance carries no state.
 */
public class WxChangeEvent extends RefreshEvent {
}
