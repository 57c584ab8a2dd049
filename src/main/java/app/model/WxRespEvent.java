/*
 * Declares no fields or methods; an instance is useful only for its type.
 */
package app.model;

public class WxRespEvent {
}
