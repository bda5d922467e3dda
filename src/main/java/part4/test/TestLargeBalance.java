/*
 * Registers two separate instances of a static nested listener, then sets the balance to 30000.
 * Since both are in the list, the same line prints twice, in registration order.
 */
package part4.test;

import part4.AccountBean;
import part4.event.LargeBalanceEvent;
import part4.event.LargeBalanceListener;

public class TestLargeBalance
{
    public static void main(String[] args){
        AccountBean ab = new AccountBean();
        ab.addLargeBalanceListener(new MyLargeBalanceListener());
	ab.addLargeBalanceListener(new MyLargeBalanceListener());
        ab.setBalance(30000.);
    }
    static class MyLargeBalanceListener implements LargeBalanceListener {
        public void preferredLevelReached(LargeBalanceEvent evt) {   
            System.out.println("New balance: " + evt.getBalance());
        }
    }
}
