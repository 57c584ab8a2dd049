/*
 * Declares the single provide() contract that SharedProvider implements and forwards.
 */
package app.holder;

import value.ProvidedValue;

public interface ValueProvider {
    ProvidedValue provide();
}
