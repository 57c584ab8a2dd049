package value;

/**
 * The value a ValueProvider hands out; no member of it is read anywhere.
 */
public interface ProvidedValue {
}
