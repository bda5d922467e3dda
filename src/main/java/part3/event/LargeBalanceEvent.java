/*
 * Sent by AccountBean to its LargeBalanceListeners when a balance above 10000 is set; the source
 * is the bean and getBalance gives the new balance.
 */
package part3.event;

import java.util.EventObject;

public class LargeBalanceEvent extends EventObject {

    private double balance;

    public LargeBalanceEvent(Object source, double balance) {
	super(source);
	this.balance = balance;
    }

    public double getBalance() {
	return balance;
    }
}
