package app.info;

/**
 * Empty type with no fields or methods, so any use of it can rely only on its class.
 */
public class VerificationClose {
}
