/*
 * Keeps one lazily created SharedProvider, built under the class lock with a second null check,
 * whose provide() calls an optional delegate ValueProvider.
 */
package app.holder;

import value.ProvidedValue;

public class SharedProvider implements ValueProvider {
    private static SharedProvider instance;
    private ValueProvider delegate;

    private SharedProvider() {
    }

    public static SharedProvider getInstance() {
        if (instance == null) {
            synchronized (SharedProvider.class) {
                if (instance == null) {
                    instance = new SharedProvider();
                }
            }
        }
        return instance;
    }

    @Override
    public ProvidedValue provide() {
        // Both branches return null; with no delegate nothing is called.
        if (delegate == null) {
            return null;
        }
        // The delegate is only invoked; its result is not passed on.
        delegate.provide();
        return null;
    }
}
