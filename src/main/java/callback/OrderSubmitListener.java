package callback;

/**
 * Told when the submit countdown of an order has run out, so the order can be reloaded.
 */
public interface OrderSubmitListener {

    void onRefresh();
}
