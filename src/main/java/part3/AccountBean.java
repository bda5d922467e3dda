/*
 * Holds account data as a JavaBean and reports changes in two ways. setAccountHolder notifies
 * PropertyChangeListeners through a PropertyChangeSupport, and setBalance notifies
 * LargeBalanceListeners kept in a Vector when the new balance exceeds 10000. The constructor runs
 * initFields first, because every add, remove and fire call dereferences those two fields.
 */
package part3;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

import part3.event.LargeBalanceEvent;
import part3.event.LargeBalanceListener;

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
     * Clones the listener list under a lock and iterates the copy, so a listener that adds or
     * removes listeners during preferredLevelReached does not disturb this round. Every listener
     * receives the same event object.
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
	// PropertyChangeSupport skips the notification when old and new values are equal and non-null,
	// so setting the same name twice notifies once.
	changes.firePropertyChange("accountHolder",
				   accountHolderPrev, 
				   this.accountHolder);
    }

    public void setAccountNumber(int number) {
	accountNumber = number;
    }

    public void setBalance(double amount) {
	balance = amount;
	// The test is strictly greater: 10000.0 fires nothing, 10000.01 fires, and repeated sets above
	// the limit fire every time.
	if (balance > 10000.0) {
	    fireLargeBalanceEvent(balance);
	}
    }

    public void setDiscountRate(double rate) {
	discountRate = rate;
    }

    // Property getter with no corresponding setter
    public double getDiscountedBalance() {
	// For example, balance 20000 at rate 0.05 gives 1000.0; an unset rate stays 0 and gives 0.0.
	return balance * discountRate;
    }

    public AccountBean() {
	initFields();
    }
}
