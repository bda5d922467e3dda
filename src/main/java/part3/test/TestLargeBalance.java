/*
 * Registers one anonymous LargeBalanceListener and sets a balance of 30000, which is above 10000,
 * so the listener prints one line: "New balance: 30000.0".
 */
package part3.test;

import part3.AccountBean;
import part3.event.LargeBalanceEvent;
import part3.event.LargeBalanceListener;

public class TestLargeBalance
{
    public static void main(String[] args){
        AccountBean ab = new AccountBean();
        ab.addLargeBalanceListener(new LargeBalanceListener() {
                                       public void preferredLevelReached(LargeBalanceEvent evt) {
					   System.out.println("New balance: " + evt.getBalance());
                                       }
                });
        ab.setBalance(30000.);
    }
}
