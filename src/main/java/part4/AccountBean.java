/*
 * Keeps account fields as a JavaBean with two notification paths. A holder change goes to
 * PropertyChangeListeners via PropertyChangeSupport, and any balance set above 10000 goes to
 * LargeBalanceListeners held in a Vector. initFields, called from the constructor, must create
 * both holders before any listener is added or any setter runs.
 */
package part4;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

import part4.event.LargeBalanceEvent;
import part4.event.LargeBalanceListener;

public class AccountBean implements Serializable {

    private String accountHolder;
    private int accountNumber;
    private double balance;
    private double discountRate;
    private Vector listeners;
    private PropertyChangeSupport changes;

    private void initFields() {
	listeners = new Vector();
	changes = new PropertyChangeSupport(this);
    }

    public void addLargeBalanceListener(LargeBalanceListener l) {
	listeners.add(l);
    }

    public void removeLargeBalanceListener(LargeBalanceListener l) {
	listeners.remove(l);
    }
    
    public void addPropertyChangeListener(PropertyChangeListener l) {
	changes.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
	changes.removePropertyChangeListener(l);
    }

    /**
     * Dispatch runs over a clone taken while holding this object's lock. Listeners that register
     * or unregister from inside preferredLevelReached therefore only affect later events.
     * Listeners are called in registration order.
     */
    protected void fireLargeBalanceEvent(double balance) {
	Vector copy = null;
	LargeBalanceEvent evt = new LargeBalanceEvent(this, balance);
	synchronized (this) {
	    copy = (Vector)listeners.clone();
	}
	Iterator iter = copy.iterator();
	while (iter.hasNext()) {
	    LargeBalanceListener l = (LargeBalanceListener)iter.next();
	    l.preferredLevelReached(evt);
	}
    }

    // Property getters
    public String getAccountHolder() {
	return accountHolder;
    }

    public int getAccountNumber() {
	return accountNumber;
    }

    public double getBalance() {
	return balance;
    }

    public double getDiscountRate() {
	return discountRate;
    }

    // Property setters
    public void setAccountHolder(String holder) {
	String accountHolderPrev = this.accountHolder;
	this.accountHolder = holder;
	// When the old and new names are equal and non-null, PropertyChangeSupport sends nothing.
	changes.firePropertyChange("accountHolder",
				   accountHolderPrev, 
				   this.accountHolder);
    }

    public void setAccountNumber(int number) {
	accountNumber = number;
    }

    /**
     * Only the holder and the balance setters notify anyone; number and rate changes are silent.
     */
    public void setBalance(double amount) {
	balance = amount;
	// A balance of exactly 10000.0 is not large; anything above it fires, even if the balance is
	// unchanged.
	if (balance > 10000.0) {
	    fireLargeBalanceEvent(balance);
	}
    }

    public void setDiscountRate(double rate) {
	discountRate = rate;
    }

    // Property getter with no corresponding setter
    public double getDiscountedBalance() {
	// Derived on each call rather than stored: balance 8000 at rate 0.25 gives 2000.0.
	return balance * discountRate;
    }

    public AccountBean() {
	initFields();
    }
}
