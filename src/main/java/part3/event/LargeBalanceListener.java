/*
 * Listens to an AccountBean for balances set above 10000.
 */
package part3.event;

import java.util.EventListener;

public interface LargeBalanceListener extends EventListener {

    void preferredLevelReached(LargeBalanceEvent evt);
}
