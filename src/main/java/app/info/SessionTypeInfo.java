package app.info;

/**
 * One session type of the message centre (/im/session/typeList); no field is read yet.
 */
public class SessionTypeInfo {
}
